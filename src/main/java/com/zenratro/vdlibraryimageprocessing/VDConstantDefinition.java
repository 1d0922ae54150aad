package com.zenratro.vdlibraryimageprocessing;

/** Constants of the image-processing library shared by detectors and capture screens. */
public final class VDConstantDefinition {

    /** Analysis that produced a sequential detection result. */
    public enum AnalysisType {
        NONE,
        RECTANGLE_BOX_OBVERSE
    }

    /** How close and centred a detected document is relative to its reference template. */
    public enum TemplateProximity {
        NONE,
        NOT_FOUND,
        ERROR,
        EXTREMELY_FAR,
        FAR,
        MIDDLE_DISTANCE,
        CLOSE,
        VERY_CLOSE,
        EXTREMELY_CLOSE,
        NOT_CENTERED,
        CENTERED
    }
}
