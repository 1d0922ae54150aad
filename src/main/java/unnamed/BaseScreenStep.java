package unnamed;

import android.os.Bundle;

/** A lifecycle step of a capture screen: set up when the screen is created, then told each lifecycle event. */
public abstract class BaseScreenStep implements Event {
    public abstract void onViewCreated(ViewBase view, Bundle bundle);
}
