/*
 * Exposes view-model values as typed properties backed by the StateStore handed to BaseViewModel.
 * No property keeps a field of its own: each getter reads state under a fixed string key, and each
 * setter writes the value back under that same key. The nullable properties return whatever the
 * store gives for a key. The Boolean, Int and enum properties swap a null for a default.
 */
package com.talbetro.vddocumentcapture.model

import androidx.annotation.Keep
import com.talbetro.vddocumentcapture.config.VDDocumentConfiguration
import com.talbetro.vddocumentcapture.document.DocumentFace
import com.talbetro.vddocumentcapture.other.VDEnums
import unnamed.BaseViewModel
import unnamed.StateStore

@Keep
class DocumentClassificationViewModel(
    state: StateStore,
    configuration: VDDocumentConfiguration
) : BaseViewModel(state, configuration) {

    /**
     * Path properties have no default and read null until set. Each key is a literal written
     * twice, in getter and setter, so changing only one splits reads from writes.
     */
    var cutObversePath: String?
        get() = state["CUT_OBVERSE_PATH"]
        set(value) = state.put(value, "CUT_OBVERSE_PATH")

    var cutReversePath: String?
        get() = state["CUT_REVERSE_PATH"]
        set(value) = state.put(value, "CUT_REVERSE_PATH")

    var cutObverseFlashPath: String?
        get() = state["CUT_OBVERSE_FLASH_PATH"]
        set(value) = state.put(value, "CUT_OBVERSE_FLASH_PATH")

    var cutReverseFlashPath: String?
        get() = state["CUT_REVERSE_FLASH_PATH"]
        set(value) = state.put(value, "CUT_REVERSE_FLASH_PATH")

    var obversePath: String?
        get() = state["OBVERSE_PATH"]
        set(value) = state.put(value, "OBVERSE_PATH")

    var reversePath: String?
        get() = state["REVERSE_PATH"]
        set(value) = state.put(value, "REVERSE_PATH")

    var reverseFlashPath: String?
        get() = state["REVERSE_FLASH_PATH"]
        set(value) = state.put(value, "REVERSE_FLASH_PATH")

    var obverseFlashPath: String?
        get() = state["OBVERSE_FLASH_PATH"]
        set(value) = state.put(value, "OBVERSE_FLASH_PATH")

    /**
     * Falls back to false when the store yields null, so an unset flag reads the same as one set
     * to false.
     */
    var alreadyFlipped: Boolean
        get() = state["FLIP_ANIMATION_HAS_PLAYED"]
            ?: false
        set(value) = state.put(value, "FLIP_ANIMATION_HAS_PLAYED")

    var checkImagePath: String?
        get() = state["CHECK_IMAGE_PATH"]
        set(value) = state.put(value, "CHECK_IMAGE_PATH")

    /**
     * A null from the store reads as 1. Any other stored Int comes back unchanged.
     */
    var screenOrientation: Int
        get() = state["SCREEN_ORIENTATION"]
                ?: 1
        set(value) = state.put(value, "SCREEN_ORIENTATION")

    var hasBrights: Boolean
        get() = state["HAS_BRIGHTS"]
            ?: false
        set(value) = state.put(value, "HAS_BRIGHTS")

    var documents: List<String>?
        get() = state["DOCUMENTS"]
        set(value) = state.put(value, "DOCUMENTS")

    var shouldCaptureReverse: Boolean
        get() = state["SHOULD_CAPTURE_REVERSE"]
                ?: false
        set(value) = state.put(value, "SHOULD_CAPTURE_REVERSE")

    var currentAction: Class<*>?
        get() = state["CURRENT_ACTION"]
        set(value) = state.put(value, "CURRENT_ACTION")

    // Enum values are kept in the state as their ordinal
    var documentFace: DocumentFace
        get() = DocumentFace.values()[
            state["DOCUMENT_FACE"]
                ?: DocumentFace.OBVERSE.ordinal
        ]
        set(value) = state.put(value.ordinal, "DOCUMENT_FACE")

    /**
     * The stored ordinal indexes VDCaptureType.values(). With nothing stored, it uses
     * VD_OBVERSE_WITHOUT_FLASH's ordinal and returns that constant. An index outside the enum's
     * range throws ArrayIndexOutOfBoundsException.
     */
    var captureType: VDEnums.VDCaptureType
        get() = VDEnums.VDCaptureType.values()[
            state["CAPTURE_TYPE"]
                ?: VDEnums.VDCaptureType.VD_OBVERSE_WITHOUT_FLASH.ordinal
        ]
        set(value) = state.put(value.ordinal, "CAPTURE_TYPE")

    var isBlurry: Boolean
        get() = state["IS_BLURRY"]
            ?: false
        set(value) = state.put(value, "IS_BLURRY")
}
