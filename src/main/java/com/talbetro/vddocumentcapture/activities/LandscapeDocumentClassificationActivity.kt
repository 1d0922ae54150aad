/*
 * Subclasses DocumentCaptureActivity and changes only getScreenOrientation, which returns
 * LANDSCAPE for this landscape variant of the classification screen.
 */
package com.talbetro.vddocumentcapture.activities

import unnamed.DocumentCaptureActivity
import unnamed.ScreenOrientation

class LandscapeDocumentClassificationActivity : DocumentCaptureActivity() {

    override fun getScreenOrientation(): ScreenOrientation {
        return ScreenOrientation.LANDSCAPE
    }
}
