/*
 * Holds image-quality check settings: each check has an enable flag, off by default, and its own
 * threshold or area and intensity limits.
 */
package com.zenratro.detect

import androidx.annotation.Keep

/**
 * Basic image analysis configuration data class.
 */
@Keep
data class ImageAnalysis
    constructor(
        val underExposureDetectionEnabled: Boolean = false,
        val underExposureThreshold: Int = 35,
        val overExposureDetectionEnabled: Boolean = false,
        val overExposureThreshold: Int = 230,
        val outOfFocusDetectionEnabled: Boolean = false,
        val outOfFocusThreshold: Double = 600.0,
        val detectLightBlobs: Boolean = false,
        val lightBlobMinArea: Double = 2500.0,
        val lightBlobMaxArea: Double = 250000.0,
        val lightBlobIntensity: Double = 245.0,
        val detectCameraFlash: Boolean = false,
        val cameraFlashMinArea: Double = 225.0,
        val cameraFlashMaxArea: Double = 90000.0,
        val cameraFlashIntensity: Double = 245.0
    ) {
    // Set once at construction from the five enable flags, so copy(detectCameraFlash = true) gives
    // true while the defaults give false; being declared in the body, it is left out of equals,
    // hashCode and toString.
    val isImageAnalysisEnabled = underExposureDetectionEnabled || overExposureDetectionEnabled ||
                                     outOfFocusDetectionEnabled || detectLightBlobs || detectCameraFlash
}
