package com.zenratro.detect.spatial;

import com.zenratro.detect.Request;
import com.zenratro.math.geometry.Rectangle;

import unnamed.kj0;

public final class DefaultSpatialDetection {
    // Result with an empty analysis and a zero-sized candidate for the given request.
    public static SpatialDetectionResult buildDefaultResult(Request request) {
        kj0.g(request, "request");
        return new SpatialDetectionResult.Builder(null, null, null, null, null, 0.0d, 0.0d, null, 0.0d, 511, null).geometricAnalysis(GeometricAnalysis.EMPTY).request(request).candidate(new Rectangle(0, 0, 0, 0)).build();
    }
}
