/*
 * Compares two values of one type with Kotlin's null-aware == operator.
 */
package com.zenratro.graphics

import androidx.annotation.Keep

@Keep
object RectUtils {
    @JvmStatic
    fun <T> safeEquals(a: T, b: T): Boolean = a == b
}
