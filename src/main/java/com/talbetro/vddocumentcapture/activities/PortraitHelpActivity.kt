/*
 * Portrait counterpart of the landscape help subclass: HelpActivity with getScreenOrientation
 * returning PORTRAIT instead.
 */
package com.talbetro.vddocumentcapture.activities

import unnamed.HelpActivity
import unnamed.ScreenOrientation

class PortraitHelpActivity : HelpActivity() {

    override fun getScreenOrientation(): ScreenOrientation {
        return ScreenOrientation.PORTRAIT
    }
}
