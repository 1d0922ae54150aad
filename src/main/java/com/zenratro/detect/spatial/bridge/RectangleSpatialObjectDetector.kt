package com.zenratro.detect.spatial.bridge

import com.zenratro.detect.Request
import unnamed.GeometricAnalysisBuilder
import unnamed.NativeSpatialDetector
import unnamed.RectangleLibraries

/**
 * Spatial object detector that uses spatial analysis for rectangle detection.
 *
 * @param geometricAnalysisBuilder Builder of a geometric analysis task.
 */
internal class RectangleSpatialObjectDetector(geometricAnalysisBuilder: GeometricAnalysisBuilder) :
    NativeSpatialDetector(
        geometricAnalysisBuilder
    ) {

    /**
     * Loads the rectangle native libraries when this class is first used, so they are present
     * before any external bridge method runs. A missing library makes System.loadLibrary throw
     * here.
     */
    companion object {
        init {
            RectangleLibraries.nativeLibraries.forEach(System::loadLibrary)
        }
    }

    /**
     * Initializes the bridge.
     *
     * @param classTypes Type names.
     * @param memberNames Options names.
     * @return Native detector's handle.
     */
    override external fun bridgeInitialize(
        classTypes: Array<String>,
        memberNames: Array<String>
    ): Long

    /**
     * Finishes the bridge.
     *
     * @param reference Pointer to the native object.
     * @param classTypes Type names.
     * @param memberNames Options names.
     * @return Nothing of interest.
     */
    override external fun bridgeFinish(
        reference: Long,
        classTypes: Array<String>,
        memberNames: Array<String>
    ): Long

    /**
     * Given a snapshot, finds the contained rectangles identified as potential documents.
     *
     * @param reference Pointer to the native object.
     * @param request Tuple containing a snapshot, its capture orientation and the screen metrics at the time of capture.
     * @param result Receives the detection results.
     */
    override external fun bridgeRequest(
        classTypes: Array<String>,
        memberNames: Array<String>,
        reference: Long,
        request: Request,
        result: IntermediateDetectionResult
    )
}
