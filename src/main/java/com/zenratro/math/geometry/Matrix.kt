/*
 * Holds a 3x3 matrix of doubles in a nine-element row-major array and uses it for 2D affine
 * transforms in homogeneous coordinates. Every element access, flat or by row and column, is
 * bounds-checked before the array is touched. The arithmetic operators, transpose, cofactor and
 * inverse each build a new Matrix and leave their operands unchanged. inverse chains determinant,
 * cofactor, transpose and a scalar multiply. The companion factories copy
 * IdentityMatrixHolder.IDENTITY and overwrite a few entries, so the shared instance is never
 * written.
 */
package com.zenratro.math.geometry

import androidx.annotation.Keep
import java.util.Arrays
import kotlin.math.tan
import unnamed.Angle
import unnamed.IdentityMatrixHolder

/**
 * The passed array is stored as is, not copied, so later writes to it by the caller change this
 * matrix; copyOf gives an independent one.
 */
@Keep
class Matrix(
    private val data: DoubleArray = DoubleArray(9)
) {

    init {
        // Any other length fails here with IllegalArgumentException, so every later index
        // computation can assume nine slots.
        require(data.size == 9) { "An affine transformation matrix requires three dimensions." }
    }

    private fun assertLimits(index: Int) {
        if (index !in data.indices) {
            throw IndexOutOfBoundsException(
                "Index $index is out of bounds."
            )
        }
    }

    /**
     * Row and column are checked separately because a flat check would accept pairs like (0, 5),
     * whose index 5 exists but names no real column.
     */
    private fun assertLimits(row: Int, col: Int) {
        if (row !in 0 until SIZE) {
            throw IndexOutOfBoundsException(
                "Row $row is out of bounds."
            )
        } else if (col !in 0 until SIZE) {
            throw IndexOutOfBoundsException(
                "Column $col is out of bounds."
            )
        }
    }

    /**
     * Row-major layout: (1, 2) maps to 1 * 3 + 2 = 5, the middle row's last entry.
     */
    private fun toIndex(row: Int, col: Int): Int {
        return (row * SIZE) + col
    }

    operator fun get(index: Int): Double {
        assertLimits(index)
        return data[index]
    }

    operator fun get(row: Int, col: Int): Double {
        assertLimits(row, col)
        return data[toIndex(row, col)]
    }

    operator fun set(index: Int, value: Double) {
        assertLimits(index)
        data[index] = value
    }

    operator fun set(index: Int, value: Float) = set(index, value.toDouble())

    operator fun set(index: Int, value: Long) = set(index, value.toDouble())

    operator fun set(index: Int, value: Int) = set(index, value.toDouble())

    operator fun set(row: Int, col: Int, value: Double) {
        assertLimits(row, col)
        data[toIndex(row, col)] = value
    }

    operator fun set(row: Int, col: Int, value: Float) = set(row, col, value.toDouble())

    operator fun set(row: Int, col: Int, value: Long) = set(row, col, value.toDouble())

    operator fun set(row: Int, col: Int, value: Int) = set(row, col, value.toDouble())

    operator fun plus(m: Matrix): Matrix {
        val result = Matrix()
        for (i in result.data.indices) {
            result[i] = this[i] + m[i]
        }
        return result
    }

    operator fun minus(m: Matrix): Matrix {
        val result = Matrix()
        for (i in result.data.indices) {
            result[i] = this[i] - m[i]
        }
        return result
    }

    operator fun times(s: Double): Matrix {
        val result = Matrix()
        for (i in result.data.indices) {
            result[i] = this[i] * s
        }
        return result
    }

    operator fun times(s: Float) = times(s.toDouble())

    operator fun times(s: Long) = times(s.toDouble())

    operator fun times(s: Int) = times(s.toDouble())

    operator fun times(m: Matrix): Matrix {
        val result = Matrix()
        for (i in 0 until SIZE) {
            for (j in 0 until SIZE) {
                var partialSub = 0.0
                for (k in 0 until SIZE) {
                    partialSub += this[i, k] * m[k, j]
                }
                result[i, j] = partialSub
            }
        }
        return result
    }

    /**
     * The vector is treated as (x, y, 1), so the third column acts as a translation; the third
     * output component is computed and then dropped without dividing by it.
     */
    operator fun times(v: Vector2): Vector2 {
        val vec = doubleArrayOf(v.x, v.y, 1.0)
        val result = DoubleArray(SIZE)
        for (i in 0 until SIZE) {
            var partialSub = 0.0
            for (j in 0 until SIZE) {
                partialSub += this[i, j] * vec[j]
            }
            result[i] = partialSub
        }
        return Vector2(result[0], result[1])
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is Matrix) return false

        for (i in data.indices) {
            // Exact comparison with no tolerance; primitive double comparison treats 0.0 and -0.0
            // as equal and NaN as unequal to itself.
            if (this[i] != other[i]) return false
        }
        return true
    }

    override fun hashCode(): Int {
        // -0.0 is mapped to 0.0 first because Arrays.hashCode hashes bit patterns while equals
        // counts the two as the same, so equal matrices must not hash apart.
        return Arrays.hashCode(DoubleArray(data.size) { if (data[it] == 0.0) 0.0 else data[it] })
    }

    override fun toString(): String {
        return Matrix::class.simpleName +
                "[\n\t" +
                this[0] + ", " + this[1] + ", " + this[2] +
                "\n\t" +
                this[3] + ", " + this[4] + ", " + this[5] +
                "\n\t" +
                this[6] + ", " + this[7] + ", " + this[8] +
                "\n]"
    }

    /**
     * @return The cofactor transformation matrix.
     **/
    fun cofactor(): Matrix {
        // Each entry is the 2x2 minor left after deleting row i and column j, signed + when i + j
        // is even and - when odd.
        val result = Matrix().apply {
            this[0, 0] = +((this@Matrix[1, 1] * this@Matrix[2, 2]) - (this@Matrix[1, 2] * this@Matrix[2, 1]))
            this[0, 1] = -((this@Matrix[1, 0] * this@Matrix[2, 2]) - (this@Matrix[1, 2] * this@Matrix[2, 0]))
            this[0, 2] = +((this@Matrix[1, 0] * this@Matrix[2, 1]) - (this@Matrix[1, 1] * this@Matrix[2, 0]))
            this[1, 0] = -((this@Matrix[0, 1] * this@Matrix[2, 2]) - (this@Matrix[0, 2] * this@Matrix[2, 1]))
            this[1, 1] = +((this@Matrix[0, 0] * this@Matrix[2, 2]) - (this@Matrix[0, 2] * this@Matrix[2, 0]))
            this[1, 2] = -((this@Matrix[0, 0] * this@Matrix[2, 1]) - (this@Matrix[0, 1] * this@Matrix[2, 0]))
            this[2, 0] = +((this@Matrix[0, 1] * this@Matrix[1, 2]) - (this@Matrix[0, 2] * this@Matrix[1, 1]))
            this[2, 1] = -((this@Matrix[0, 0] * this@Matrix[1, 2]) - (this@Matrix[0, 2] * this@Matrix[1, 0]))
            this[2, 2] = +((this@Matrix[0, 0] * this@Matrix[1, 1]) - (this@Matrix[0, 1] * this@Matrix[1, 0]))
        }
        return result
    }

    /**
     * Calculates the matrix's determinant.
     */
    fun determinant(): Double {
        // Cofactor expansion along the first row; the middle term is subtracted to give position
        // (0, 1) its negative sign.
        val detPos = this[0, 0] * ((this[1, 1] * this[2, 2]) - (this[1, 2] * this[2, 1]))
        val detNeg = this[0, 1] * ((this[1, 0] * this[2, 2]) - (this[1, 2] * this[2, 0]))
        val detZer = this[0, 2] * ((this[1, 0] * this[2, 1]) - (this[1, 1] * this[2, 0]))

        return (detPos - detNeg) + detZer
    }

    /**
     * @return The transposed matrix.
     */
    fun transpose(): Matrix {
        val result = Matrix()
        for (row in 0 until SIZE) {
            for (col in 0 until SIZE) {
                result[col, row] = this[row, col]
            }
        }
        return result
    }

    /**
     * Proxy method.
     * @return The [cofactor] method result transposed.
     */
    fun adjugate() = cofactor().transpose()

    /**
     * @return The inverted matrix.
     */
    fun inverse(): Matrix {
        // Example: diag(2, 4, 1) has determinant 8 and adjugate diag(4, 2, 8), so the inverse is
        // diag(0.5, 0.25, 1).
        val det = determinant()
        // Only an exactly zero determinant takes this branch, returning an all-zero matrix instead
        // of throwing.
        if (det == 0.0) {
            return Matrix()
        }
        return adjugate() * (1 / det)
    }

    /**
     * Copies this instance.
     */
    fun copyOf() = Matrix(data = Arrays.copyOf(this.data, this.data.size))

    companion object {

        private const val SIZE = 3

        @JvmStatic
        fun scale(factor: Double): Matrix = scale(factor, factor)

        @JvmStatic
        fun scale(factorX: Double, factorY: Double): Matrix {
            // copyOf comes before apply so the writes land in a fresh array, not in the shared
            // IDENTITY.
            return IdentityMatrixHolder.IDENTITY.copyOf().apply {
                this[0, 0] = factorX
                this[1, 1] = factorY
            }
        }

        @JvmStatic
        fun translate(offsetX: Double, offsetY: Double): Matrix {
            return IdentityMatrixHolder.IDENTITY.copyOf().apply {
                // Offsets go in the third column, which times(Vector2) multiplies by the implicit
                // 1, so they are added to x and y.
                this[0, 2] = offsetX
                this[1, 2] = offsetY
            }
        }

        @JvmStatic
        fun translate(v: Vector2) = translate(v.x, v.y)

        @JvmStatic
        fun rotate(angle: Angle): Matrix {
            // Not supported; always fails.
            throw NullPointerException()
        }

        @JvmStatic
        fun flip(flipX: Boolean, flipY: Boolean): Matrix {
            return IdentityMatrixHolder.IDENTITY.copyOf().apply {
                // Negates whatever diagonal entry the copy already holds instead of writing a
                // fixed value.
                if (flipX) this[0, 0] = -this[0, 0]
                if (flipY) this[1, 1] = -this[1, 1]
            }
        }

        @JvmStatic
        fun shear(sX: Double, sY: Double): Matrix {
            val shear: Matrix = IdentityMatrixHolder.IDENTITY.copyOf()
            // sX and sY are radians passed to tan; a zero angle skips the write and keeps the
            // copied entry. sX lands at row 0, column 1, so x gains tan(sX) * y.
            if (sX != 0.0) {
                shear[0, 1] = tan(sX)
            }
            if (sY != 0.0) {
                shear[1, 0] = tan(sY)
            }
            return shear
        }

        @JvmStatic
        fun squeeze(aX: Double, aY: Double): Matrix {
            return IdentityMatrixHolder.IDENTITY.copyOf().apply {
                // Reciprocals of the factors: squeeze(2.0, 0.5) puts 0.5 and 2.0 on the diagonal;
                // a zero factor gives an infinite entry under Double division.
                this[0, 0] = 1 / aX
                this[1, 1] = 1 / aY
            }
        }
    }
}
