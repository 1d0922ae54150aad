package com.zenratro.graphics

import android.graphics.Bitmap

import androidx.annotation.Keep

import java.nio.ByteBuffer

import unnamed.NativeLibraryNames
import unnamed.ImageSize

/**
 * Native image manipulation utils.
 */
@Keep
class ImageUtils {
    external fun rotateUp(data: ByteBuffer, width: Int, height: Int, rotation: Int)

    external fun flipX(data: ByteBuffer, width: Int, height: Int)

    external fun flipY(data: ByteBuffer, width: Int, height: Int)

    external fun flip(data: ByteBuffer, width: Int, height: Int)

    external fun scaleTo(
        src: ByteBuffer,
        dst: ByteBuffer,
        width: Int,
        height: Int,
        scaleWidth: Int,
        scaleHeight: Int
    )

    external fun crop(
        src: ByteBuffer,
        dst: ByteBuffer,
        width: Int,
        height: Int,
        x: Int,
        y: Int,
        newWidth: Int,
        newHeight: Int
    )

    /**
     * Converts a BGRA buffer into a Grayscale buffer.
     * @param src BGRA frame
     * @param dst Grayscale frame
     * @param width Width
     * @param height Height
     */
    external fun convertBgraToGrayscale(
        src: ByteBuffer,
        dst: ByteBuffer,
        width: Int,
        height: Int
    )

    /**
     * Converts a RGBA buffer into a Grayscale buffer.
     * @param fromBuffer RGBA frame
     * @param toBuffer Grayscale frame
     * @param width Width
     * @param height Height
     */
    external fun convertRgbaToGrayscale(
        fromBuffer: ByteBuffer,
        toBuffer: ByteBuffer,
        width: Int,
        height: Int
    )

    /**
     * Converts a RGBA buffer into a YUV buffer.
     * @param fromBuffer RGBA frame
     * @param toBuffer YUV frame
     * @param width Width
     * @param height Height
     */
    external fun convertRgbaToYuv(
        fromBuffer: ByteBuffer,
        toBuffer: ByteBuffer,
        width: Int,
        height: Int
    )

    /**
     * Converts a BGRA buffer into a RGBA  buffer.
     * @param src BGRA frame
     * @param dst RGBA frame
     * @param width Width
     * @param height Height
     */
    external fun convertBgraToRgba(
        src: ByteBuffer,
        dst: ByteBuffer,
        width: Int,
        height: Int
    )

    /**
     * Converts a YUV buffer into a BGRA buffer.
     * @param src YUV frame
     * @param dst BGRA frame
     * @param width Width
     * @param height Height
     */
    external fun convertYuvToBgra(
        src: ByteBuffer,
        dst: ByteBuffer,
        width: Int,
        height: Int
    )

    external fun compressJpeg(
        src: ByteBuffer,
        dst: ByteBuffer,
        width: Int,
        height: Int
    ): Int

    external fun decompressJpeg(
        src: ByteBuffer,
        dst: ByteBuffer,
        width: Int,
        height: Int
    )

    @Keep
    companion object {
        // Companion init runs when ImageUtils is initialized, so every listed library loads before
        // any external method is bound. A missing library throws UnsatisfiedLinkError and the
        // class fails to initialize.
        init {
            NativeLibraryNames.NATIVE_LIBRARY_NAMES.forEach {
                System.loadLibrary(it)
            }
        }

        // One byte per pixel, so 640x480 needs 307200 bytes. The product overflows Int for very
        // large sizes.
        @JvmStatic
        fun calculateBufferSizeForGrayscale(width: Int, height: Int): Int = width * height

        // Four bytes per pixel, so 640x480 needs 1228800 bytes.
        @JvmStatic
        fun calculateBufferSizeForRgba(width: Int, height: Int): Int = width * height * 4

        // Full-size luma plus two quarter-size chroma planes, so 640x480 needs 460800 bytes.
        // Multiplying before dividing truncates only once, so 3x3 gives 27 / 2 = 13.
        @JvmStatic
        fun calculateBufferSizeForYuv(width: Int, height: Int): Int = width * height * 3 / 2

        // The overloads below only unpack width and height and delegate to the three formulas
        // above.
        @JvmStatic
        fun calculateBufferSizeForGrayscale(resolution: ImageSize): Int = calculateBufferSizeForGrayscale(resolution.width, resolution.height)

        @JvmStatic
        fun calculateBufferSizeForRgba(resolution: ImageSize): Int = calculateBufferSizeForRgba(resolution.width, resolution.height)

        @JvmStatic
        fun calculateBufferSizeForYuv(resolution: ImageSize): Int = calculateBufferSizeForYuv(resolution.width, resolution.height)

        @JvmStatic
        fun calculateBufferSizeForGrayscale(bitmap: Bitmap): Int = calculateBufferSizeForGrayscale(bitmap.width, bitmap.height)

        @JvmStatic
        fun calculateBufferSizeForRgba(bitmap: Bitmap): Int = calculateBufferSizeForRgba(bitmap.width, bitmap.height)

        @JvmStatic
        fun calculateBufferSizeForYuv(bitmap: Bitmap): Int = calculateBufferSizeForYuv(bitmap.width, bitmap.height)

        @JvmStatic
        fun calculateBufferSizeForGrayscale(dimension: Dimension): Int = calculateBufferSizeForGrayscale(dimension.width, dimension.height)

        @JvmStatic
        fun calculateBufferSizeForRgba(dimension: Dimension): Int = calculateBufferSizeForRgba(dimension.width, dimension.height)

        @JvmStatic
        fun calculateBufferSizeForYuv(dimension: Dimension): Int = calculateBufferSizeForYuv(dimension.width, dimension.height)
    }
}
