/*
 * Keeps the selfie-capture flow's working values as properties with no backing fields: each getter
 * reads from a StateStore and each setter writes to it. Each property maps to one fixed string key
 * from the companion object, so the store holds all of this state. Nothing here checks values or
 * call order. Every property except screenOrientation is nullable and reads back null until it is
 * set.
 */
package com.talbetro.vdphotoselfiecapture.model

import androidx.annotation.Keep

import com.talbetro.vdphotoselfiecapture.api.model.Token
import com.talbetro.vdphotoselfiecapture.config.VDPhotoSelfieConfiguration

import unnamed.BaseViewModel
import unnamed.StateStore

/**
 * The same StateStore goes both to BaseViewModel and to the private field, so these properties and
 * the base class work on one store object.
 */
@Keep
class VDPhotoSelfieViewModel(
    private val savedStateHandle: StateStore,
    configuration: VDPhotoSelfieConfiguration
) : BaseViewModel(savedStateHandle, configuration) {

    var croppedFrameImagePath: String?
        get() {
            return savedStateHandle.get<String>(CROPPED_FRAME_IMAGE_PATH)
        }
        set(croppedFrameImagePath) {
            // Every setter passes the value first and the key second, while the getters pass only
            // the key; new properties should keep the same argument order.
            savedStateHandle.set(croppedFrameImagePath, CROPPED_FRAME_IMAGE_PATH)
        }

    var croppedFullImagePath: String?
        get() {
            return savedStateHandle.get<String>(CROPPED_FULL_IMAGE_PATH)
        }
        set(croppedFullImagePath) {
            savedStateHandle.set(croppedFullImagePath, CROPPED_FULL_IMAGE_PATH)
        }

    var challengeToken: Token?
        get() {
            return savedStateHandle.get<Token>(CHALLENGE_TOKEN)
        }
        set(challengeToken) {
            savedStateHandle.set(challengeToken, CHALLENGE_TOKEN)
        }

    var challengeVideoPath: String?
        get() {
            return savedStateHandle.get<String>(CHALLENGE_VIDEO_PATH)
        }
        set(challengeVideoPath) {
            savedStateHandle.set(challengeVideoPath, CHALLENGE_VIDEO_PATH)
        }

    var challengeJWSToken: String?
        get() {
            return savedStateHandle.get<String>(CHALLENGE_JWS_TOKEN)
        }
        set(jwsToken) {
            savedStateHandle.set(jwsToken, CHALLENGE_JWS_TOKEN)
        }

    var currentAction: Class<*>?
        get() {
            // Holds a Class object itself, not an instance of that class.
            return savedStateHandle.get<Class<*>>(CURRENT_ACTION)
        }
        set(clazz) {
            savedStateHandle.set(clazz, CURRENT_ACTION)
        }

    var screenOrientation: Int
        get() {
            // A missing or null entry reads as 0, so callers cannot tell an unset orientation from
            // one stored as 0.
            return savedStateHandle.get<Int>(SCREEN_ORIENTATION) ?: 0
        }
        set(screenOrientation) {
            savedStateHandle.set(screenOrientation, SCREEN_ORIENTATION)
        }

    var fullImagePath: String?
        get() {
            return savedStateHandle.get<String>(FULL_IMAGE_PATH)
        }
        set(fullImagePath) {
            savedStateHandle.set(fullImagePath, FULL_IMAGE_PATH)
        }

    var frameImagePath: String?
        get() {
            return savedStateHandle.get<String>(FRAME_IMAGE_PATH)
        }
        set(frameImagePath) {
            savedStateHandle.set(frameImagePath, FRAME_IMAGE_PATH)
        }

    /**
     * Store keys, each used by exactly one property's getter and setter; changing a key's text
     * changes which entry that property reads and writes.
     */
    companion object {
        private const val CROPPED_FRAME_IMAGE_PATH = "CROPPED_FRAME_IMAGE_PATH"
        private const val CROPPED_FULL_IMAGE_PATH = "CROPPED_FULL_IMAGE_PATH"
        private const val CHALLENGE_TOKEN = "CHALLENGE_TOKEN"
        private const val CHALLENGE_VIDEO_PATH = "CHALLENGE_VIDEO_PATH"
        private const val CHALLENGE_JWS_TOKEN = "CHALLENGE_JWS_TOKEN"
        private const val CURRENT_ACTION = "CURRENT_ACTION"
        private const val SCREEN_ORIENTATION = "SCREEN_ORIENTATION"
        private const val FULL_IMAGE_PATH = "FULL_IMAGE_PATH"
        private const val FRAME_IMAGE_PATH = "FRAME_IMAGE_PATH"
    }
}
