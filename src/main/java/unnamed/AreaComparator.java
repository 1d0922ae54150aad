package unnamed;

import com.zenratro.math.geometry.Rectangle;

import java.util.Comparator;

/** Orders detected candidate rectangles by area, largest first. */
public final class AreaComparator implements Comparator<Rectangle> {
    @Override
    public int compare(Rectangle first, Rectangle second) {
        return Double.compare(second.area(), first.area());
    }
}
