/*
 * Declares a BaseVideoActivity that reports landscape orientation from getScreenOrientation and
 * passes 0 to the base constructor, where the tutorial variants pass 1.
 */
package com.talbetro.vdvideoselfiecapture.activities;

import unnamed.BaseVideoActivity;
import unnamed.ScreenOrientation;

public class LandscapeVideoSelfieActivity extends BaseVideoActivity {
    @Override
    public final ScreenOrientation getScreenOrientation() {
        return ScreenOrientation.LANDSCAPE;
    }

    public LandscapeVideoSelfieActivity() {
        super(0);
    }
}
