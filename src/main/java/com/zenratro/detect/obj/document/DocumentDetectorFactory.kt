/*
 * Declares how the capture screens get their detectors. Every method builds one from a Context.
 * The Analyzer methods return an ObjectDetector of SequentialDetectionResult, and the Detector
 * methods return an ObjectDetector of SpatialDetectionResult, except createVideoDocumentDetector.
 */
package com.zenratro.detect.obj.document

import android.content.Context
import com.zenratro.detect.obj.ObjectDetector
import com.zenratro.detect.sequence.SequentialDetectionResult
import com.zenratro.detect.spatial.SpatialDetectionResult

/** Factory of the document detectors and analyzers of the capture screens. */
interface DocumentDetectorFactory {
    fun createAnyDocumentAnalyzer(context: Context): ObjectDetector<SequentialDetectionResult>

    fun createAnyDocumentDetector(context: Context): ObjectDetector<SpatialDetectionResult>

    fun createImageDocumentAnalyzer(context: Context): ObjectDetector<SequentialDetectionResult>

    fun createImageDocumentDetector(context: Context): ObjectDetector<SpatialDetectionResult>

    fun createPassportAnalyzer(context: Context): ObjectDetector<SequentialDetectionResult>

    fun createPassportDetector(context: Context): ObjectDetector<SpatialDetectionResult>

    fun createSmartDocumentAnalyzer(context: Context): ObjectDetector<SequentialDetectionResult>

    /**
     * This method is named as a detector but typed like the analyzers, so callers receive
     * sequential results.
     */
    fun createVideoDocumentDetector(context: Context): ObjectDetector<SequentialDetectionResult>
}
