/*
 * Subclasses TutorialActivity and changes only getScreenOrientation, which here always returns
 * LANDSCAPE for this tutorial variant.
 */
package com.talbetro.vddocumentcapture.activities

import unnamed.ScreenOrientation
import unnamed.TutorialActivity

class LandscapeDocumentCaptureTutorialActivity : TutorialActivity() {

    override fun getScreenOrientation(): ScreenOrientation {
        return ScreenOrientation.LANDSCAPE
    }
}
