/*
 * Declares a BaseVideoActivity that reports portrait orientation from getScreenOrientation and
 * passes 1 to the base constructor, where the selfie variants pass 0.
 */
package com.talbetro.vdvideoselfiecapture.activities;

import unnamed.BaseVideoActivity;
import unnamed.ScreenOrientation;

public class PortraitVideoTutorialActivity extends BaseVideoActivity {
    @Override
    public final ScreenOrientation getScreenOrientation() {
        return ScreenOrientation.PORTRAIT;
    }

    public PortraitVideoTutorialActivity() {
        super(1);
    }
}
