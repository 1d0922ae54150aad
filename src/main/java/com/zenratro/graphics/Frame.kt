package com.zenratro.graphics

import android.graphics.Bitmap

import androidx.annotation.Keep

import java.nio.ByteBuffer

/**
 * Represents a frame.
 * @property data Data
 * @property dimensions Dimensions
 * @property encoding Encoding
 * @property orientation Orientation
 */
@Keep
data class Frame(
    val data: ByteBuffer,
    val dimensions: Dimension,
    val encoding: ImageEncoding,
    val orientation: Int
) {
    /**
     * Only 90 and 270 swap the axes, so 640x480 at 90 becomes 480x640. Any other value, including
     * 180, keeps the dimensions.
     */
    val naturalDimensions = if (orientation == 90 || orientation == 270) {
        dimensions.flipAxis()
    } else dimensions

    /**
     * Writes [bytes] into the frame buffer.
     * @param bytes Bytes array
     */
    fun write(bytes: ByteArray) {
        // Clear resets position and limit, flip then limits reading to the written bytes. Input
        // longer than capacity throws BufferOverflowException.
        data.clear()
        data.put(bytes)
        data.flip()
    }

    @Keep
    companion object {
        @JvmStatic
        fun createRgb(bitmap: Bitmap, orientation: Int = 0): Frame {
            val dimension = Dimension(bitmap.width, bitmap.height)
            // allocationByteCount can exceed the pixel bytes, and flip trims the limit to what was
            // actually copied.
            val buffer = ByteBuffer.allocateDirect(bitmap.allocationByteCount)
            bitmap.copyPixelsToBuffer(buffer)
            buffer.flip()
            return Frame(buffer, dimension, ImageEncoding.RGB, orientation)
        }

        @JvmStatic
        fun createRgb(data: ByteArray, width: Int, height: Int, orientation: Int = 0): Frame {
            val dimension = Dimension(width, height)
            val buffer = ByteBuffer.allocateDirect(data.size)
            buffer.put(data)
            buffer.flip()
            return Frame(buffer, dimension, ImageEncoding.RGB, orientation)
        }

        @JvmStatic
        fun createBgra(buffer: ByteBuffer, width: Int, height: Int, orientation: Int = 0): Frame {
            val dimension = Dimension(width, height)
            // The caller's buffer is kept as is, so its position and limit must already frame the
            // pixels.
            return Frame(buffer, dimension, ImageEncoding.BGRA, orientation)
        }

        /**
         * Creates a new YUV frame based on the input [data].
         *
         * @param data Non direct buffer bytes array
         * @param width Width
         * @param height Height
         * @param orientation Frame orientation
         */
        @JvmStatic
        fun createYuv(data: ByteArray, width: Int, height: Int, orientation: Int = 0): Frame {
            val dimension = Dimension(width, height)
            val buffer = ByteBuffer.allocateDirect(data.size)
            buffer.put(data)
            buffer.flip()
            return Frame(buffer, dimension, ImageEncoding.YUV, orientation)
        }
    }
}
