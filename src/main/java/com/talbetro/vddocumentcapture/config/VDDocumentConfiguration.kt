/*
 * Sets up the document capture SDK's keys and default values on top of ConfigBundle. initialize
 * passes each key to the ConfigBundle setter for its kind: boolean, colour, float, integer, string
 * or display orientation. Every default is written as text, and user-facing texts come from the
 * string resources given to initialize. The two onlyobverse helpers later read that setting back
 * through getString and read it three ways: YES, NO, or a list of document IDs. Only the telemetry
 * keys are public constants; the other keys are written inline.
 */
package com.talbetro.vddocumentcapture.config

import android.content.res.Resources

import androidx.annotation.Keep

import com.zenratro.vdappsaas.R

import unnamed.ConfigBundle

/**
 * Configuration of the document capture SDK: every key it reads, with its default.
 */
@Keep
class VDDocumentConfiguration(resources: Resources) : ConfigBundle(resources) {

    /**
     * The companion is public, so code outside the class can name the telemetry keys. The value
     * markers below are private and serve only initialize and the onlyobverse helpers.
     */
    @Keep
    companion object {
        // Telemetry keys read by VDDocumentCapture.startLogger
        const val CRASH_LOGS      = "crashlogs"
        const val EVENTS_LEVEL    = "eventslevel"
        const val LOGS_LEVEL      = "logslevel"
        const val LOGS_QUEUE_SIZE = "logsqueuesize"
        const val SERVICE_ID      = "serviceid"
        const val URL             = "url"

        /**
         * This key holds text rather than a plain flag, so it is set with setDefaultStringProperty
         * even though its default is NO.
         */
        private const val ONLY_OBVERSE = "onlyobverse"
        /**
         * Boolean defaults in initialize are passed as these strings, not as Kotlin Boolean
         * values. The onlyobverse helpers compare against them ignoring case.
         */
        private const val YES          = "YES"
        private const val NO           = "NO"
        /**
         * Default of the image and icon keys. It is a marker distinct from EMPTY_STRING, which is
         * used instead for serviceid, url and the two tutorial path keys.
         */
        private const val UNDEFINED    = "undefined"
        private const val EMPTY_STRING = ""
    }

    /**
     * Localised texts come from this method's own resources parameter. Every default, numbers and
     * colours included, is handed to the setters as a String.
     */
    override fun initialize(resources: Resources) {
        setDefaultBooleanProperty("advanceddetectionenabled", YES)
        setDefaultBooleanProperty("closebutton", NO)
        // The telemetry keys start out quiet: crash logs NO, events and logs levels 0, service ID
        // and URL empty, and a queue size of 50.
        setDefaultBooleanProperty(CRASH_LOGS, NO)
        setDefaultBooleanProperty("cut_screen", NO)
        setDefaultBooleanProperty("cutimage", YES)
        setDefaultBooleanProperty("drawrectangle", YES)
        setDefaultBooleanProperty("evaluation_app_bidi_retrieval", NO)
        setDefaultBooleanProperty("infoalertshow", NO)
        setDefaultBooleanProperty("obverseflash", NO)
        setDefaultBooleanProperty("reverseflash", NO)
        setDefaultBooleanProperty("showdocument", YES)
        setDefaultBooleanProperty("showtutorial", NO)
        setDefaultBooleanProperty("shutterbuttonshow", YES)

        // Colours are hex strings. The eight-digit ones, such as #AA000000 for the popup and
        // message backgrounds, are in #AARRGGBB form, with alpha first.
        setDefaultColorProperty("brightshelpcirclecolor", "#FFFFFF")
        setDefaultColorProperty("brightshelpcolor", "#FFD600")
        setDefaultColorProperty("capturebackgroundcolor", "#000000")
        setDefaultColorProperty("checkdocumenttextcolor", "#FFFFFF")
        setDefaultColorProperty("continuebuttonbackgroundcolor", "#116466")
        setDefaultColorProperty("continuebuttontextcolor", "#FFFFFF")
        setDefaultColorProperty("documentdetectedveryclosecolor", "#FF0000")
        setDefaultColorProperty("documentdetectedveryfarcolor", "#FF8C00")
        setDefaultColorProperty("flashwaitingalerttextcolor", "#FFFFFF")
        setDefaultColorProperty("popupvalidationbackgroundcolor", "#AA000000")
        setDefaultColorProperty("popupvalidationtextcolor", "#FFFFFF")
        setDefaultColorProperty("repeatbuttonbackgroundcolor", "#FFFFFF")
        setDefaultColorProperty("repeatbuttontextcolor", "#116466")
        setDefaultColorProperty("shutterbuttonbackgroundcolor", "#FFFFFF")
        setDefaultColorProperty("shutterbuttonbordercolor", "#116466")
        setDefaultColorProperty("shutterbuttonmessagebackgroundcolor", "#AA000000")
        setDefaultColorProperty("shutterbuttonmessagetextcolor", "#FFFFFF")
        setDefaultColorProperty("tutorialbackgroundcolor", "#424242")
        setDefaultColorProperty("tutorialcontinuebuttoncolor", "#116466")
        setDefaultColorProperty("tutorialcontinuebuttontextcolor", "#FFFFFF")
        setDefaultColorProperty("tutorialtextcolor", "#FFFFFF")
        setDefaultColorProperty("tutorialtitlecolor", "#FFFFFF")
        setDefaultColorProperty("validationbackgroundcolor", "#424242")

        setDefaultFloatProperty("validatedocumentbuttonswidthdivisor", "2.5")

        // The seconds without shutter button must not be less than the advanced detection delays
        // (DocumentCaptureFragment checks it).
        setDefaultIntegerProperty("advanceddetectionobversedelay", "2")
        setDefaultIntegerProperty("advanceddetectionreversedelay", "2")
        setDefaultIntegerProperty(EVENTS_LEVEL, "0")
        setDefaultIntegerProperty(LOGS_LEVEL, "0")
        setDefaultIntegerProperty(LOGS_QUEUE_SIZE, "50")
        setDefaultIntegerProperty("megapixels", "8")
        // The obverse detection delay defaults to 0, while the reverse delay defaults to 2, the
        // same value as both advanced-detection delays above.
        setDefaultIntegerProperty("obversedetectiondelay", "0")
        setDefaultIntegerProperty("reversedetectiondelay", "2")
        setDefaultIntegerProperty("secondsWithoutPicture", "30")
        // With the defaults, 15 for each side against advanced-detection delays of 2, the rule
        // stated above holds. Raising a delay past 15, or lowering these below 2, breaks it.
        setDefaultIntegerProperty("secondswithoutshutterbuttonobverse", "15")
        setDefaultIntegerProperty("secondswithoutshutterbuttonreverse", "15")
        setDefaultIntegerProperty("secondswithshutterbuttonmessage", "10")

        setDefaultStringProperty("alertstyle", "black")
        // User-facing defaults are read from the Resources passed to initialize, so they follow
        // that object's locale configuration.
        setDefaultStringProperty("badqualitypictureinfo", resources.getString(R.string.vd_document_bad_quality_picture_info))
        setDefaultStringProperty("brightshelptext", resources.getString(R.string.vd_document_brights_help_text))
        setDefaultStringProperty("cameraerroralert", resources.getString(R.string.vd_document_camera_error_alert))
        setDefaultStringProperty("cameraerroralerttitle", resources.getString(R.string.vd_document_camera_error_alert_title))
        setDefaultStringProperty("capturebrightsdetectioninfotext", resources.getString(R.string.vd_document_capture_brights_detection_info_text))
        setDefaultStringProperty("checkdocumenttext", resources.getString(R.string.vd_document_check_document_text))
        setDefaultStringProperty("closebuttonimage", UNDEFINED)
        setDefaultStringProperty("continuebuttonicon", UNDEFINED)
        setDefaultStringProperty("continuebuttontext", resources.getString(R.string.vd_document_continue_button_text))
        setDefaultStringProperty("facing", "back")
        setDefaultStringProperty("flashwaitingalert", resources.getString(R.string.vd_document_flash_waiting_alert))
        setDefaultStringProperty("flashwaitingalertanimationimage", UNDEFINED)
        setDefaultStringProperty("flashwaitingalertstyle", "black")
        setDefaultStringProperty("informationbuttonicon", UNDEFINED)
        setDefaultStringProperty("infoalert", resources.getString(R.string.vd_document_info_alert))
        setDefaultStringProperty("infoalertpass", resources.getString(R.string.vd_document_info_alert_pass))
        setDefaultStringProperty("infoalerttitle", resources.getString(R.string.vd_document_info_alert_title))
        setDefaultStringProperty("infoalerttitlepass", resources.getString(R.string.vd_document_info_alert_title_pass))
        // YES, NO, or a comma-separated list of the document IDs captured on the obverse only.
        setDefaultStringProperty(ONLY_OBVERSE, NO)
        setDefaultStringProperty("permissionrefused", resources.getString(R.string.vd_document_permission_refused))
        setDefaultStringProperty("permissionrefusedtitle", resources.getString(R.string.vd_document_permission_refused_title))
        setDefaultStringProperty("positivebuttontext", resources.getString(R.string.vd_document_positive_button_text))
        setDefaultStringProperty("repeatbuttonicon", UNDEFINED)
        setDefaultStringProperty("repeatbuttontext", resources.getString(R.string.vd_document_repeat_button_text))
        setDefaultStringProperty("repeatnoflashalert", resources.getString(R.string.vd_document_repeat_no_flash_alert))
        setDefaultStringProperty("repeatnoflashalerttitle", resources.getString(R.string.vd_document_repeat_no_flash_alert_title))
        setDefaultStringProperty("requirementsalertmessage", resources.getString(R.string.vd_document_requirements_alert_message))
        setDefaultStringProperty("requirementsalerttitle", resources.getString(R.string.vd_document_requirements_alert_title))
        setDefaultStringProperty("reversenotfoundtext", resources.getString(R.string.vd_document_reverse_not_found_text))
        setDefaultStringProperty(SERVICE_ID, EMPTY_STRING)
        setDefaultStringProperty("shutterbuttonmessage", resources.getString(R.string.vd_document_shutter_button_message))
        setDefaultStringProperty("tutorialalternativepath", EMPTY_STRING)
        setDefaultStringProperty("tutorialcontinuebuttontext", resources.getString(R.string.vd_document_tutorial_continue_button_text))
        setDefaultStringProperty("tutorialgifpath", EMPTY_STRING)
        setDefaultStringProperty("tutorialtext", resources.getString(R.string.vd_document_tutorial_text))
        setDefaultStringProperty("tutorialtitle", resources.getString(R.string.vd_document_tutorial_title))
        setDefaultStringProperty(URL, EMPTY_STRING)
        setDefaultStringProperty("userHelpText", resources.getString(R.string.vd_document_user_help_text))
        setDefaultStringProperty("userinfo", resources.getString(R.string.vd_document_user_info))

        // Orientation defaults are given by name; both the capture screen and the tutorial start
        // in PORTRAIT.
        setDefaultDisplayOrientationProperty("screenorientation", "PORTRAIT")
        setDefaultDisplayOrientationProperty("tutorialscreenorientation", "PORTRAIT")
    }

    /**
     * True when "onlyobverse" is YES: no document needs its reverse captured.
     */
    fun isOnlyObverseBooleanAndTrue(): Boolean {
        // The value is trimmed and case is ignored, so " yes " gives true. NO and any ID list give
        // false; callers need getOnlyObverseDocuments for the list case.
        return getString(ONLY_OBVERSE).trim().equals(YES, ignoreCase = true)
    }

    /**
     * The document IDs listed in "onlyobverse", or null when it holds YES or NO instead of a list.
     */
    fun getOnlyObverseDocuments(): List<String>? {
        // Trimming here lets " NO " match below, and it strips the outer edges of the first and
        // last IDs before the split.
        val value = getString(ONLY_OBVERSE).trim()
        // Either flag value means there is no list, and a case mismatch such as "No" still counts
        // as the flag. The null return is what separates a flag from a list.
        if (value.equals(YES, ignoreCase = true) || value.equals(NO, ignoreCase = true)) {
            return null
        }
        // For "A1, B2,," the split gives "A1", " B2", "" and ""; trimming and dropping blanks
        // leaves [A1, B2]. An empty setting gives an empty list, not null.
        return value.split(",").map { it.trim() }.filter { it.isNotEmpty() }
    }
}
