/*
 * Exposes two nullable values as properties backed by the StateStore that is handed to
 * BaseViewModel, each stored under its own fixed string key.
 */
package com.talbetro.vdvideoselfiecapture.model

import androidx.annotation.Keep

import com.talbetro.vdvideoselfiecapture.config.VDVideoSelfieConfiguration

import unnamed.BaseViewModel
import unnamed.StateStore

@Keep
class VDVideoSelfieViewModel(state: StateStore, configuration: VDVideoSelfieConfiguration) : BaseViewModel(state, configuration) {

    /**
     * The getter throws ClassCastException if the stored value is not a Boolean; a null entry
     * reads as null.
     */
    var smartVideo: Boolean?
        get() = state.get("SMART_VIDEO") as Boolean?
        set(value) { state.set(value, "SMART_VIDEO") }

    var documentType: String?
        get() = state.get("DOCUMENT_TYPE") as String?
        set(value) { state.set(value, "DOCUMENT_TYPE") }
}
