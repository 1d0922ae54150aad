/*
 * Subclasses HelpActivity and changes only getScreenOrientation, which here always returns
 * LANDSCAPE for this help variant.
 */
package com.talbetro.vddocumentcapture.activities

import unnamed.HelpActivity
import unnamed.ScreenOrientation

class LandscapeHelpActivity : HelpActivity() {

    override fun getScreenOrientation(): ScreenOrientation {
        return ScreenOrientation.LANDSCAPE
    }
}
