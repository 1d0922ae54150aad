/*
 * Subclasses DocumentCaptureActivity and changes only getScreenOrientation, which returns PORTRAIT
 * for this portrait variant of the classification screen.
 */
package com.talbetro.vddocumentcapture.activities

import unnamed.DocumentCaptureActivity
import unnamed.ScreenOrientation

class PortraitDocumentClassificationActivity : DocumentCaptureActivity() {

    override fun getScreenOrientation(): ScreenOrientation {
        return ScreenOrientation.PORTRAIT
    }
}
