package com.zenratro.detect

import androidx.annotation.Keep

/**
 * The [FinishDetectorException] is thrown when there was a problem while disposing the resources
 * of a detector.
 */
@Keep
class FinishDetectorException : DetectorException {

    /**
     * Creates a new instance of the [FinishDetectorException] with the specified message.
     *
     * @param message The exception message
     */
    constructor(message: String?) : super(message)

    /**
     * Creates a new instance of the [FinishDetectorException] as a wrapper for the specified throwable.
     *
     * @param cause the original exception to be wrapped
     */
    constructor(cause: Throwable) : super(cause.message, cause)
}
