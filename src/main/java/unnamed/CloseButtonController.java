package unnamed;

import android.widget.ImageButton;

/** The close button of a capture screen: its click is handled by the screen it belongs to. */
public final class CloseButtonController {
    public ScreenCallbacks fragment;
    public ImageButton closeButton;
}
