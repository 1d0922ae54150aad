/*
 * Portrait counterpart of the landscape tutorial subclass: TutorialActivity with
 * getScreenOrientation returning PORTRAIT instead.
 */
package com.talbetro.vddocumentcapture.activities

import unnamed.ScreenOrientation
import unnamed.TutorialActivity

class PortraitDocumentCaptureTutorialActivity : TutorialActivity() {

    override fun getScreenOrientation(): ScreenOrientation {
        return ScreenOrientation.PORTRAIT
    }
}
