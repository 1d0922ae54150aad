package com.zenratro.detect.obj.document

import android.content.Context

import androidx.annotation.Keep

import com.zenratro.detect.obj.ObjectDetector
import com.zenratro.detect.sequence.SequentialDetectionResult
import com.zenratro.detect.spatial.SpatialDetectionResult
import com.zenratro.detect.spatial.bridge.DefaultSpatialObjectDetectorFactory
import com.zenratro.detect.spatial.bridge.SpatialObjectDetectorFactory
import com.zenratro.log.ILibraryLogger
import com.zenratro.resource.database.IBlockingResourcesDatabase
import com.zenratro.vdlibraryimageprocessing.CaptureType

import unnamed.CollectionHelper
import unnamed.CombinedSequenceDetector
import unnamed.DefaultFpsCalculatorFactory
import unnamed.DefaultSequenceDocumentDetectorFactory
import unnamed.DocumentFaceType
import unnamed.FpsCalculatorFactory
import unnamed.ImageDocumentAnalyzer
import unnamed.ImageDocumentSpatialDetector
import unnamed.ObjectConfigurationProvider
import unnamed.ObjectDetectorAdapter
import unnamed.RoutingObjectDetector
import unnamed.SequenceDocumentDetectorFactory
import unnamed.SequentialDocumentAnalyzer
import unnamed.TemplateProvider
import unnamed.wrap

/**
 * This class is the default implementation for [DocumentDetectorFactory].
 *
 * @property captureType The type of the document to be detected
 * @property captureSide The side of the document to be detected
 *
 * @see DocumentDetectorFactory
 */
@Keep
class DefaultDocumentDetectorFactory @JvmOverloads constructor (

        private val captureType: CaptureType,

        private val captureSide: DocumentFaceType,

        private val resourcesDatabase: IBlockingResourcesDatabase,

        private val logger: ILibraryLogger,

        private val objectIdentifiers: List<String>,

        private val objectConfigurationProvider: ObjectConfigurationProvider = TemplateProvider (captureType, captureSide, resourcesDatabase),

        private val fpsCalculatorFactory: FpsCalculatorFactory = DefaultFpsCalculatorFactory (),

        private val spatialObjectDetectorFactory: SpatialObjectDetectorFactory = DefaultSpatialObjectDetectorFactory (),

        private val sequenceDocumentDetectorFactory: SequenceDocumentDetectorFactory = DefaultSequenceDocumentDetectorFactory (objectConfigurationProvider, spatialObjectDetectorFactory, logger)

) : DocumentDetectorFactory
{
    // Needs no templates, so objectIdentifiers are not consulted here; only the rectangle and
    // reverse sequence detectors are combined.
    override fun createAnyDocumentAnalyzer (context: Context) : ObjectDetector<SequentialDetectionResult>
    {
        // 1. Create the FPS calculator and all the detectors
        val fpsCalculator = fpsCalculatorFactory.createFpsCalculator ()
        // Each create call makes its own FPS calculator, shared by every sequence detector built
        // in that call and by no other detector.
        val rectangleSequenceDetector = CollectionHelper.buildDetectorVariantB (sequenceDocumentDetectorFactory, fpsCalculator)
        val reverseSequenceDetector = CollectionHelper.buildDetectorVariantD (sequenceDocumentDetectorFactory,  fpsCalculator)

        // 2. Create the document detector
        val documentDetector = CombinedSequenceDetector (rectangleSequenceDetector, reverseSequenceDetector)

        // 3. Adapt the document detector and return it
        return ObjectDetectorAdapter (documentDetector)
    }

    // Returns a single-frame spatial result, so no FPS calculator is created.
    override fun createAnyDocumentDetector (context: Context) : ObjectDetector<SpatialDetectionResult>
    {
        // 1. Create the detector and return it
        val detector = spatialObjectDetectorFactory.createRectangleSpatialObjectDetector (context, null)
        // The spatial factory's detector goes through ObjectDetector.wrap before adapting, whereas
        // ImageDocumentSpatialDetector is adapted directly.
        return ObjectDetectorAdapter (ObjectDetector.wrap (detector))
    }

    override fun createImageDocumentAnalyzer (context: Context) : ObjectDetector<SequentialDetectionResult>
    {
        // 1. Create the FPS calculator and all the detectors
        val fpsCalculator = fpsCalculatorFactory.createFpsCalculator ()
        val standardSequenceDetector = CollectionHelper.buildDetectorVariantA (sequenceDocumentDetectorFactory, fpsCalculator)
        val specialSequenceDetector = CollectionHelper.buildDetectorVariantC (sequenceDocumentDetectorFactory, fpsCalculator)
        val rectangleSequenceDetector = CollectionHelper.buildDetectorVariantB (sequenceDocumentDetectorFactory, fpsCalculator)
        val reverseSequenceDetector = CollectionHelper.buildDetectorVariantD (sequenceDocumentDetectorFactory, fpsCalculator)

        // 2. Create the document detector
        val templates = objectConfigurationProvider.getTemplates (objectIdentifiers)
        // The four sequence detectors are positional, so keep the standard, special, rectangle,
        // reverse order. Type comes before side in this constructor.
        val documentDetector =  ImageDocumentAnalyzer (captureType, captureSide, templates, standardSequenceDetector, specialSequenceDetector, rectangleSequenceDetector, reverseSequenceDetector)

        // 3. Adapt the document detector and return it
        return ObjectDetectorAdapter (documentDetector)
    }

    // Templates are looked up from objectIdentifiers on every call, so each detector gets what the
    // provider returns when it is created.
    override fun createImageDocumentDetector (context: Context) : ObjectDetector<SpatialDetectionResult>
    {
        // 1. Create the detector and return it
        val templates = objectConfigurationProvider.getTemplates (objectIdentifiers)
        val detector = ImageDocumentSpatialDetector (templates, spatialObjectDetectorFactory)
        return ObjectDetectorAdapter (detector)
    }

    // SequentialDocumentAnalyzer takes side before type, unlike ImageDocumentAnalyzer. Its last
    // flag is false here and true for video documents.
    override fun createPassportAnalyzer (context: Context) : ObjectDetector<SequentialDetectionResult>
    {
        // 1. Create the FPS calculator and all the detectors
        val fpsCalculator = fpsCalculatorFactory.createFpsCalculator ()
        val rectangleSequenceDetector = CollectionHelper.buildDetectorVariantB (sequenceDocumentDetectorFactory, fpsCalculator)

        // 2. Create the document detector
        val documentDetector = SequentialDocumentAnalyzer (rectangleSequenceDetector, captureSide, captureType, false)

        // 3. Adapt the document detector and return it
        return ObjectDetectorAdapter (documentDetector)
    }

    // Both arguments are null, so no Context reaches the passport spatial detector; the
    // any-document path passes context as the first argument.
    override fun createPassportDetector (context: Context) : ObjectDetector<SpatialDetectionResult>
    {
        // 1. Create the detector and return it
        val detector = spatialObjectDetectorFactory.createPassportSpatialObjectDetector (null, null)
        return ObjectDetectorAdapter (ObjectDetector.wrap (detector))
    }

    override fun createSmartDocumentAnalyzer (context: Context) : ObjectDetector<SequentialDetectionResult>
    {
        // 1. Create the FPS calculator and all the detectors
        val fpsCalculator = fpsCalculatorFactory.createFpsCalculator ()
        val standardSequenceDetector = CollectionHelper.buildDetectorVariantA (sequenceDocumentDetectorFactory, fpsCalculator)
        val specialSequenceDetector = CollectionHelper.buildDetectorVariantC (sequenceDocumentDetectorFactory, fpsCalculator)
        val rectangleSequenceDetector = CollectionHelper.buildDetectorVariantB (sequenceDocumentDetectorFactory, fpsCalculator)
        val reverseSequenceDetector = CollectionHelper.buildDetectorVariantD (sequenceDocumentDetectorFactory, fpsCalculator)

        // 2. Create the document detector
        val templates = objectConfigurationProvider.getTemplates (objectIdentifiers)
        // Takes the same arguments as ImageDocumentAnalyzer, with the rectangle detector first.
        val documentDetector = RoutingObjectDetector (captureType, captureSide, templates, rectangleSequenceDetector, standardSequenceDetector, specialSequenceDetector, reverseSequenceDetector)

        // 3. Adapt the document detector and return it
        return ObjectDetectorAdapter (documentDetector)
    }

    // Uses only the standard sequence detector, with the last SequentialDocumentAnalyzer flag set
    // to true, unlike the passport analyzer.
    override fun createVideoDocumentDetector (context: Context) : ObjectDetector<SequentialDetectionResult>
    {
        // 1. Create the FPS calculator and the sequence detector
        val fpsCalculator = fpsCalculatorFactory.createFpsCalculator ()
        val standardSequenceDetector = CollectionHelper.buildDetectorVariantA (sequenceDocumentDetectorFactory, fpsCalculator)

        // 2. Create the detector
        val documentDetector = SequentialDocumentAnalyzer (standardSequenceDetector, captureSide, captureType, true)

        // 3. Adapt the document detector and return it
        return ObjectDetectorAdapter (documentDetector)
    }

}
