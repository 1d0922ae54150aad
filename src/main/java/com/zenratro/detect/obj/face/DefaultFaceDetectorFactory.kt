/*
 * Builds face detectors from a given context and returns each as an ObjectDetector wrapped in
 * ObjectDetectorAdapter. The constructor defaults build on each other: the configuration provider
 * reads the resources database, the spatial face factory takes that provider, and the sequence
 * face factory takes the spatial factory. Unless other factories are passed in, sequence detectors
 * therefore use the same spatial factory as the spatial ones. The sequence-based methods also ask
 * fpsCalculatorFactory for a calculator on every call.
 */
package com.zenratro.detect.obj.face

import android.content.Context

import androidx.annotation.Keep

import com.zenratro.detect.obj.ObjectDetector
import com.zenratro.detect.sequence.SequentialDetectionResult
import com.zenratro.detect.spatial.SpatialDetectionResult
import com.zenratro.resource.database.IBlockingResourcesDatabase

import unnamed.DefaultFpsCalculatorFactory
import unnamed.DefaultObjectConfigurationProvider
import unnamed.DefaultSequenceFaceDetectorFactory
import unnamed.DefaultSpatialFaceDetectorFactory
import unnamed.FpsCalculatorFactory
import unnamed.ObjectConfigurationProvider
import unnamed.ObjectDetectorAdapter
import unnamed.SequenceFaceDetectorFactory
import unnamed.SpatialFaceDetectorFactory
import unnamed.wrap

/**
 * This class is the default implementation for [FaceDetectorFactory].
 *
 * @see FaceDetectorFactory
 */
@Keep
class DefaultFaceDetectorFactory @JvmOverloads constructor (

        private val context: Context,

        private val resourcesDatabase: IBlockingResourcesDatabase,

        private val objectConfigurationProvider: ObjectConfigurationProvider = DefaultObjectConfigurationProvider (resourcesDatabase),

        private val fpsCalculatorFactory: FpsCalculatorFactory = DefaultFpsCalculatorFactory (),

        private val spatialFaceDetectorFactory: SpatialFaceDetectorFactory = DefaultSpatialFaceDetectorFactory (objectConfigurationProvider),

        private val sequenceFaceDetectorFactory: SequenceFaceDetectorFactory = DefaultSequenceFaceDetectorFactory (spatialFaceDetectorFactory)

) : FaceDetectorFactory
{
    // Yields a spatial result for a single analysis, not a sequential one, and uses the context
    // argument passed to this call.
    override fun createImageFaceAnalyzer (context: Context) : ObjectDetector<SpatialDetectionResult>
    {
        // 1. Create the detector and return it
        val detector = spatialFaceDetectorFactory.createAnyFaceDetector (context)
        // wrap is an extension on ObjectDetector's companion object, which turns the raw detector
        // into an ObjectDetector before it is adapted.
        return ObjectDetectorAdapter (ObjectDetector.wrap (detector))
    }

    override fun createImageFaceDetector (context: Context) : ObjectDetector<SequentialDetectionResult>
    {
        // 1. Create the detectors
        val fpsCalculator = fpsCalculatorFactory.createFpsCalculator ()
        // The calculator made just above goes only to this detector.
        val imageFaceDetector = sequenceFaceDetectorFactory.createFaceImageDetector (context, fpsCalculator)

        // 2. Adapt the face detectors and return it
        return ObjectDetectorAdapter (ObjectDetector.wrap (imageFaceDetector))
    }

    override fun createVideoFaceDetector (context: Context) : ObjectDetector<SequentialDetectionResult>
    {
        // 1. Create the detectors
        val fpsCalculator = fpsCalculatorFactory.createFpsCalculator ()
        // Same steps as createImageFaceDetector, except that it calls createVideoImageDetector.
        val imageFaceDetector = sequenceFaceDetectorFactory.createVideoImageDetector (context, fpsCalculator)

        // 2. Adapt the face detectors and return it
        return ObjectDetectorAdapter (ObjectDetector.wrap (imageFaceDetector))
    }
}
