/*
 * Supplies the default settings of a video selfie capture flow on top of ConfigBundle. The
 * companion object holds the string keys for the settings, plus shared string values such as YES,
 * NO, TOP, BOTTOM, MEDIUM, ONBOARDING and PORTRAIT that serve as setting values. initialize first
 * assigns protectedProperties. It then registers one default per key through typed setters for
 * booleans, colors, one float, integers, strings and a display orientation. Every default is
 * passed as a string, including numbers and flags, and most user-facing texts come from Android
 * string resources.
 */
package com.talbetro.vdvideoselfiecapture.config

import android.content.res.Resources

import androidx.annotation.Keep

import com.zenratro.vdappsaas.R

import unnamed.ConfigBundle

/**
 * Marked Keep so code shrinking retains it; the Resources object goes straight to ConfigBundle,
 * and initialize receives Resources again as its own argument.
 */
@Keep
class VDVideoSelfieConfiguration(resources: Resources) : ConfigBundle(resources) {

    /**
     * The companion is also marked Keep; all key strings are lowercase, while the values PORTRAIT,
     * LANDSCAPE, YES, NO and NULL are uppercase.
     */
    @Keep
    companion object {

        // Property keys and values
        const val ALERT_STYLE                   = "alertstyle"
        const val AUTHENTICATION                = "authentication"
        const val BOTTOM                        = "bottom"
        const val CAPTURED_BACKGROUND_ALPHA     = "capturedbackgroundalpha"
        const val CAPTURED_LABEL_ICON           = "capturedlabelicon"
        const val CAPTURED_LABEL_POSITION       = "capturedlabelposition"
        const val CAPTURED_LABEL_TEXT           = "capturedlabeltext"
        const val CENTER                        = "center"
        const val CLOSE_BUTTON                  = "closebutton"
        const val CLOSE_BUTTON_IMAGE            = "closebuttonimage"
        const val DOCUMENT_CENTER               = "documentcenter"
        const val DOCUMENT_LABEL_TEXT_BACKGROUND_COLOR = "documentlabeltextbackgroundcolor"
        const val DOCUMENT_MOBILE_OVAL          = "documentmobileoval"
        const val DOCUMENT_MOBILE_OVAL_COLOR    = "documentmobileovalcolor"
        const val DOCUMENT_OBVERSE_LABEL_TEXT   = "documentobverselabeltext"
        const val DOCUMENT_REVERSE_LABEL_TEXT   = "documentreverselabeltext"
        /**
         * In initialize this constant is the default for six keys: LOGGER_FACTORY_CLASS,
         * OBVERSE_NOT_FOUND_ERROR_TITLE, REVERSE_NOT_FOUND_ERROR_TITLE, TOKEN,
         * TUTORIAL_ALTERNATIVE_PATH and TUTORIAL_GIF_PATH.
         */
        const val EMPTY_STRING                  = ""
        const val FACE_MOBILE_OVAL              = "facemobileoval"
        const val FACE_MOBILE_OVAL_COLOR        = "facemobileovalcolor"
        const val FACE_NOT_FOUND_ERROR          = "facenotfounderror"
        const val FACE_NOT_FOUND_ERROR_TITLE    = "facenotfounderrortitle"
        const val FACE_SHAPE_OVAL               = "faceshapeoval"
        const val FINAL_ERROR                   = "finalerror"
        const val FINAL_ERROR_TITLE             = "finalerrortitle"
        const val FIXED_OVAL                    = "fixedoval"
        const val FIXED_RECTANGLE               = "fixedrectangle"
        const val FIXED_RECTANGLE_POSITION      = "fixedrectangleposition"
        const val HIGH                          = "high"
        const val IMAGE_QUALITY                 = "imagequality"
        const val INFO_ALERT                    = "infoalert"
        const val INFO_ALERT_AUTHENTICATE_MODE  = "infoalertauthenticatemode"
        const val INFO_ALERT_PASS               = "infoalertpass"
        const val INFO_ALERT_SHOW               = "infoalertshow"
        const val INFO_ALERT_TITLE              = "infoalerttitle"
        const val INFO_ALERT_TITLE_AUTHENTICATE_MODE = "infoalerttitleauthenticatemode"
        const val INFO_ALERT_TITLE_PASS         = "infoalerttitlepass"
        const val LANDSCAPE                     = "LANDSCAPE"
        const val LIFE_TYPE                     = "lifetype"
        const val LOGGER_FACTORY_CLASS          = "loggerfactoryclass"
        const val LOW                           = "low"
        const val MAX                           = "max"
        const val MEDIUM                        = "medium"
        const val META_DATA_DATE                = "metadatadate"
        const val META_DATA_TOKEN               = "metadatatoken"
        const val MOBILE_OVAL                   = "mobileoval"
        const val NO                            = "NO"
        const val NULL                          = "NULL"
        const val OBVERSE_NOT_FOUND_ERROR       = "obversenotfounderror"
        const val OBVERSE_NOT_FOUND_ERROR_TITLE = "obversenotfounderrortitle"
        const val ONBOARDING                    = "onboarding"
        const val PERMISSION_REFUSED            = "permissionrefused"
        const val PERMISSION_REFUSED_TITLE      = "permissionrefusedtitle"
        const val PORTRAIT                      = "PORTRAIT"
        const val POSITIVE_BUTTON_TITLE         = "positivebuttontitle"
        const val REVERSE_DETECTION             = "reversedetection"
        const val REVERSE_NOT_FOUND_ERROR       = "reversenotfounderror"
        const val REVERSE_NOT_FOUND_ERROR_TITLE = "reversenotfounderrortitle"
        const val SCREEN_ORIENTATION            = "screenorientation"
        const val SECONDS_OBVERSE_NOTFOUND_ERROR= "secondsobversenotfounderror"
        const val SECONDS_REVERSE_NOTFOUND_ERROR= "secondsreversenotfounderror"
        const val SECONDS_SHOWING_FACE          = "secondsshowingface"
        const val SECONDS_SHOWING_OBVERSE       = "secondsshowingobverse"
        const val SECONDS_SHOWING_REVERSE       = "secondsshowingreverse"
        const val SECONDS_VIDEO_TIMEOUT         = "secondsvideotimeout"
        const val SECONDS_VIDEO_TIMEOUT_ONLYOBVERSE= "secondsvideotimeoutonlyobverse"
        const val SHOW_TUTORIAL                 = "showtutorial"
        const val TICK_CIRCLE_COLOR             = "tickcirclecolor"
        const val TICK_COLOR                    = "tickcolor"
        const val TOKEN                         = "token"
        const val TOP                           = "top"
        const val TUTORIAL_ALTERNATIVE_PATH     = "tutorialalternativepath"
        const val TUTORIAL_BACKGROUND_COLOR     = "tutorialbackgroundcolor"
        const val TUTORIAL_CONTINUE_BUTTON_COLOR= "tutorialcontinuebuttoncolor"
        const val TUTORIAL_CONTINUE_BUTTON_TEXT = "tutorialcontinuebuttontext"
        const val TUTORIAL_CONTINUE_BUTTON_TEXT_COLOR = "tutorialcontinuebuttontextcolor"
        const val TUTORIAL_GIF_PATH             = "tutorialgifpath"
        const val TUTORIAL_PASSPORT_TEXT        = "tutorialpassporttext"
        const val TUTORIAL_TEXT                 = "tutorialtext"
        const val TUTORIAL_TEXT_COLOR           = "tutorialtextcolor"
        const val TUTORIAL_TITLE                = "tutorialtitle"
        const val TUTORIAL_TITLE_COLOR          = "tutorialtitlecolor"
        const val UNDEFINED                     = "undefined"
        const val VIDEO_FLASHING_COLOR          = "videoflashingcolor"
        const val VIDEO_INFORMATIVE_LABEL       = "videoinformativelabel"
        const val VIDEO_INFORMATIVE_LABEL_BACKGROUND_COLOR = "videoinformativelabelbackgroundcolor"
        const val VIDEO_INFORMATIVE_LABEL_BORDER_COLOR     = "videoinformativelabelbordercolor"
        const val VIDEO_INFORMATIVE_LABEL_OBVERSE_BACKGROUND_COLOR = "videoinformativelabelobversebackgroundcolor"
        const val VIDEO_INFORMATIVE_LABEL_POSITION         = "videoinformativelabelposition"
        const val VIDEO_INFORMATIVE_LABEL_REVERSE_BACKGROUND_COLOR = "videoinformativelabelreversebackgroundcolor"
        const val VIDEO_INFORMATIVE_TEXT1       = "videoinformativetext1"
        const val VIDEO_INFORMATIVE_TEXT2_PASS  = "videoinformativetext2pass"
        const val VIDEO_INFORMATIVE_TEXT2       = "videoinformativetext2"
        const val VIDEO_INFORMATIVE_TEXT3       = "videoinformativetext3"
        const val WHITE                         = "white"
        const val YES                           = "YES"
    }

    /**
     * protectedProperties is set before any default is registered, and each setDefault call pairs
     * one key with one default. No key is registered twice across the setter groups, so moving
     * calls between groups or reordering them cannot make one default replace another.
     */
    override fun initialize(resources: Resources) {
        // Exactly two keys are listed, and both also get defaults further down: IMAGE_QUALITY gets
        // MEDIUM and SCREEN_ORIENTATION gets PORTRAIT. The list is assigned rather than appended
        // to, so it replaces whatever value the property held before.
        protectedProperties = listOf(
            IMAGE_QUALITY,
            SCREEN_ORIENTATION,
        )

        // Flags use the YES and NO string constants rather than Kotlin booleans; of the twelve
        // flags, CLOSE_BUTTON, INFO_ALERT_SHOW and SHOW_TUTORIAL start as NO and the other nine as
        // YES.
        setDefaultBooleanProperty(CLOSE_BUTTON, NO)
        setDefaultBooleanProperty(DOCUMENT_MOBILE_OVAL, YES)
        setDefaultBooleanProperty(FACE_MOBILE_OVAL, YES)
        setDefaultBooleanProperty(FACE_SHAPE_OVAL, YES)
        setDefaultBooleanProperty(FIXED_OVAL, YES)
        setDefaultBooleanProperty(FIXED_RECTANGLE, YES)
        setDefaultBooleanProperty(INFO_ALERT_SHOW, NO)
        setDefaultBooleanProperty(META_DATA_DATE, YES)
        setDefaultBooleanProperty(META_DATA_TOKEN, YES)
        setDefaultBooleanProperty(REVERSE_DETECTION, YES)
        setDefaultBooleanProperty(SHOW_TUTORIAL, NO)
        setDefaultBooleanProperty(VIDEO_INFORMATIVE_LABEL, YES)

        // Colors are hex strings of two lengths, six digits such as "#00CC00" and eight digits
        // such as "#AA000000". Both mobile oval colors share "#00CC00".
        // DOCUMENT_LABEL_TEXT_BACKGROUND_COLOR matches the three video label background colors at
        // "#AA000000", while the label border uses "#00000000".
        setDefaultColorProperty(DOCUMENT_LABEL_TEXT_BACKGROUND_COLOR, "#AA000000")
        setDefaultColorProperty(DOCUMENT_MOBILE_OVAL_COLOR, "#00CC00")
        setDefaultColorProperty(FACE_MOBILE_OVAL_COLOR, "#00CC00")
        setDefaultColorProperty(TICK_CIRCLE_COLOR, "#FF48AE64")
        setDefaultColorProperty(TICK_COLOR, "#FFFFFFFF")
        setDefaultColorProperty(TUTORIAL_BACKGROUND_COLOR, "#424242")
        setDefaultColorProperty(TUTORIAL_CONTINUE_BUTTON_COLOR, "#116466")
        setDefaultColorProperty(TUTORIAL_CONTINUE_BUTTON_TEXT_COLOR, "#ffffff")
        setDefaultColorProperty(TUTORIAL_TEXT_COLOR, "#ffffff")
        setDefaultColorProperty(TUTORIAL_TITLE_COLOR, "#ffffff")
        setDefaultColorProperty(VIDEO_FLASHING_COLOR, "#3FFF7F")
        setDefaultColorProperty(VIDEO_INFORMATIVE_LABEL_BACKGROUND_COLOR, "#AA000000")
        setDefaultColorProperty(VIDEO_INFORMATIVE_LABEL_BORDER_COLOR, "#00000000")
        setDefaultColorProperty(VIDEO_INFORMATIVE_LABEL_OBVERSE_BACKGROUND_COLOR, "#AA000000")
        setDefaultColorProperty(VIDEO_INFORMATIVE_LABEL_REVERSE_BACKGROUND_COLOR, "#AA000000")

        // This is the only float default, written as the string "0.85" like every other numeric
        // default here.
        setDefaultFloatProperty(CAPTURED_BACKGROUND_ALPHA, "0.85")

        // Integer defaults are strings too; SECONDS_REVERSE_NOTFOUND_ERROR's "12" is twice
        // SECONDS_OBVERSE_NOTFOUND_ERROR's "6", and SECONDS_SHOWING_OBVERSE and
        // SECONDS_SHOWING_REVERSE share "6".
        setDefaultIntegerProperty(SECONDS_OBVERSE_NOTFOUND_ERROR, "6")
        setDefaultIntegerProperty(SECONDS_REVERSE_NOTFOUND_ERROR, "12")
        setDefaultIntegerProperty(SECONDS_SHOWING_FACE, "7")
        setDefaultIntegerProperty(SECONDS_SHOWING_OBVERSE, "6")
        setDefaultIntegerProperty(SECONDS_SHOWING_REVERSE, "6")
        // The two timeout keys are separate, with SECONDS_VIDEO_TIMEOUT_ONLYOBVERSE at "17" and
        // SECONDS_VIDEO_TIMEOUT at "41", so changing one default leaves the other untouched.
        setDefaultIntegerProperty(SECONDS_VIDEO_TIMEOUT_ONLYOBVERSE, "17")
        setDefaultIntegerProperty(SECONDS_VIDEO_TIMEOUT, "41")

        // ALERT_STYLE takes the literal "black" instead of a companion constant, unlike the
        // position and mode values BOTTOM, TOP, MEDIUM and ONBOARDING, which all come from the
        // constants above.
        setDefaultStringProperty(ALERT_STYLE, "black")
        // CAPTURED_LABEL_ICON and CLOSE_BUTTON_IMAGE both default to UNDEFINED rather than
        // EMPTY_STRING, so a check for their default value must compare against UNDEFINED.
        setDefaultStringProperty(CAPTURED_LABEL_ICON, UNDEFINED)
        setDefaultStringProperty(CAPTURED_LABEL_POSITION, BOTTOM)
        // Texts taken from resources.getString are resolved once, when initialize runs, using the
        // Resources passed in, so they reflect that object's configuration, such as its locale, at
        // that moment.
        setDefaultStringProperty(CAPTURED_LABEL_TEXT, resources.getString(R.string.vd_video_captured))
        setDefaultStringProperty(CLOSE_BUTTON_IMAGE, UNDEFINED)
        setDefaultStringProperty(DOCUMENT_OBVERSE_LABEL_TEXT, resources.getString(R.string.vd_video_document_obverse_label_text))
        setDefaultStringProperty(DOCUMENT_REVERSE_LABEL_TEXT, resources.getString(R.string.vd_video_document_reverse_label_text))
        setDefaultStringProperty(FACE_NOT_FOUND_ERROR_TITLE, resources.getString(R.string.vd_video_face_not_found_error_title))
        setDefaultStringProperty(FACE_NOT_FOUND_ERROR, resources.getString(R.string.vd_video_camera_face_lost))
        setDefaultStringProperty(FINAL_ERROR_TITLE, resources.getString(R.string.vd_video_final_error_title))
        setDefaultStringProperty(FINAL_ERROR, resources.getString(R.string.vd_video_final_error))
        setDefaultStringProperty(FIXED_RECTANGLE_POSITION, TOP)
        setDefaultStringProperty(IMAGE_QUALITY, MEDIUM)
        setDefaultStringProperty(INFO_ALERT_AUTHENTICATE_MODE, resources.getString(R.string.vd_video_info_alert_authenticate_mode))
        setDefaultStringProperty(INFO_ALERT_PASS, resources.getString(R.string.vd_video_life_proof_message_body_passport))
        setDefaultStringProperty(INFO_ALERT_TITLE_AUTHENTICATE_MODE, resources.getString(R.string.vd_video_info_alert_title_authenticate_mode))
        setDefaultStringProperty(INFO_ALERT_TITLE_PASS, resources.getString(R.string.vd_video_info_alert_title_pass))
        setDefaultStringProperty(INFO_ALERT_TITLE, resources.getString(R.string.vd_video_info_alert_title))
        setDefaultStringProperty(INFO_ALERT, resources.getString(R.string.vd_video_life_proof_message_body))
        setDefaultStringProperty(LIFE_TYPE, ONBOARDING)
        setDefaultStringProperty(LOGGER_FACTORY_CLASS, EMPTY_STRING)
        // OBVERSE_NOT_FOUND_ERROR_TITLE and REVERSE_NOT_FOUND_ERROR_TITLE default to EMPTY_STRING
        // while their message keys take resource text, unlike FACE_NOT_FOUND_ERROR_TITLE, whose
        // title also comes from resources.
        setDefaultStringProperty(OBVERSE_NOT_FOUND_ERROR_TITLE, EMPTY_STRING)
        setDefaultStringProperty(OBVERSE_NOT_FOUND_ERROR, resources.getString(R.string.vd_video_show_document_front))
        setDefaultStringProperty(PERMISSION_REFUSED_TITLE, resources.getString(R.string.vd_video_permission_required))
        setDefaultStringProperty(PERMISSION_REFUSED, resources.getString(R.string.vd_video_permission_refused))
        setDefaultStringProperty(POSITIVE_BUTTON_TITLE, resources.getString(R.string.vd_video_continue_text))
        setDefaultStringProperty(REVERSE_NOT_FOUND_ERROR_TITLE, EMPTY_STRING)
        setDefaultStringProperty(REVERSE_NOT_FOUND_ERROR, resources.getString(R.string.vd_video_show_document_back))
        setDefaultStringProperty(TOKEN, EMPTY_STRING)
        setDefaultStringProperty(TUTORIAL_ALTERNATIVE_PATH, EMPTY_STRING)
        setDefaultStringProperty(TUTORIAL_CONTINUE_BUTTON_TEXT, resources.getString(R.string.vd_video_like))
        setDefaultStringProperty(TUTORIAL_GIF_PATH, EMPTY_STRING)
        setDefaultStringProperty(TUTORIAL_PASSPORT_TEXT, resources.getString(R.string.vd_video_tutorial_text_passport))
        setDefaultStringProperty(TUTORIAL_TEXT, resources.getString(R.string.vd_video_tutorial_text))
        setDefaultStringProperty(TUTORIAL_TITLE, resources.getString(R.string.vd_video_tutorial_title))
        // VIDEO_INFORMATIVE_LABEL_POSITION and FIXED_RECTANGLE_POSITION both default to TOP, while
        // CAPTURED_LABEL_POSITION defaults to BOTTOM.
        setDefaultStringProperty(VIDEO_INFORMATIVE_LABEL_POSITION, TOP)
        setDefaultStringProperty(VIDEO_INFORMATIVE_TEXT1, resources.getString(R.string.vd_video_informative_text_1))
        setDefaultStringProperty(VIDEO_INFORMATIVE_TEXT2_PASS, resources.getString(R.string.vd_video_informative_text_2_pass))
        setDefaultStringProperty(VIDEO_INFORMATIVE_TEXT2, resources.getString(R.string.vd_video_informative_text_2))
        setDefaultStringProperty(VIDEO_INFORMATIVE_TEXT3, resources.getString(R.string.vd_video_informative_text_3))

        // SCREEN_ORIENTATION alone goes through the display-orientation setter, here with the
        // PORTRAIT constant, and it is one of the two keys placed in protectedProperties at the
        // start of the method.
        setDefaultDisplayOrientationProperty(SCREEN_ORIENTATION, PORTRAIT)
    }
}
