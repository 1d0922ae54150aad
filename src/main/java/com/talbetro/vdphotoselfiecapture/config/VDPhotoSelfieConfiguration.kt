/*
 * Sets up the photo selfie SDK's keys and default values on top of ConfigBundle. initialize hands
 * each key, grouped by kind, to the matching ConfigBundle setter with every default written as
 * text, and takes user-facing texts from the string resources it is given. Three helpers then read
 * settings back through getBoolean and getString to choose the selfie mode and the local-save
 * option. Unlike the document configuration, the companion is private, so these key names can be
 * used only inside the class.
 */
package com.talbetro.vdphotoselfiecapture.config

import android.content.res.Resources

import androidx.annotation.Keep

import com.zenratro.vdappsaas.R

import unnamed.ConfigBundle

/**
 * Configuration of the photo selfie capture SDK: every key it reads, with its default.
 */
@Keep
class VDPhotoSelfieConfiguration(resources: Resources) : ConfigBundle(resources) {

    /**
     * Only the three keys the helpers read are named here, plus the value markers. Since the
     * companion is private, outside code reaches these settings through the helper methods.
     */
    private companion object {
        /**
         * Key read by both isSelfieAlive and isSelfieAlivePro. Whether it is empty alone decides
         * which of the two applies when livephoto is YES.
         */
        const val JWS_TOKEN     = "jwstoken"
        const val LIVE_PHOTO    = "livephoto"
        const val SAVE_TO_LOCAL = "savetolocal"
        const val YES           = "YES"
        const val NO            = "NO"
        const val UNDEFINED     = "undefined"
        const val EMPTY_STRING  = ""
    }

    override fun initialize(resources: Resources) {
        // Booleans are given as the strings YES and NO. livephoto and savetolocal use named
        // constants because the helpers read them back.
        setDefaultBooleanProperty("allowchallengeretry", YES)
        setDefaultBooleanProperty("closebutton", NO)
        setDefaultBooleanProperty("faceshapeoval", YES)
        setDefaultBooleanProperty("finaltutorialalertshow", NO)
        setDefaultBooleanProperty("fixedoval", YES)
        setDefaultBooleanProperty("infoalertshow", NO)
        // With the default NO, both selfie-alive helpers return false, whatever the token holds.
        setDefaultBooleanProperty(LIVE_PHOTO, NO)
        setDefaultBooleanProperty("mobileoval", YES)
        setDefaultBooleanProperty("orientationopacity", NO)
        setDefaultBooleanProperty(SAVE_TO_LOCAL, NO)
        setDefaultBooleanProperty("selfiealiveshowarrows", YES)
        setDefaultBooleanProperty("selfiealiveshowgif", YES)
        setDefaultBooleanProperty("showselfie", YES)
        setDefaultBooleanProperty("showtutorial", NO)
        setDefaultBooleanProperty("smartselfie", NO)
        setDefaultBooleanProperty("smiletimeout", NO)
        setDefaultBooleanProperty("tickshow", YES)
        setDefaultBooleanProperty("veridaslogoshow", NO)

        // Eight-digit colours are in #AARRGGBB form, alpha first: #80000000 here and #AA000000
        // below differ only in alpha. tickcirclecolor and tickcolor spell out an FF alpha, and the
        // six-digit colours give none.
        setDefaultColorProperty("backgroundcolor", "#80000000")
        setDefaultColorProperty("checkselfiebackgroundcolor", "#FFFFFF")
        setDefaultColorProperty("checkselfietextcolor", "#000000")
        setDefaultColorProperty("continuebuttonbackgroundcolor", "#116466")
        setDefaultColorProperty("continuebuttontextcolor", "#FFFFFF")
        setDefaultColorProperty("facedetectednotcenteredcolor", "#FF8C00")
        setDefaultColorProperty("facedetectedokcolor", "#00CC00")
        setDefaultColorProperty("informativetextbackgroundcolor", "#AA000000")
        setDefaultColorProperty("informativetextcolor", "#FFFFFF")
        setDefaultColorProperty("mobileovalcolor", "#00CC00")
        setDefaultColorProperty("orientationbackgroundcolor", "#80000000")
        setDefaultColorProperty("popupvalidationbackgroundcolor", "#AA000000")
        setDefaultColorProperty("popupvalidationtextcolor", "#FFFFFF")
        setDefaultColorProperty("repeatbuttonbackgroundcolor", "#FFFFFF")
        setDefaultColorProperty("repeatbuttontextcolor", "#116466")
        setDefaultColorProperty("selfiealivearrowcolor", "#116466")
        setDefaultColorProperty("selfietutorialbackgroundcolor", "#FFFFFF")
        setDefaultColorProperty("selfietutorialcontinuebuttonfirstgradientcolor", "#116466")
        setDefaultColorProperty("selfietutorialcontinuebuttonsecondgradientcolor", "#2C3531")
        setDefaultColorProperty("selfietutorialcontinuebuttontextcolor", "#FFFFFF")
        setDefaultColorProperty("selfietutorialcurrentpointcolor", "#116466")
        setDefaultColorProperty("selfietutorialgeneraltitlecolor", "#000000")
        setDefaultColorProperty("tickcirclecolor", "#FF48AE64")
        setDefaultColorProperty("tickcolor", "#FFFFFFFF")

        // Integers, like every other default here, are passed as text, for example "1080".
        setDefaultIntegerProperty("desiredWidth", "1080")
        // Timeouts of the liveness challenge: the first movement, then each further one.
        setDefaultIntegerProperty("ngasfirstmovementtimeout", "10")
        setDefaultIntegerProperty("ngastimeout", "5")
        setDefaultIntegerProperty("smiletimeoutseconds", "10")
        setDefaultIntegerProperty("smilewarningseconds", "3")

        setDefaultStringProperty("alertstyle", "black")
        setDefaultStringProperty("bringcloserfacetext", resources.getString(R.string.vd_photo_bring_closer_face_text))
        setDefaultStringProperty("centerfacetext", resources.getString(R.string.vd_photo_center_face_text))
        setDefaultStringProperty("challengebottomtext", resources.getString(R.string.vd_photo_challenge_bottom_text))
        setDefaultStringProperty("challengecentertext", resources.getString(R.string.vd_photo_challenge_center_text))
        setDefaultStringProperty("challengelefttext", resources.getString(R.string.vd_photo_challenge_left_text))
        setDefaultStringProperty("challengerighttext", resources.getString(R.string.vd_photo_challenge_right_text))
        setDefaultStringProperty("challengetoptext", resources.getString(R.string.vd_photo_challenge_top_text))
        setDefaultStringProperty("checkselfietext", resources.getString(R.string.vd_photo_check_selfie_text))
        // Image and icon keys default to the marker undefined, distinct from the empty string that
        // jwstoken uses.
        setDefaultStringProperty("closebuttonimage", UNDEFINED)
        setDefaultStringProperty("continuebuttonicon", UNDEFINED)
        setDefaultStringProperty("continuebuttontext", resources.getString(R.string.vd_photo_continue_button_text))
        setDefaultStringProperty("deviceincorrectposition", resources.getString(R.string.vd_photo_device_incorrect_position))
        // Several keys take level words rather than numbers: facetightness, qualitylevel and
        // videoquality default to medium, and alertstyle to black.
        setDefaultStringProperty("facetightness", "medium")
        // The default is front, where the document SDK's configuration uses back.
        setDefaultStringProperty("facing", "front")
        setDefaultStringProperty("infoalert", resources.getString(R.string.vd_photo_info_alert))
        setDefaultStringProperty("infoalerttitle", resources.getString(R.string.vd_photo_info_alert_title))
        // The token is empty by default, which together with livephoto at NO means neither alive
        // mode. Setting only livephoto to YES selects isSelfieAlive.
        setDefaultStringProperty(JWS_TOKEN, EMPTY_STRING)
        setDefaultStringProperty("permissionrefused", resources.getString(R.string.vd_photo_permission_refused))
        setDefaultStringProperty("permissionrefusedtitle", resources.getString(R.string.vd_photo_permission_refused_title))
        setDefaultStringProperty("positivebuttontext", resources.getString(R.string.vd_photo_positive_button_text))
        setDefaultStringProperty("qualitylevel", "medium")
        setDefaultStringProperty("repeatbuttonicon", UNDEFINED)
        setDefaultStringProperty("repeatbuttontext", resources.getString(R.string.vd_photo_repeat_button_text))
        setDefaultStringProperty("searchingfacestepinstruction", resources.getString(R.string.vd_photo_searching_face_step_instruction))
        setDefaultStringProperty("selfiengastutorialdescription3", resources.getString(R.string.vd_photo_ngas_tutorial_description_3))
        setDefaultStringProperty("selfiengastutorialstep3title", resources.getString(R.string.vd_photo_ngas_tutorial_step_3_title))
        setDefaultStringProperty("selfiesmiletutorialdescription3", resources.getString(R.string.vd_photo_smile_tutorial_description_3))
        setDefaultStringProperty("selfiesmiletutorialstep3title", resources.getString(R.string.vd_photo_smile_tutorial_step_3_title))
        setDefaultStringProperty("selfietutorialcontinuebuttontext", resources.getString(R.string.vd_photo_tutorial_continue_button_text))
        setDefaultStringProperty("selfietutorialdescription1", resources.getString(R.string.vd_photo_tutorial_description_1))
        setDefaultStringProperty("selfietutorialdescription2", resources.getString(R.string.vd_photo_tutorial_description_2))
        setDefaultStringProperty("selfietutorialgeneraltitle", resources.getString(R.string.vd_photo_tutorial_general_title))
        setDefaultStringProperty("selfietutorialstep1title", resources.getString(R.string.vd_photo_tutorial_step_1_title))
        setDefaultStringProperty("selfietutorialstep2title", resources.getString(R.string.vd_photo_tutorial_step_2_title))
        setDefaultStringProperty("smilerequestmoreserious", resources.getString(R.string.vd_photo_smile_request_more_serious))
        setDefaultStringProperty("smilerequestmoresmile", resources.getString(R.string.vd_photo_smile_request_more_smile))
        setDefaultStringProperty("smilerequestserious", resources.getString(R.string.vd_photo_smile_request_serious))
        setDefaultStringProperty("smilerequestseriousimage", UNDEFINED)
        setDefaultStringProperty("smilerequestsmile", resources.getString(R.string.vd_photo_smile_request_smile))
        setDefaultStringProperty("smilerequestsmileimage", UNDEFINED)
        setDefaultStringProperty("userinfo", resources.getString(R.string.vd_photo_user_info))
        setDefaultStringProperty("videoquality", "medium")

        setDefaultDisplayOrientationProperty("screenorientation", "PORTRAIT")
    }

    /**
     * Live photo with the smile check only: "livephoto" is YES and no challenge token is given.
     */
    fun isSelfieAlive(): Boolean {
        // Worked case: livephoto YES and jwstoken "" gives true. No trimming is done, so a token
        // of a single space counts as given and selects isSelfieAlivePro instead.
        return getBoolean(LIVE_PHOTO) && getString(JWS_TOKEN).isEmpty()
    }

    /**
     * Live photo with the head-movement challenge: "livephoto" is YES and a challenge token
     * ("jwstoken") is given.
     */
    fun isSelfieAlivePro(): Boolean {
        // When livephoto is YES, exactly one of this and isSelfieAlive is true for any token. When
        // livephoto is NO, both are false.
        return getBoolean(LIVE_PHOTO) && getString(JWS_TOKEN).isNotEmpty()
    }

    /**
     * Whether the capture data is also saved on the device ("savetolocal").
     */
    fun mustSaveToLocal(): Boolean {
        // Reads the flag straight through getBoolean. The default from initialize is NO, so this
        // is false unless the setting is changed.
        return getBoolean(SAVE_TO_LOCAL)
    }
}
