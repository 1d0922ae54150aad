/*
 * Selfie capture screen whose only change to the base selfie activity is reporting a landscape
 * screen orientation.
 */
package com.talbetro.vdphotoselfiecapture.activities;

import unnamed.BaseSelfieActivity;
import unnamed.ScreenOrientation;

public class LandscapeSelfieActivity extends BaseSelfieActivity{
    @Override
    public final ScreenOrientation getScreenOrientation() {
        return ScreenOrientation.LANDSCAPE;
    }
}
