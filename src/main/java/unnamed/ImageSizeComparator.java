package unnamed;

import java.util.Comparator;

/** Orders image sizes from the most pixels to the fewest. */
public final class ImageSizeComparator implements Comparator<Object> {
    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((ImageSize) b).pixelCount, ((ImageSize) a).pixelCount);
    }
}
