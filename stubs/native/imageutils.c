/*
 * Stand-in for the native image library "imageutils" (not shipped with the app and served by no
 * package): the JNI methods of com.zenratro.graphics.ImageUtils, doing their work on the direct
 * buffers they get. Four-byte pixels are taken as they come (rotate, flip, scale, crop copy them
 * whole); YUV is NV21 (full-size luma plane, then interleaved V/U at half size, as the camera's
 * preview); JPEG goes through libjpeg from BGRA pixels (the buffers convertYuvToBgra fills) and
 * back. Built by the Maven build (stubs/native/build.sh) into target/native.
 */
#include <jni.h>
#include <jpeglib.h>
#include <setjmp.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define JNI(name) JNIEXPORT void JNICALL Java_com_zenratro_graphics_ImageUtils_##name

static void fail(JNIEnv *env, const char *type, const char *message) {
    jclass c = (*env)->FindClass(env, type);
    if (c != NULL) (*env)->ThrowNew(env, c, message);
}

/* The buffer's memory, if it is a direct buffer holding at least `need` bytes; else throws. */
static unsigned char *pixels(JNIEnv *env, jobject buffer, long need) {
    unsigned char *data = buffer == NULL ? NULL : (*env)->GetDirectBufferAddress(env, buffer);
    if (data == NULL) {
        fail(env, "java/lang/IllegalArgumentException", "A direct buffer is required.");
        return NULL;
    }
    if (need < 0 || (*env)->GetDirectBufferCapacity(env, buffer) < need) {
        fail(env, "java/lang/IllegalArgumentException", "The buffer is smaller than the image.");
        return NULL;
    }
    return data;
}

static unsigned char clamp(int v) {
    return v < 0 ? 0 : v > 255 ? 255 : (unsigned char) v;
}

JNI(rotateUp)(JNIEnv *env, jobject self, jobject data, jint width, jint height, jint rotation) {
    unsigned char *p = pixels(env, data, 4L * width * height);
    int r = ((rotation % 360) + 360) % 360;
    if (p == NULL || r == 0) return;
    unsigned char *copy = malloc(4L * width * height);
    memcpy(copy, p, 4L * width * height);
    /* Clockwise by `rotation`: a 90 or 270 turn makes the image height x width. */
    int outWidth = r == 180 ? width : height;
    for (int y = 0; y < height; y++) {
        for (int x = 0; x < width; x++) {
            int nx, ny;
            if (r == 90) { nx = height - 1 - y; ny = x; }
            else if (r == 180) { nx = width - 1 - x; ny = height - 1 - y; }
            else { nx = y; ny = width - 1 - x; }
            memcpy(p + 4L * ((long) ny * outWidth + nx), copy + 4L * ((long) y * width + x), 4);
        }
    }
    free(copy);
}

static void mirror(unsigned char *p, int width, int height, int horizontal, int vertical) {
    for (int y = 0; y < height; y++) {
        for (int x = 0; x < width; x++) {
            long i = (long) y * width + x;
            long j = (long) (vertical ? height - 1 - y : y) * width + (horizontal ? width - 1 - x : x);
            if (i >= j) continue;
            unsigned char t[4];
            memcpy(t, p + 4 * i, 4); memcpy(p + 4 * i, p + 4 * j, 4); memcpy(p + 4 * j, t, 4);
        }
    }
}

JNI(flipX)(JNIEnv *env, jobject self, jobject data, jint width, jint height) {
    unsigned char *p = pixels(env, data, 4L * width * height);
    if (p != NULL) mirror(p, width, height, 1, 0);
}

JNI(flipY)(JNIEnv *env, jobject self, jobject data, jint width, jint height) {
    unsigned char *p = pixels(env, data, 4L * width * height);
    if (p != NULL) mirror(p, width, height, 0, 1);
}

JNI(flip)(JNIEnv *env, jobject self, jobject data, jint width, jint height) {
    unsigned char *p = pixels(env, data, 4L * width * height);
    if (p != NULL) mirror(p, width, height, 1, 1);
}

/* Bilinear resampling of four-byte pixels. */
static void resample(const unsigned char *src, int width, int height, unsigned char *dst, int outWidth, int outHeight) {
    for (int y = 0; y < outHeight; y++) {
        double fy = outHeight > 1 ? (double) y * (height - 1) / (outHeight - 1) : 0;
        int y0 = (int) fy, y1 = y0 + 1 < height ? y0 + 1 : y0;
        double wy = fy - y0;
        for (int x = 0; x < outWidth; x++) {
            double fx = outWidth > 1 ? (double) x * (width - 1) / (outWidth - 1) : 0;
            int x0 = (int) fx, x1 = x0 + 1 < width ? x0 + 1 : x0;
            double wx = fx - x0;
            for (int c = 0; c < 4; c++) {
                double top = src[4L * ((long) y0 * width + x0) + c] * (1 - wx) + src[4L * ((long) y0 * width + x1) + c] * wx;
                double bottom = src[4L * ((long) y1 * width + x0) + c] * (1 - wx) + src[4L * ((long) y1 * width + x1) + c] * wx;
                dst[4L * ((long) y * outWidth + x) + c] = clamp((int) (top * (1 - wy) + bottom * wy + 0.5));
            }
        }
    }
}

JNI(scaleTo)(JNIEnv *env, jobject self, jobject src, jobject dst, jint width, jint height, jint scaleWidth, jint scaleHeight) {
    unsigned char *s = pixels(env, src, 4L * width * height);
    unsigned char *d = s == NULL ? NULL : pixels(env, dst, 4L * scaleWidth * scaleHeight);
    if (d != NULL && width > 0 && height > 0) resample(s, width, height, d, scaleWidth, scaleHeight);
}

/* Copies the newWidth x newHeight region at (x, y); the part of it outside the image stays black. */
JNI(crop)(JNIEnv *env, jobject self, jobject src, jobject dst, jint width, jint height, jint x, jint y, jint newWidth, jint newHeight) {
    unsigned char *s = pixels(env, src, 4L * width * height);
    unsigned char *d = s == NULL ? NULL : pixels(env, dst, 4L * newWidth * newHeight);
    if (d == NULL) return;
    memset(d, 0, 4L * newWidth * newHeight);
    for (int row = 0; row < newHeight; row++) {
        int sy = y + row, from = x < 0 ? -x : 0, to = x + newWidth > width ? width - x : newWidth;
        if (sy < 0 || sy >= height || from >= to) continue;
        memcpy(d + 4L * ((long) row * newWidth + from), s + 4L * ((long) sy * width + x + from), 4L * (to - from));
    }
}

static void grayscale(JNIEnv *env, jobject src, jobject dst, int width, int height, int red, int blue) {
    long n = (long) width * height;
    unsigned char *s = pixels(env, src, 4 * n);
    unsigned char *d = s == NULL ? NULL : pixels(env, dst, n);
    if (d == NULL) return;
    for (long i = 0; i < n; i++) {
        d[i] = (unsigned char) ((77 * s[4 * i + red] + 150 * s[4 * i + 1] + 29 * s[4 * i + blue]) >> 8);
    }
}

JNI(convertBgraToGrayscale)(JNIEnv *env, jobject self, jobject src, jobject dst, jint width, jint height) {
    grayscale(env, src, dst, width, height, 2, 0);
}

JNI(convertRgbaToGrayscale)(JNIEnv *env, jobject self, jobject src, jobject dst, jint width, jint height) {
    grayscale(env, src, dst, width, height, 0, 2);
}

JNI(convertBgraToRgba)(JNIEnv *env, jobject self, jobject src, jobject dst, jint width, jint height) {
    long n = (long) width * height;
    unsigned char *s = pixels(env, src, 4 * n);
    unsigned char *d = s == NULL ? NULL : pixels(env, dst, 4 * n);
    if (d == NULL) return;
    for (long i = 0; i < n; i++) {
        unsigned char b = s[4 * i], g = s[4 * i + 1], r = s[4 * i + 2], a = s[4 * i + 3];
        d[4 * i] = r; d[4 * i + 1] = g; d[4 * i + 2] = b; d[4 * i + 3] = a;
    }
}

/* NV21 with full-range BT.601 (JFIF) colours; the chroma of each 2x2 block is its top-left pixel's. */
JNI(convertRgbaToYuv)(JNIEnv *env, jobject self, jobject src, jobject dst, jint width, jint height) {
    long n = (long) width * height;
    unsigned char *s = pixels(env, src, 4 * n);
    unsigned char *d = s == NULL ? NULL : pixels(env, dst, n * 3 / 2);
    if (d == NULL) return;
    for (int y = 0; y < height; y++) {
        for (int x = 0; x < width; x++) {
            const unsigned char *p = s + 4L * ((long) y * width + x);
            int r = p[0], g = p[1], b = p[2];
            d[(long) y * width + x] = clamp((19595 * r + 38470 * g + 7471 * b + 32768) >> 16);
            if (x % 2 == 0 && y % 2 == 0 && x / 2 < width / 2 && y / 2 < height / 2) {
                unsigned char *vu = d + n + (long) (y / 2) * width + x;
                vu[0] = clamp(128 + ((32768 * r - 27439 * g - 5329 * b + 32768) >> 16));
                vu[1] = clamp(128 + ((-11059 * r - 21709 * g + 32768 * b + 32768) >> 16));
            }
        }
    }
}

JNI(convertYuvToBgra)(JNIEnv *env, jobject self, jobject src, jobject dst, jint width, jint height) {
    long n = (long) width * height;
    unsigned char *s = pixels(env, src, n * 3 / 2);
    unsigned char *d = s == NULL ? NULL : pixels(env, dst, 4 * n);
    if (d == NULL) return;
    for (int y = 0; y < height; y++) {
        for (int x = 0; x < width; x++) {
            int luma = s[(long) y * width + x], v = 0, u = 0;
            if (width / 2 > 0 && height / 2 > 0) {
                int cx = x / 2 < width / 2 ? x / 2 : width / 2 - 1, cy = y / 2 < height / 2 ? y / 2 : height / 2 - 1;
                const unsigned char *vu = s + n + (long) cy * width + 2 * cx;
                v = vu[0] - 128; u = vu[1] - 128;
            }
            unsigned char *p = d + 4L * ((long) y * width + x);
            p[0] = clamp(luma + ((116130 * u + 32768) >> 16));
            p[1] = clamp(luma - ((22554 * u + 46802 * v + 32768) >> 16));
            p[2] = clamp(luma + ((91881 * v + 32768) >> 16));
            p[3] = 255;
        }
    }
}

struct jpeg_failure {
    struct jpeg_error_mgr manager;
    jmp_buf jump;
};

static void jpeg_failed(j_common_ptr info) {
    longjmp(((struct jpeg_failure *) info->err)->jump, 1);
}

static void jpeg_error(JNIEnv *env, j_common_ptr info) {
    char message[JMSG_LENGTH_MAX];
    info->err->format_message(info, message);
    fail(env, "java/lang/IllegalStateException", message);
}

/* Encodes the BGRA pixels; returns the JPEG's length, which must fit in dst. */
JNIEXPORT jint JNICALL Java_com_zenratro_graphics_ImageUtils_compressJpeg(JNIEnv *env, jobject self, jobject src, jobject dst, jint width, jint height) {
    unsigned char *s = pixels(env, src, 4L * width * height);
    unsigned char *d = s == NULL ? NULL : pixels(env, dst, 0);
    if (d == NULL) return 0;
    struct jpeg_compress_struct info;
    struct jpeg_failure failure;
    unsigned char *out = NULL;
    unsigned long length = 0;
    info.err = jpeg_std_error(&failure.manager);
    failure.manager.error_exit = jpeg_failed;
    if (setjmp(failure.jump)) {
        jpeg_error(env, (j_common_ptr) &info);
        jpeg_destroy_compress(&info);
        free(out);
        return 0;
    }
    jpeg_create_compress(&info);
    jpeg_mem_dest(&info, &out, &length);
    info.image_width = width;
    info.image_height = height;
    info.input_components = 4;
    info.in_color_space = JCS_EXT_BGRA;
    jpeg_set_defaults(&info);
    jpeg_set_quality(&info, 95, TRUE);
    jpeg_start_compress(&info, TRUE);
    while (info.next_scanline < info.image_height) {
        JSAMPROW row = s + 4L * info.next_scanline * width;
        jpeg_write_scanlines(&info, &row, 1);
    }
    jpeg_finish_compress(&info);
    jpeg_destroy_compress(&info);
    jint written = 0;
    if ((long) length > (*env)->GetDirectBufferCapacity(env, dst)) {
        fail(env, "java/lang/IllegalArgumentException", "The JPEG does not fit in the destination buffer.");
    } else {
        memcpy(d, out, length);
        written = (jint) length;
    }
    free(out);
    return written;
}

/* Decodes the JPEG into width x height BGRA pixels, resampled if the JPEG has another size. */
JNI(decompressJpeg)(JNIEnv *env, jobject self, jobject src, jobject dst, jint width, jint height) {
    unsigned char *s = pixels(env, src, 1);
    unsigned char *d = s == NULL ? NULL : pixels(env, dst, 4L * width * height);
    if (d == NULL) return;
    struct jpeg_decompress_struct info;
    struct jpeg_failure failure;
    unsigned char *volatile decoded = NULL;
    info.err = jpeg_std_error(&failure.manager);
    failure.manager.error_exit = jpeg_failed;
    if (setjmp(failure.jump)) {
        jpeg_error(env, (j_common_ptr) &info);
        jpeg_destroy_decompress(&info);
        free(decoded);
        return;
    }
    jpeg_create_decompress(&info);
    jpeg_mem_src(&info, s, (unsigned long) (*env)->GetDirectBufferCapacity(env, src));
    jpeg_read_header(&info, TRUE);
    info.out_color_space = JCS_EXT_BGRA;
    jpeg_start_decompress(&info);
    int w = info.output_width, h = info.output_height;
    decoded = (w == width && h == height) ? NULL : malloc(4L * w * h);
    unsigned char *target = decoded != NULL ? decoded : d;
    while (info.output_scanline < info.output_height) {
        JSAMPROW row = target + 4L * info.output_scanline * w;
        jpeg_read_scanlines(&info, &row, 1);
    }
    jpeg_finish_decompress(&info);
    jpeg_destroy_decompress(&info);
    if (decoded != NULL) {
        resample(decoded, w, h, d, width, height);
        free(decoded);
    }
}
