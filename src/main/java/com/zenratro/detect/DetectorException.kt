package com.zenratro.detect

import androidx.annotation.Keep

/**
 * The [DetectorException] represents a generic detector exception.
 */
@Keep
open class DetectorException : Exception {

    /**
     * Creates a new instance of the [DetectorException] with the specified message.
     *
     * @param message The exception message
     */
    constructor(message: String?) : super(message)

    /**
     * Creates a new instance of the [DetectorException] with the specified message and cause.
     *
     * @param message exception message
     * @param cause the cause of the exception
     */
    constructor(message: String?, cause: Throwable) : super(message, cause)
}
