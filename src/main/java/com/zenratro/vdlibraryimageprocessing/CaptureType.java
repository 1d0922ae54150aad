package com.zenratro.vdlibraryimageprocessing;

/** Kind of capture a detector is built for: a still document picture or a video stream. */
public enum CaptureType {
    DOCUMENT,
    VIDEO
}
