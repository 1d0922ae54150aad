/*
 * Holds an integer width and height, converts to and from a Vector2, swaps the axes, and gives
 * their ratio and product.
 */
package com.zenratro.graphics

import androidx.annotation.Keep

import com.zenratro.math.geometry.Vector2

import kotlin.math.round

@Keep
class Dimension(
    val width: Int,
    val height: Int
) {
    override fun toString(): String {
        return "${Dimension::class.simpleName}[width=$width, height=$height]"
    }

    /**
     * kotlin.math.round rounds ties to even, so (2.5, 3.5) becomes 2 by 4.
     */
    constructor(p: Vector2) : this(round(p.x).toInt(), round(p.y).toInt())

    fun toPoint(): Vector2 {
        return Vector2(width.toDouble(), height.toDouble())
    }

    fun flipAxis(): Dimension {
        return Dimension(height, width)
    }

    fun aspectRatio(): Double {
        return height.toDouble() / width
    }

    fun surface(): Int {
        return width * height
    }
}
