/*
 * Declares a BaseVideoActivity that reports portrait orientation from getScreenOrientation and
 * passes 0 to the base constructor, where the tutorial variants pass 1.
 */
package com.talbetro.vdvideoselfiecapture.activities;

import unnamed.BaseVideoActivity;
import unnamed.ScreenOrientation;

public class PortraitVideoSelfieActivity extends BaseVideoActivity {
    @Override
    public final ScreenOrientation getScreenOrientation() {
        return ScreenOrientation.PORTRAIT;
    }

    public PortraitVideoSelfieActivity() {
        super(0);
    }
}
