package com.zenratro.detect.spatial;

import com.zenratro.detect.Request;
import com.zenratro.math.geometry.Rectangle;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultSpatialDetection {
    // Result with an empty analysis and a zero-sized candidate for the given request.
    public static SpatialDetectionResult buildDefaultResult(Request request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return new SpatialDetectionResult.Builder().geometricAnalysis(GeometricAnalysis.getEMPTY()).request(request).candidate(new Rectangle(0, 0, 0, 0)).build();
    }
}
