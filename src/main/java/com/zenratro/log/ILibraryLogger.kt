package com.zenratro.log

/** Logger the detection library reports its errors to. */
interface ILibraryLogger {
    fun e(message: String)
}
