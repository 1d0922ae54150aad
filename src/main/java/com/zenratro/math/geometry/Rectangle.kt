/*
 * Models an axis-aligned rectangle as a top-left position plus a size, both Vector2, with corners
 * derived on demand rather than stored. The indexed corners 0 to 3 run top-left, top-right,
 * bottom-right, bottom-left, with y growing toward the bottom. boundaries() gathers those corners,
 * and intersects, envelops and overlays compare them. Other members derive areas, centers and
 * merges, convert to and from android.graphics Rect and Point, and push corners through a Matrix.
 */
package com.zenratro.math.geometry

import android.graphics.Point
import android.graphics.Rect
import androidx.annotation.Keep
import kotlin.math.max
import kotlin.math.min

@Keep
class Rectangle(val position: Vector2, val dimensions: Vector2) {

    /**
     * Position will be set to (x, y), dimensions to (width, height).
     */
    constructor(x: Double, y: Double, width: Double, height: Double) : this(
        Vector2(x, y),
        Vector2(width, height)
    )

    constructor(x: Float, y: Float, width: Float, height: Float) : this(
        Vector2(x, y),
        Vector2(width, height)
    )

    constructor(x: Int, y: Int, width: Int, height: Int) : this(
        Vector2(x, y),
        Vector2(width, height)
    )

    constructor(x: Long, y: Long, width: Long, height: Long) : this(
        Vector2(x, y),
        Vector2(width, height)
    )

    /**
     * TopLeft will be set to (x, x), width and height will be set to (d, d).
     * @param x  the reference coordinate.
     * @param d  the dimensions of the rectangle.
     */
    constructor(x: Int, d: Int) : this(Vector2(x, x), Vector2(d, d))

    /**
     * TopLeft and dimensions will both be set to (d, d).
     * @param d  the value used for both position and dimensions.
     */
    constructor(d: Int) : this(Vector2(d, d), Vector2(d, d))

    fun width() = dimensions.x

    fun height() = dimensions.y

    fun area() = dimensions.area()

    /**
     * center() is relative to position; adding position places it in the outer coordinate space.
     */
    fun absoluteCenter() = position + center()

    fun center() = dimensions / 2

    /**
     * Double division: a zero height yields Infinity, or NaN when width is also zero.
     */
    fun aspectRatio() = width() / height()

    fun isEmpty() = position.dot(position) == 0.0 && dimensions.dot(dimensions) == 0.0

    fun isNotEmpty() = isEmpty().not()

    fun areaDelta(other: Rectangle): Double {
        return area() / other.area()
    }

    operator fun get(index: Int): Vector2 {
        // Corner 1 takes x from the far edge and y from position, and corner 3 does the reverse.
        return when (index) {
            0 -> position
            1 -> Vector2(
                x = (position + dimensions).x,
                y = position.y
            )
            2 -> position + dimensions
            3 -> Vector2(
                x = position.x,
                y = (position + dimensions).y
            )
            else -> throw IndexOutOfBoundsException("Index $index is out of bounds.")
        }
    }

    /**
     * Inclusive on all four edges, so a point on the far edge counts as inside.
     */
    fun contains(p: Vector2): Boolean {
        val end = position + dimensions
        return p.x >= position.x && p.x <= end.x
                && p.y >= position.y && p.y <= end.y
    }

    fun intersects(other: Rectangle): Boolean {
        val tl = boundaries()[0]
        val br = boundaries()[2]

        val otherTl = other.boundaries()[0]
        val otherTr = other.boundaries()[1]
        val otherBl = other.boundaries()[3]

        // Strict comparisons mean rectangles that only share an edge do not intersect. For (0, 0,
        // 2, 2) and (2, 0, 2, 2), br.x 2 <= otherTl.x 2 returns false, though contains accepts
        // points on that edge.
        if (tl.x >= otherTr.x || br.x <= otherTl.x) return false
        if (tl.y >= otherBl.y || br.y <= otherTl.y) return false

        return true
    }

    /**
     * Only the top-left and far corners are tested, and contains is inclusive, so a rectangle is
     * within itself.
     */
    fun within(other: Rectangle) = other.contains(position) && other.contains(position + dimensions)

    fun envelops(other: Rectangle): Boolean {
        val aMin = boundaries()[0]
        val aMax = boundaries()[1]
        val aMay = boundaries()[2]
        val aMiy = boundaries()[3]

        val bMin = other.boundaries()[0]
        val bMax = other.boundaries()[1]
        val bMay = other.boundaries()[2]
        val bMiy = other.boundaries()[3]

        // Each corner of this rectangle must sit at or beyond the matching corner of other in that
        // corner's outward direction. True means other fits inside this rectangle, edges included.
        return aMin.x <= bMin.x && aMin.y <= bMin.y &&
                aMax.x >= bMax.x && aMax.y <= bMax.y &&
                aMay.x >= bMay.x && aMay.y >= bMay.y &&
                aMiy.x <= bMiy.x && aMiy.y >= bMiy.y
    }

    fun overlays(other: Rectangle): Boolean {
        val aMin = boundaries()[0]
        val aMax = boundaries()[1]
        val aMay = boundaries()[2]
        val aMiy = boundaries()[3]

        val bMin = other.boundaries()[0]
        val bMax = other.boundaries()[1]
        val bMay = other.boundaries()[2]
        val bMiy = other.boundaries()[3]

        // Every comparison from envelops is reversed, so true means this rectangle fits inside
        // other.
        return aMin.x >= bMin.x && aMin.y >= bMin.y &&
                aMax.x <= bMax.x && aMax.y >= bMax.y &&
                aMay.x <= bMay.x && aMay.y <= bMay.y &&
                aMiy.x >= bMiy.x && aMiy.y <= bMiy.y
    }

    fun boundaries(): Array<Vector2> {
        return arrayOf(this[0], this[1], this[2], this[3])
    }

    fun merge(other: Rectangle): Rectangle {
        val end = position + dimensions
        val otherEnd = other.position + other.dimensions

        // Smallest rectangle covering both: (0, 0, 2, 2) merged with (3, 1, 1, 4) has top-left (0,
        // 0) and far corner (4, 5), so size (4, 5).
        val topLeft = Vector2(
            x = min(position.x, other.position.x),
            y = min(position.y, other.position.y)
        )

        val size = Vector2(
            x = max(end.x, otherEnd.x) - topLeft.x,
            y = max(end.y, otherEnd.y) - topLeft.y
        )

        return Rectangle(topLeft, size)
    }

    /**
     * Only corners 0, 1 and 3 are transformed. Width is the x change along the top edge and height
     * the y change along the left edge, so the result stays axis-aligned. Doubling both axes on
     * (1, 1, 3, 4) gives corners (2, 2), (8, 2) and (2, 10), hence (2, 2, 6, 8).
     */
    operator fun times(matrix: Matrix): Rectangle {
        val bMax = matrix * this[3]
        val bMin = matrix * this[0]
        val tlr = matrix * this[1]
        val width = tlr.x - bMin.x
        val height = bMax.y - bMin.y
        val size = Vector2(width, height)

        return Rectangle(bMin, size)
    }

    fun toRect(): Rect {
        val topLeft = Vector2(position.x, position.y)
        val bottomRight = Vector2(dimensions.x + position.x, dimensions.y + position.y)
        // toInt truncates toward zero, so 2.9 becomes 2 and -0.5 becomes 0.
        return Rect(topLeft.x.toInt(), topLeft.y.toInt(), bottomRight.x.toInt(), bottomRight.y.toInt())
    }

    /**
     * Combines the hashes of the same two fields that equals compares.
     */
    override fun hashCode() = (position.hashCode() * 31) + dimensions.hashCode()

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is Rectangle) return false

        return position == other.position && dimensions == other.dimensions
    }

    override fun toString(): String {
        return Rectangle::class.simpleName + "[position=${position}, dimensions=${dimensions}]"
    }

    companion object {

        @JvmField
        val EMPTY = Rectangle(0, 0, 0, 0)

        @JvmStatic
        fun from(rect: Rect): Rectangle {
            // Rect keeps right and bottom edges, so width() and height() turn them back into a
            // size.
            return Rectangle(rect.left, rect.top, rect.width(), rect.height())
        }

        @JvmStatic
        fun from(point: Vector2) = Rectangle(position = Vector2.ZERO, dimensions = point)

        @JvmStatic
        fun from(point: Point) = Rectangle(0, 0, point.x, point.y)

        @JvmStatic
        fun from(point: Point, parent: Rectangle): Rectangle {
            val smartPointSize = Vector2.from(point)
            // Centers the point-sized box in parent: parent at (10, 10) sized (100, 50) with point
            // (20, 10) gives offset (40, 20) and top-left (50, 30).
            val relativeCenter = (parent.dimensions - smartPointSize) / 2.0
            val pointTopLeft = parent.position + relativeCenter
            return Rectangle(pointTopLeft.x, pointTopLeft.y, smartPointSize.x, smartPointSize.y)
        }

        @JvmStatic
        fun from(point: Point, parent: Vector2): Rectangle {
            val smartPointSize = Vector2.from(point)
            // Same centering in parent's own space with no position added; a point larger than
            // parent gives negative offsets.
            val relativeCenter = (parent - smartPointSize) / 2.0
            return Rectangle(relativeCenter.x, relativeCenter.y, smartPointSize.x, smartPointSize.y)
        }

        // Scale factor that fits r1 inside r2.
        @JvmStatic
        fun fit(r1: Rectangle, r2: Rectangle): Double = min(r2.width() / r1.width(), r2.height() / r1.height())
    }
}
