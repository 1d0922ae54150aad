package unnamed;

import android.graphics.drawable.Drawable;

/** A progress spinner drawable that animates while running. */
public abstract class SpinnerDrawable extends Drawable {
    public boolean running;

    public void setRunning(boolean running) {
        this.running = running;
    }
}
