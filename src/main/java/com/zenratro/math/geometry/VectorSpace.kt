/*
 * Builds four coordinate spaces (frame, viewfinder, viewport and reference object) from rectangles
 * and composes their transforms into matrices that move rectangles and points between them. A
 * VectorSpace can only be made through Builder, which requires a frame and a viewfinder. The init
 * block fills spaces in the same order as the Type constants, and translate relies on this by
 * using each constant's ordinal as a list index. get(from, to) multiplies the per-space transforms
 * from index to up to index from.
 */
package com.zenratro.math.geometry

import androidx.annotation.Keep
import unnamed.IdentityMatrixHolder
import unnamed.RectTransform

typealias Space = Matrix
typealias From = Int
typealias To = Int

@Keep
class VectorSpace private constructor(
    val frame: Rectangle,
    val viewfinder: Rectangle,
    val viewport: Rectangle? = null,
    val referenceObject: Rectangle? = null
) {
    /**
     * The declaration order must match the order in which init fills spaces, because ordinals are
     * used as indices into that list.
     */
    @Keep
    enum class Type {
        FRAME,
        VIEWFINDER,
        VIEWPORT,
        REFERENCE_OBJECT
    }

    @Keep
    data class Builder(
        private var frame: Rectangle? = null,
        private var viewfinder: Rectangle? = null,
        private var viewport: Rectangle? = null,
        private var referenceObject: Rectangle? = null
    ) {
        /**
         * A missing frame or viewfinder throws IllegalArgumentException. The when with a throwing
         * null branch lets the compiler smart-cast both to non-null for the constructor.
         */
        fun build() : VectorSpace {
            val frame = this.frame
            when(frame) {
                null -> throw IllegalArgumentException("Frame is required")
            }
            val viewfinder = this.viewfinder
            when(viewfinder) {
                null -> throw IllegalArgumentException("viewfinder is required")
            }
            return VectorSpace(
                frame,
                viewfinder,
                this.viewport,
                this.referenceObject
            )
        }

        /**
         * Each setter returns this for chaining, and a later call replaces an earlier value.
         */
        fun frame(value: Rectangle) : Builder {
            frame = value
            return this
        }
        fun viewfinder(value: Rectangle) : Builder {
            viewfinder = value
            return this
        }
        fun viewport(value: Rectangle) : Builder {
            viewport = value
            return this
        }
        fun referenceObject(value: Rectangle): Builder {
            referenceObject = value
            return this
        }


    }

    fun firstIndex(): From {
        return 0
    }

    fun lastIndex(): From {
        return size() - 1
    }

    /**
     * Always 4, since init adds exactly four transforms.
     */
    fun size(): Int {
        return this.spaces.size
    }

    // Transform from one space (Frame, Viewport, etc.) to another
    operator fun get(from: From, to: To): Matrix {
        val first = firstIndex()
        // When from > to, the product runs in ascending index order, so get(2, 0) = identity × T0
        // × T1 × T2. When from == to, it yields just that space's transform, and when to > from it
        // returns the identity.
        var s = IdentityMatrixHolder.IDENTITY
        val last = lastIndex()
        require(from in first..last) {"The from argument must be larger than or equal to $first and less than or equal to $last"}
        require(to in first..last) { "The to argument  must be larger than or equal to $first and less than or equal to $last"}

        when {
            from == to -> return s * this.spaces[from].transform
            to > from -> return s
            else -> for (i in to..from) {
                s *= this.spaces[i].transform
            }
        }
        return s
    }

    operator fun get(index: From): Matrix {
        val first = firstIndex()
        val last = lastIndex()
        require(index in first..last) {"Index must be larger than or equal to $first and less than or equal to $last"}
        // Expresses a space relative to index 0, the frame, so get(0) is the frame's own
        // transform.
        return get(index, firstIndex())
    }

    fun frameSpace(): Space {
       return get(0)
    }

    fun viewfinderSpace(): Space {
        return get(1, 0)
    }

    fun viewportSpace() : Space {
        return get(2, 0)
    }

    fun referenceObjectSpace(): Space {
        return get(3, 0)
    }


    fun translate(from: Type, to: Type, rectangle: Rectangle): Rectangle {
        // Looks up the composed matrix by the ordinals of the two types.
        return rectangle * this[from.ordinal, to.ordinal]
    }

    fun translate(from: Type, to: Type, point: Vector2) : Vector2 {
        return point * this[from.ordinal,to.ordinal]
    }


    private val spaces : List<RectTransform>

    init {
        val viewfinderScale = Rectangle.fit(viewfinder, frame)
        // Half of what remains of the frame after the viewfinder is scaled. A 100x100 frame with a
        // 50x25 viewfinder and a scale of 2 leaves (0, 50), so delta is (0, 25).
        val delta = (frame.dimensions - viewfinder.dimensions * viewfinderScale)/2
        val spaces = ArrayList<RectTransform>()
        spaces.add(RectTransform(Rectangle(Vector2.ZERO, frame.dimensions), 1.0))
        spaces.add(RectTransform(Rectangle(delta, viewfinder.dimensions), viewfinderScale))
        val viewportSpace = when {
            this.viewport != null -> RectTransform(this.viewport, 1.0)
            else -> RectTransform(Rectangle(Vector2.ZERO, spaces.last().bounds.dimensions), 1.0)
        }
        spaces.add(viewportSpace)

        val referenceObjectSpace = when {
            // Here spaces.last() is the viewport, so a missing reference object takes the
            // viewport's dimensions.
            this.referenceObject != null -> RectTransform(this.referenceObject, 1.0)
            else -> RectTransform(Rectangle(Vector2.ZERO, spaces.last().bounds.dimensions), 1.0)
        }

        spaces.add(referenceObjectSpace)
        // Stored as a read-only copy, so later index lookups see a fixed list.
        this.spaces = spaces.toList()
    }
}
