/*
 * Stand-in for the native spatial object detectors (the rectangle, passport, cascade and
 * template engines; not shipped with the app and served by no package): the JNI bridge of
 * com.zenratro.detect.spatial.bridge.<DETECTOR>, built once per library name
 * (rectangledetector, passportdetector, cascadedetector, templatedetector) by stubs/native/build.sh.
 *
 * It does plain work on the frame it gets: the candidate is the bounding box of the region that
 * stands out from the frame's background (its border's median brightness) by a fixed threshold,
 * when that region is document-like (large enough, mostly filled, not too elongated); the focus
 * value is the variance of the Laplacian inside it (or the whole frame); the exposure values are
 * the shares of pixels above the request's under- and over-exposure thresholds; light blobs and
 * camera flashes are the bright connected regions within the request's areas. The fields and the
 * result methods are looked up by the positional names and types that NativeSpatialDetector
 * hands to bridgeInitialize (typeDescriptors() and fieldNames()). The cascade engine (built with
 * -DUPRIGHT) gives its candidate in the upright frame (the frame turned by its orientation), the
 * space in which the face screens place their viewport; the others in the frame's own space. The
 * passport engine (built with -DID3) takes only a region of a passport data page's proportions.
 */
#include <jni.h>
#include <math.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define PASTE(prefix, cls, name) prefix##cls##_##name
#define JNI_NAME(prefix, cls, name) PASTE(prefix, cls, name)
#define BRIDGE(cls, name) JNI_NAME(Java_com_zenratro_detect_spatial_bridge_, cls, name)

/* Positions in typeDescriptors() and fieldNames(). */
enum { T_VECTOR2 = 1, T_RECTANGLE, T_DIMENSION, T_BYTE_BUFFER, T_FRAME, T_IMAGE_ENCODING, T_IMAGE_ANALYSIS, T_REQUEST, T_RESULT };
enum {
    N_FRAME = 2, N_ENCODING, N_CODE, N_DATA, N_DIMENSIONS, N_WIDTH, N_HEIGHT, N_ORIENTATION,
    N_POSITION = 11, N_X, N_Y, N_RECT_DIMENSIONS,
    N_IMAGE_ANALYSIS = 31, N_UNDER_ENABLED, N_UNDER_THRESHOLD, N_OVER_ENABLED, N_OVER_THRESHOLD, N_FOCUS_ENABLED,
    N_LIGHT_BLOBS, N_LIGHT_BLOB_MIN, N_LIGHT_BLOB_MAX, N_LIGHT_BLOB_INTENSITY,
    N_CAMERA_FLASH, N_CAMERA_FLASH_MIN, N_CAMERA_FLASH_MAX, N_CAMERA_FLASH_INTENSITY,
    N_ACTUAL_DETECTION = 46, N_USE_CROP = 53,
    N_PUT_UNDER, N_PUT_OVER, N_PUT_FOCUS, N_SET_FLASHES, N_SET_CANDIDATES, N_SET_BLOBS, N_COUNT
};

/* ImageEncoding codes. */
enum { GRAYSCALE = 1, YUV = 3, ARGB = 5, RGBA = 7, BGRA = 11, ABGR = 13, BGR = 17, RGB = 19 };

#define THRESHOLD 40

typedef struct {
    jfieldID frame, data, dimensions, width, height, orientation, encoding, code, position, rectDimensions, x, y;
    jfieldID imageAnalysis, underThreshold, overThreshold, lightBlobs, lightBlobMin, lightBlobMax, lightBlobIntensity;
    jfieldID cameraFlash, cameraFlashMin, cameraFlashMax, cameraFlashIntensity, actualDetection, useCrop;
    jmethodID putUnder, putOver, putFocus, setFlashes, setCandidates, setBlobs;
} Bridge;

static void fail(JNIEnv *env, const char *type, const char *message) {
    jclass c = (*env)->FindClass(env, type);
    if (c != NULL) (*env)->ThrowNew(env, c, message);
}

static void text(JNIEnv *env, jobjectArray array, int index, char *out, size_t size) {
    out[0] = 0;
    jstring s = (*env)->GetObjectArrayElement(env, array, index);
    if (s == NULL) return;
    const char *chars = (*env)->GetStringUTFChars(env, s, NULL);
    strncpy(out, chars, size - 1);
    out[size - 1] = 0;
    (*env)->ReleaseStringUTFChars(env, s, chars);
    (*env)->DeleteLocalRef(env, s);
}

typedef struct {
    JNIEnv *env;
    jobjectArray types, names;
} Lookup;

static jclass type(Lookup *l, int index) {
    char name[256];
    text(l->env, l->types, index, name, sizeof name);
    return (*l->env)->FindClass(l->env, name);
}

/* The field named at position `name` of the class at position `owner`; `kind` is a JNI type
 * letter, or 0 for an object of the class at position `of`. */
static jfieldID field(Lookup *l, int owner, int name, char kind, int of) {
    JNIEnv *env = l->env;
    if ((*env)->ExceptionCheck(env)) return NULL;
    char member[128], signature[260] = {kind, 0};
    text(env, l->names, name, member, sizeof member);
    if (kind == 0) {
        char typeName[256];
        text(env, l->types, of, typeName, sizeof typeName);
        snprintf(signature, sizeof signature, "L%s;", typeName);
    }
    jclass c = type(l, owner);
    return c == NULL ? NULL : (*env)->GetFieldID(env, c, member, signature);
}

static jmethodID method(Lookup *l, int name, const char *signature) {
    JNIEnv *env = l->env;
    if ((*env)->ExceptionCheck(env)) return NULL;
    char member[128];
    text(env, l->names, name, member, sizeof member);
    jclass c = type(l, T_RESULT);
    return c == NULL ? NULL : (*env)->GetMethodID(env, c, member, signature);
}

JNIEXPORT jlong JNICALL BRIDGE(DETECTOR, bridgeInitialize)(JNIEnv *env, jobject self, jobjectArray types, jobjectArray names) {
    if (types == NULL || names == NULL || (*env)->GetArrayLength(env, types) <= T_RESULT
            || (*env)->GetArrayLength(env, names) < N_COUNT) {
        fail(env, "java/lang/IllegalArgumentException", "The detector needs the request's type and member names.");
        return 0;
    }
    Lookup l = {env, types, names};
    Bridge b;
    b.frame = field(&l, T_REQUEST, N_FRAME, 0, T_FRAME);
    b.data = field(&l, T_FRAME, N_DATA, 0, T_BYTE_BUFFER);
    b.dimensions = field(&l, T_FRAME, N_DIMENSIONS, 0, T_DIMENSION);
    b.width = field(&l, T_DIMENSION, N_WIDTH, 'I', 0);
    b.height = field(&l, T_DIMENSION, N_HEIGHT, 'I', 0);
    b.orientation = field(&l, T_FRAME, N_ORIENTATION, 'I', 0);
    b.encoding = field(&l, T_FRAME, N_ENCODING, 0, T_IMAGE_ENCODING);
    b.code = field(&l, T_IMAGE_ENCODING, N_CODE, 'I', 0);
    b.position = field(&l, T_RECTANGLE, N_POSITION, 0, T_VECTOR2);
    b.rectDimensions = field(&l, T_RECTANGLE, N_RECT_DIMENSIONS, 0, T_VECTOR2);
    b.x = field(&l, T_VECTOR2, N_X, 'D', 0);
    b.y = field(&l, T_VECTOR2, N_Y, 'D', 0);
    b.imageAnalysis = field(&l, T_REQUEST, N_IMAGE_ANALYSIS, 0, T_IMAGE_ANALYSIS);
    b.underThreshold = field(&l, T_IMAGE_ANALYSIS, N_UNDER_THRESHOLD, 'I', 0);
    b.overThreshold = field(&l, T_IMAGE_ANALYSIS, N_OVER_THRESHOLD, 'I', 0);
    b.lightBlobs = field(&l, T_IMAGE_ANALYSIS, N_LIGHT_BLOBS, 'Z', 0);
    b.lightBlobMin = field(&l, T_IMAGE_ANALYSIS, N_LIGHT_BLOB_MIN, 'D', 0);
    b.lightBlobMax = field(&l, T_IMAGE_ANALYSIS, N_LIGHT_BLOB_MAX, 'D', 0);
    b.lightBlobIntensity = field(&l, T_IMAGE_ANALYSIS, N_LIGHT_BLOB_INTENSITY, 'D', 0);
    b.cameraFlash = field(&l, T_IMAGE_ANALYSIS, N_CAMERA_FLASH, 'Z', 0);
    b.cameraFlashMin = field(&l, T_IMAGE_ANALYSIS, N_CAMERA_FLASH_MIN, 'D', 0);
    b.cameraFlashMax = field(&l, T_IMAGE_ANALYSIS, N_CAMERA_FLASH_MAX, 'D', 0);
    b.cameraFlashIntensity = field(&l, T_IMAGE_ANALYSIS, N_CAMERA_FLASH_INTENSITY, 'D', 0);
    b.actualDetection = field(&l, T_REQUEST, N_ACTUAL_DETECTION, 0, T_RECTANGLE);
    b.useCrop = field(&l, T_REQUEST, N_USE_CROP, 'Z', 0);
    b.putUnder = method(&l, N_PUT_UNDER, "(D)V");
    b.putOver = method(&l, N_PUT_OVER, "(D)V");
    b.putFocus = method(&l, N_PUT_FOCUS, "(D)V");
    b.setFlashes = method(&l, N_SET_FLASHES, "([I)V");
    b.setCandidates = method(&l, N_SET_CANDIDATES, "([I)V");
    b.setBlobs = method(&l, N_SET_BLOBS, "([I)V");
    if ((*env)->ExceptionCheck(env)) return 0;
    Bridge *handle = malloc(sizeof b);
    *handle = b;
    return (jlong) (intptr_t) handle;
}

JNIEXPORT jlong JNICALL BRIDGE(DETECTOR, bridgeFinish)(JNIEnv *env, jobject self, jlong reference, jobjectArray types, jobjectArray names) {
    free((Bridge *) (intptr_t) reference);
    return 0;
}

/* The frame's brightness, one byte a pixel; NULL (with an exception) if its data is too small. */
static unsigned char *luma(JNIEnv *env, const unsigned char *data, long capacity, int width, int height, int code) {
    long n = (long) width * height;
    int size = code == GRAYSCALE || code == YUV ? 1 : capacity >= 4 * n ? 4 : 3;
    if (data == NULL || n <= 0 || capacity < size * n) {
        fail(env, "java/lang/IllegalArgumentException", "The frame data is smaller than its dimensions.");
        return NULL;
    }
    int r = 0, g = 1, b = 2;
    if (code == BGRA || code == BGR) { r = 2; b = 0; }
    else if (code == ARGB) { r = 1; g = 2; b = 3; }
    else if (code == ABGR) { r = 3; g = 2; b = 1; }
    unsigned char *out = malloc(n);
    for (long i = 0; i < n; i++) {
        const unsigned char *p = data + size * i;
        out[i] = size == 1 ? p[0] : (unsigned char) ((77 * p[r] + 150 * p[g] + 29 * p[b]) >> 8);
    }
    return out;
}

typedef struct { int x, y, width, height; } Box;

/* The document-like region inside `area`: the rows and columns where at least half as many
 * pixels as in the fullest one differ from the background; empty when there is none. */
static Box findDocument(const unsigned char *g, int width, Box area) {
    Box none = {0, 0, 0, 0};
    int histogram[256] = {0}, border = 0, ring = area.width < area.height ? area.width / 20 : area.height / 20;
    if (ring < 1) ring = 1;
    for (int y = area.y; y < area.y + area.height; y++) {
        for (int x = area.x; x < area.x + area.width; x++) {
            if (x - area.x < ring || y - area.y < ring || area.x + area.width - x <= ring || area.y + area.height - y <= ring) {
                histogram[g[(long) y * width + x]]++;
                border++;
            }
        }
    }
    int background = 0;
    for (int seen = 0; background < 255 && (seen += histogram[background]) * 2 < border; background++) {
    }
    int *columns = calloc(area.width, sizeof(int)), *rows = calloc(area.height, sizeof(int));
    int maxColumn = 0, maxRow = 0;
    for (int y = 0; y < area.height; y++) {
        for (int x = 0; x < area.width; x++) {
            if (abs(g[(long) (area.y + y) * width + area.x + x] - background) > THRESHOLD) {
                columns[x]++;
                rows[y]++;
            }
        }
    }
    for (int x = 0; x < area.width; x++) if (columns[x] > maxColumn) maxColumn = columns[x];
    for (int y = 0; y < area.height; y++) if (rows[y] > maxRow) maxRow = rows[y];
    Box box = none;
    if (maxColumn > 0 && maxRow > 0) {
        int left = 0, right = area.width - 1, top = 0, bottom = area.height - 1;
        while (columns[left] * 2 < maxColumn) left++;
        while (columns[right] * 2 < maxColumn) right--;
        while (rows[top] * 2 < maxRow) top++;
        while (rows[bottom] * 2 < maxRow) bottom--;
        box = (Box) {area.x + left, area.y + top, right - left + 1, bottom - top + 1};
    }
    free(columns);
    free(rows);
    if (box.width == 0) return none;
    long filled = 0, size = (long) box.width * box.height;
    for (int y = box.y; y < box.y + box.height; y++) {
        for (int x = box.x; x < box.x + box.width; x++) {
            if (abs(g[(long) y * width + x] - background) > THRESHOLD) filled++;
        }
    }
    double longSide = box.width > box.height ? box.width : box.height, shortSide = box.width > box.height ? box.height : box.width;
    int documentLike = size * 25 >= (long) area.width * area.height && filled * 2 >= size && longSide <= 2.5 * shortSide;
#ifdef ID3
    /* The passport engine finds a passport's data page: ID-3 proportions (125 x 88 mm, 1.42), nearer them than an
     * ID-1 card's (85.6 x 54 mm, 1.59). */
    documentLike = documentLike && fabs(longSide / shortSide - 1.42) < (1.59 - 1.42) / 2;
#endif
    return documentLike ? box : none;
}

static double focus(const unsigned char *g, int width, Box box) {
    double sum = 0, squares = 0;
    long count = 0;
    for (int y = box.y + 1; y < box.y + box.height - 1; y++) {
        for (int x = box.x + 1; x < box.x + box.width - 1; x++) {
            long i = (long) y * width + x;
            double laplacian = g[i - 1] + g[i + 1] + g[i - width] + g[i + width] - 4.0 * g[i];
            sum += laplacian;
            squares += laplacian * laplacian;
            count++;
        }
    }
    return count == 0 ? 0 : squares / count - (sum / count) * (sum / count);
}

/* Bounding boxes of the 4-connected regions at least `intensity` bright whose pixel count lies
 * within [minArea, maxArea], as x, y, width, height groups. */
static jintArray blobs(JNIEnv *env, const unsigned char *g, int width, int height, double intensity, double minArea, double maxArea) {
    long n = (long) width * height, found = 0;
    unsigned char *seen = calloc(n, 1);
    long *stack = malloc(n * sizeof(long));
    jint *boxes = NULL;
    for (long start = 0; start < n; start++) {
        if (seen[start] || g[start] < intensity) continue;
        long top = 0, area = 0;
        int x0 = width, y0 = height, x1 = -1, y1 = -1;
        stack[top++] = start;
        seen[start] = 1;
        while (top > 0) {
            long i = stack[--top];
            int x = (int) (i % width), y = (int) (i / width);
            area++;
            if (x < x0) x0 = x;
            if (x > x1) x1 = x;
            if (y < y0) y0 = y;
            if (y > y1) y1 = y;
            long next[4] = {x > 0 ? i - 1 : -1, x < width - 1 ? i + 1 : -1, y > 0 ? i - width : -1, y < height - 1 ? i + width : -1};
            for (int k = 0; k < 4; k++) {
                if (next[k] >= 0 && !seen[next[k]] && g[next[k]] >= intensity) {
                    seen[next[k]] = 1;
                    stack[top++] = next[k];
                }
            }
        }
        if (area >= minArea && area <= maxArea) {
            boxes = realloc(boxes, (found + 1) * 4 * sizeof(jint));
            jint box[4] = {x0, y0, x1 - x0 + 1, y1 - y0 + 1};
            memcpy(boxes + 4 * found++, box, sizeof box);
        }
    }
    jintArray result = (*env)->NewIntArray(env, (jsize) (4 * found));
    if (result != NULL && found > 0) (*env)->SetIntArrayRegion(env, result, 0, (jsize) (4 * found), boxes);
    free(boxes);
    free(stack);
    free(seen);
    return result;
}

static void report(JNIEnv *env, jobject result, jmethodID method, jintArray boxes) {
    if (boxes == NULL) return;
    (*env)->CallVoidMethod(env, result, method, boxes);
    (*env)->DeleteLocalRef(env, boxes);
}

JNIEXPORT void JNICALL BRIDGE(DETECTOR, bridgeRequest)(JNIEnv *env, jobject self, jobjectArray types, jobjectArray names,
                                                      jlong reference, jobject request, jobject result) {
    Bridge *b = (Bridge *) (intptr_t) reference;
    if (b == NULL) {
        fail(env, "java/lang/IllegalStateException", "The detector was not initialized.");
        return;
    }
    jobject frame = (*env)->GetObjectField(env, request, b->frame);
    jobject data = (*env)->GetObjectField(env, frame, b->data);
    jobject dimensions = (*env)->GetObjectField(env, frame, b->dimensions);
    int width = (*env)->GetIntField(env, dimensions, b->width), height = (*env)->GetIntField(env, dimensions, b->height);
    int code = (*env)->GetIntField(env, (*env)->GetObjectField(env, frame, b->encoding), b->code);
    unsigned char *g = luma(env, (*env)->GetDirectBufferAddress(env, data), (*env)->GetDirectBufferCapacity(env, data), width, height, code);
    if (g == NULL) return;

    /* The crop algorithm looks again around the detection it is given, a tenth larger on each side. */
    Box area = {0, 0, width, height};
    jobject actual = (*env)->GetObjectField(env, request, b->actualDetection);
    if ((*env)->GetBooleanField(env, request, b->useCrop) && actual != NULL) {
        jobject position = (*env)->GetObjectField(env, actual, b->position), size = (*env)->GetObjectField(env, actual, b->rectDimensions);
        double w = (*env)->GetDoubleField(env, size, b->x), h = (*env)->GetDoubleField(env, size, b->y);
        double x0 = (*env)->GetDoubleField(env, position, b->x) - w / 10, y0 = (*env)->GetDoubleField(env, position, b->y) - h / 10;
        double x1 = x0 + w * 1.2, y1 = y0 + h * 1.2;
        if (x0 < 0) x0 = 0;
        if (y0 < 0) y0 = 0;
        if (x1 > width) x1 = width;
        if (y1 > height) y1 = height;
        if (w > 0 && h > 0 && x1 - x0 >= 3 && y1 - y0 >= 3) area = (Box) {(int) x0, (int) y0, (int) (x1 - x0), (int) (y1 - y0)};
    }
    Box document = findDocument(g, width, area);
#ifdef UPRIGHT
    /* A cascade engine looks at the frame as it shows upright (turned clockwise by its orientation):
     * the candidate is given in that frame's space. */
    int orientation = (*env)->GetIntField(env, frame, b->orientation);
    if (document.width > 0 && orientation == 90) document = (Box) {height - document.y - document.height, document.x, document.height, document.width};
    else if (document.width > 0 && orientation == 180) document = (Box) {width - document.x - document.width, height - document.y - document.height, document.width, document.height};
    else if (document.width > 0 && orientation == 270) document = (Box) {document.y, width - document.x - document.width, document.height, document.width};
#endif
    jint candidate[4] = {document.x, document.y, document.width, document.height};
    jintArray candidates = (*env)->NewIntArray(env, document.width > 0 ? 4 : 0);
    if (candidates != NULL && document.width > 0) (*env)->SetIntArrayRegion(env, candidates, 0, 4, candidate);
    report(env, result, b->setCandidates, candidates);
    if ((*env)->ExceptionCheck(env)) {
        free(g);
        return;
    }

    jobject analysis = (*env)->GetObjectField(env, request, b->imageAnalysis);
    int under = (*env)->GetIntField(env, analysis, b->underThreshold), over = (*env)->GetIntField(env, analysis, b->overThreshold);
    long n = (long) width * height, lit = 0, bright = 0;
    for (long i = 0; i < n; i++) {
        if (g[i] >= under) lit++;
        if (g[i] >= over) bright++;
    }
    if (!(*env)->ExceptionCheck(env)) (*env)->CallVoidMethod(env, result, b->putUnder, (double) lit / n);
    if (!(*env)->ExceptionCheck(env)) (*env)->CallVoidMethod(env, result, b->putOver, (double) bright / n);
    if (!(*env)->ExceptionCheck(env)) (*env)->CallVoidMethod(env, result, b->putFocus, focus(g, width, document.width > 0 ? document : area));
    if (!(*env)->ExceptionCheck(env) && (*env)->GetBooleanField(env, analysis, b->lightBlobs)) {
        report(env, result, b->setBlobs, blobs(env, g, width, height, (*env)->GetDoubleField(env, analysis, b->lightBlobIntensity),
                (*env)->GetDoubleField(env, analysis, b->lightBlobMin), (*env)->GetDoubleField(env, analysis, b->lightBlobMax)));
    }
    if (!(*env)->ExceptionCheck(env) && (*env)->GetBooleanField(env, analysis, b->cameraFlash)) {
        report(env, result, b->setFlashes, blobs(env, g, width, height, (*env)->GetDoubleField(env, analysis, b->cameraFlashIntensity),
                (*env)->GetDoubleField(env, analysis, b->cameraFlashMin), (*env)->GetDoubleField(env, analysis, b->cameraFlashMax)));
    }
    free(g);
}
