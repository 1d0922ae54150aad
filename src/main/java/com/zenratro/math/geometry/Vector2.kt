/*
 * Holds a mutable 2D point or direction as doubles and provides the vector arithmetic built on it.
 * Most operations return a new Vector2, while the *Assign operators and assign() overwrite x and y
 * in place. Kotlin operators such as +, -, * and / delegate to the named methods. A Double or
 * Float operand to + or - is an angle in radians and rotates the vector, while a Vector2 operand
 * translates it. Division, normalization and projection fall back to the shared ZERO instance when
 * they would otherwise divide by zero.
 */
package com.zenratro.math.geometry

import android.graphics.Point
import android.graphics.PointF
import androidx.annotation.Keep
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * A two dimensional vector value composed by two Double fields.
 * Can have value semantics but it is not recommended except for very short lived objects
 */

@Keep
open class Vector2 (var x: Double = 0.0, var y: Double = 0.0) {
    constructor(x: Float, y: Float) : this(x.toDouble(), y.toDouble())
    constructor(x: Int, y: Int) : this(x.toDouble(), y.toDouble())
    constructor(x: Long, y: Long) : this(x.toDouble(), y.toDouble())
    companion object {
        @JvmStatic
        fun from(point: Point) : Vector2 {
            return Vector2(point.x, point.y)
        }
        @JvmStatic
        fun from(point: PointF) : Vector2 {
            return Vector2(point.x, point.y)
        }
        // ZERO is one shared mutable instance, and normalize, divide and project can return it.
        // Call copy() on such a result before applying any in-place operator to it, or every later
        // use of ZERO sees the change.
        @JvmStatic
        val ZERO : Vector2 = Vector2(0, 0)
    }

    fun toPoint() : Point {
        // toInt truncates toward zero, so (1.9, -1.9) becomes Point(1, -1).
        return Point(x.toInt(), y.toInt())
    }

    infix fun dot(v: Vector2) : Double {
        return (x * v.x) + (y * v.y)
    }

    private fun dot() : Double {
        return this dot this
    }

    fun magnitude() : Double {
        return sqrt(this.dot())
    }

    fun normalize() : Vector2 {
        // A zero vector has no direction, so it maps to ZERO instead of producing NaN components
        // from 0/0.
        val d = this.magnitude()
        return when {
            d != 0.0 -> this / d
            else -> ZERO
        }
    }

    infix fun subtract(v: Vector2) : Vector2 {
        return Vector2(x - v.x, y - v.y)
    }

    infix fun add(v: Vector2) : Vector2 {
        return Vector2(x + v.x, y + v.y)
    }

    infix fun compareTo(v : Vector2): Int {
        // Projects v onto this vector's direction and measures how far that projection overshoots
        // this. For this=(2,0) and v=(3,5), the projection is (3,0), delta is (1,0) and the dot
        // product is 2 > 0, so the result is -1. A zero this gives a zero delta and a result of 0.
        val delta = v.project(this) - this
        val dot = this dot delta
        return when {
            dot > 0 -> -1
            dot < 0 -> 1
            else -> 0
        }
    }

    fun multiply(lambda: Double) : Vector2 {
        return Vector2(x * lambda, y * lambda)
    }

    infix fun divide(lambda: Double) : Vector2 {
        return when {
            // A zero factor yields ZERO rather than infinite or NaN components.
            lambda != 0.0 -> Vector2(x / lambda, y / lambda)
            else -> ZERO
        }
    }

    infix fun project(v: Vector2) : Vector2 {
        // normalized has length 1 unless v is zero, in which case normalize returned ZERO with
        // length 0. For example, (3,4) projected on (10,0) gives (3,0).
        val normalized = v.normalize()
        val length = normalized.magnitude()
        return when {
            length != 0.0 -> normalized * ((this dot normalized) / length)
            else -> ZERO
        }
    }

    fun flipAxis() : Vector2 {
        return Vector2(y, x)
    }

    fun area() : Double {
        // Signed product of the components, treating the vector as width and height, so one
        // negative component gives a negative area.
        return x * y
    }

    fun absoluteAreaDelta(other: Vector2) : Double {
        return abs(this.area() - other.area())
    }

    fun relativeAreaDelta(other: Vector2) : Double {
        // Returns a ratio of areas, not a difference: (4,3) against (2,3) gives 12/6 = 2. When the
        // other area is zero, it returns 0 instead of dividing.
        return when(val otherArea = other.area()) {
            0.0 -> 0.0
            else -> this.area()/otherArea
        }
    }

    operator fun times(matrix: Matrix) : Vector2 {
        return matrix * this
    }

    /**
     * Overwrites this vector's components with the product, so every holder of this reference sees
     * the change.
     */
    operator fun timesAssign(matrix: Matrix) {
        val result = matrix * this
        x = result.x
        y = result.y
    }

    fun angle() : Double {
        return atan2(x,y)
    }

    fun rotate(phi: Double) : Vector2 {
        // Converts to polar form, adds phi in radians and rebuilds the vector, so its length is
        // kept. For example, (1,0) rotated by π/2 gives about (0,1).
        val angle = atan2(y, x) + phi
        val magnitude = magnitude()
        return Vector2(cos(angle) * magnitude, sin(angle) * magnitude)
    }

    fun rotate(phi: Float) : Vector2 {
        return rotate(phi.toDouble())
    }

    fun assign(v: Vector2) {
        x = v.x
        y = v.y
    }

    fun copy() : Vector2 {
        return Vector2(x, y)
    }

    operator fun get(index: Int) : Double {
        // Index 0 is x and 1 is y; any other index throws IndexOutOfBoundsException.
        return when (index) {
            0 -> x
            1 -> y
            else -> throw IndexOutOfBoundsException("Index $index is out of bounds.")
        }
    }

    // Adding or subtracting an angle rotates the vector
    operator fun plus(phi: Double) : Vector2 {
        return rotate(phi)
    }

    operator fun plus(phi: Float) : Vector2 {
        return rotate(phi.toDouble())
    }

    operator fun plus(v: Vector2) : Vector2 {
        return add(v)
    }

    operator fun plusAssign(phi: Double) {
        assign(rotate(phi))
    }

    operator fun plusAssign(phi: Float) {
        plusAssign(phi.toDouble())
    }

    operator fun plusAssign(v: Vector2) {
        assign(plus(v))
    }

    operator fun minus(phi: Double) : Vector2 {
        return rotate(-phi)
    }

    operator fun minus(phi: Float) : Vector2 {
        return rotate(-phi.toDouble())
    }

    operator fun minus(v: Vector2) : Vector2 {
        return subtract(v)
    }

    operator fun minusAssign(phi: Double) {
        assign(rotate(-phi))
    }

    operator fun minusAssign(phi: Float) {
        minusAssign(phi.toDouble())
    }

    operator fun minusAssign(v: Vector2) {
        assign(minus(v))
    }

    operator fun times(lambda: Double) : Vector2 {
        return multiply(lambda)
    }

    operator fun times(lambda: Float) : Vector2 {
        return times(lambda.toDouble())
    }

    operator fun times(lambda: Int) : Vector2 {
        return times(lambda.toDouble())
    }

    operator fun times(lambda: Long) : Vector2 {
        return times(lambda.toDouble())
    }

    /**
     * Component-wise product, not a dot product: (2,3) * (4,5) = (8,15).
     */
    operator fun times(lambda: Vector2) : Vector2 {
        return Vector2(x * lambda.x, y * lambda.y)
    }

    operator fun timesAssign(lambda: Double) {
        assign(times(lambda))
    }

    operator fun timesAssign(lambda: Float) {
        timesAssign(lambda.toDouble())
    }

    operator fun timesAssign(lambda: Int) {
        timesAssign(lambda.toDouble())
    }

    operator fun timesAssign(lambda: Long) {
        timesAssign(lambda.toDouble())
    }

    operator fun timesAssign(lambda: Vector2) {
        assign(Vector2(x * lambda.x, y * lambda.y))
    }

    operator fun div(lambda: Double) : Vector2 {
        return divide(lambda)
    }

    operator fun div(lambda: Float) : Vector2 {
        return div(lambda.toDouble())
    }

    operator fun div(lambda: Int) : Vector2 {
        return div(lambda.toDouble())
    }

    operator fun div(lambda: Long) : Vector2 {
        return div(lambda.toDouble())
    }

    operator fun div(v: Vector2) : Vector2 {
        // Component-wise with no zero check, so a zero component in v gives an infinite or NaN
        // component under IEEE rules.
        return Vector2(x / v.x, y / v.y)
    }

    operator fun divAssign(lambda: Double) {
        assign(div(lambda))
    }

    operator fun divAssign(lambda: Float) {
        divAssign(lambda.toDouble())
    }

    operator fun divAssign(lambda: Int) {
        divAssign(lambda.toDouble())
    }

    operator fun divAssign(lambda: Long) {
        divAssign(lambda.toDouble())
    }

    operator fun divAssign(v: Vector2) {
        assign(div(v))
    }

    override fun equals(other: Any?): Boolean {
        // Compares exact Doubles with no tolerance, and a Vector2 subclass with equal components
        // compares equal.
        return when (other) {
            null -> false
            !is Vector2 -> false
            else -> x == other.x && y == other.y
        }
    }

    override fun hashCode(): Int {
        // Double == treats -0.0 and 0.0 as equal, but their hashCode values differ. Each zero
        // component is therefore replaced with the literal 0.0 to keep hashCode consistent with
        // equals.
        return (if (x == 0.0) 0.0 else x).hashCode() * 31 + (if (y == 0.0) 0.0 else y).hashCode()
    }

    override fun toString(): String {
        // Uses the runtime class name, so subclasses print their own name.
        return "${this::class.simpleName}[x=$x, y=$y]"
    }
}
