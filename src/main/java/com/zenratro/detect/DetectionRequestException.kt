package com.zenratro.detect

import androidx.annotation.Keep

/**
 * The [DetectionRequestException] is thrown when there was a problem while requesting a detection.
 */
@Keep
class DetectionRequestException : DetectorException {

    /**
     * Creates a new instance of the [DetectionRequestException] with the specified message.
     *
     * @param message The exception message
     */
    constructor(message: String?) : super(message)

    /**
     * Creates a new instance of the [DetectionRequestException] as a wrapper for the specified throwable.
     *
     * @param cause the original exception to be wrapped
     */
    constructor(cause: Throwable) : super(cause.message, cause)
}
