package com.zenratro.detect

import androidx.annotation.Keep

/**
 * The [InitializeDetectorException] is thrown when there was a problem while initializing a detector.
 */
@Keep
class InitializeDetectorException : DetectorException {

    /**
     * Creates a new instance of the [InitializeDetectorException] with the specified message.
     *
     * @param message The exception message
     */
    constructor(message: String?) : super(message)

    /**
     * Creates a new instance of the [InitializeDetectorException] as a wrapper for the specified throwable.
     *
     * @param cause the original exception to be wrapped
     */
    constructor(cause: Throwable) : super(cause.message, cause)
}
