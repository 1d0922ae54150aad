/*
 * Lists pixel encodings, each carrying a distinct integer code.
 */
package com.zenratro.graphics

import androidx.annotation.Keep

@Keep
enum class ImageEncoding(
    val code: Int
) {
    GRAYSCALE(1),
    YUV(3),
    ARGB(5),
    RGBA(7),
    BGRA(11),
    ABGR(13),
    BGR(17),
    RGB(19)
}
