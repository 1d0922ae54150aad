/*
 * One class implementing many small interfaces, with mode choosing the behavior where methods
 * differ. In mode 6, select() returns the widest size; in other modes it returns the first size
 * after sorting. l() checks permissions in one order for mode 7 and another order otherwise, and
 * t() returns an ArrayDeque in mode 12. Other methods work on ParcelFileDescriptor data: they open
 * a file, close it, or pass its descriptor to a MediaMetadataRetriever or MediaExtractor. The
 * static helpers build a fixed CapturePolicy and an UpdateSpec filled in by a callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchableFactory implements MediaInitializer, DataOpener, Producer, VersionSelector, ErrorHandler, ResolutionStrategy, LifecycleHook, Handler2, Serializer, ModelLoaderSource, KeyResolver, PolicyFactory {
    public int mode;

    public static CapturePolicy createPolicy(final CameraDeviceSettings cameraParams) {
        final ScoreCalculator scoreCalculator = new ScoreCalculator(8);
        final CaptureFlags featureFlags = new CaptureFlags(true, false, false);
        // The policy expires one hour from now
        final long deadline = System.currentTimeMillis() + 3600000;
        // Each call builds a new calculator and new flags, so the policies share no mutable state;
        // only the deadline differs between calls.
        return new CapturePolicy(deadline, scoreCalculator, featureFlags, 10.0, 1.2, 60);
    }

    public static UpdateSpec buildConfig(final Function1 block) {
        final UpdateSpecBuilder builder = new UpdateSpecBuilder();
        // Defaults are set before block runs: a starts as NaN and i as true, so block only needs
        // to set what it changes. Fields it leaves alone keep these values or the builder's own
        // defaults.
        builder.a = Float.NaN;
        builder.i = true;
        block.invoke(builder);
        return new UpdateSpec(
                builder.a,
                builder.b,
                builder.c,
                builder.d,
                builder.e,
                builder.f,
                builder.g,
                builder.h,
                builder.i
        );
    }

    @Override
    public final void a(final Activity activity) {
    }

    @Override
    public final Class b() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public final Object create() {
        // Returns a new empty list on every call.
        return new ArrayList();
    }

    @Override
    public final void f(final Object data) throws IOException {
        ((ParcelFileDescriptor)data).close();
    }

    @Override
    public final Object g(final SourceKey sourceKey) {
        // Calls d() only when f() is false, and returns null in both cases.
        if (!sourceKey.f()) {
            sourceKey.d();
        }
        return null;
    }

    @Override
    public final CapturePolicy i(final CameraDeviceSettings cameraParams, final JSONObject config) {
        return createPolicy(cameraParams);
    }

    @Override
    public final ImageSize select(final ImageSize preferred, final ArrayList sizes) {
        switch (this.mode) {
            case 6:
                Intrinsics.checkNotNullParameter(preferred, "preferred");
                // Keeps the first entry with the greatest width: widths 640, 1280, 1280 return the
                // first 1280. preferred is only null-checked and does not affect the choice.
                final Iterator iterator = sizes.iterator();
                ImageSize largestImageSize;
                if (!iterator.hasNext()) {
                    largestImageSize = null;
                } else {
                    ImageSize max = (ImageSize)iterator.next();
                    if (iterator.hasNext()) {
                        int maxValue = max.width;
                        do {
                            ImageSize item = (ImageSize)iterator.next();
                            int itemValue = item.width;
                            if (maxValue < itemValue) {
                                max = item;
                                maxValue = itemValue;
                            }
                        } while (iterator.hasNext());
                    }
                    largestImageSize = max;
                }
                // An empty list is an error in this mode, while the default mode returns null for
                // it.
                if (largestImageSize == null) {
                    throw new IllegalArgumentException("Resolution list must not be empty");
                }
                else {
                    return largestImageSize;
                }
            default:
                if (sizes.isEmpty()) {
                    return null;
                }
                // Sorts the caller's list in place, so the caller sees the new order; the first
                // element after sorting is returned.
                Collections.sort(sizes, new ImageSizeComparator());
                return (ImageSize)sizes.get(0);
        }
    }

    @Override
    public final void k(final MediaMetadataRetriever mediaMetadataRetriever, final Object val) {
        mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor)val).getFileDescriptor());
    }

    @Override
    public final PermissionResult l(final Context context, final String permission, final PermissionChecker permissionChecker) {
        switch (this.mode) {
            case 7: {
                final PermissionResult permissionResult = new PermissionResult();
                // Mode 7 checks d with true first. A nonzero result stops here with comparison 1,
                // and selfResult is never set. Only when d returns 0 is b checked, and a nonzero b
                // gives -1. When both return 0, comparison keeps its initial value.
                if ((permissionResult.appOpResult = permissionChecker.d(context, permission, true)) != 0) {
                    permissionResult.comparison = 1;
                } else if ((permissionResult.selfResult = permissionChecker.b(context, permission)) != 0) {
                    permissionResult.comparison = -1;
                }
                return permissionResult;
            }

            default: {
                final PermissionResult permissionResult2 = new PermissionResult();
                // Runs b first, then runs d with false if b was nonzero or with true if b was 0.
                final int permCheckResult = permissionResult2.selfResult = permissionChecker.b(context, permission);
                final int audioCheckResult = permCheckResult != 0 ? permissionChecker.d(context, permission, false) : permissionChecker.d(context, permission, true);
                permissionResult2.appOpResult = audioCheckResult;

                // Both 0 gives comparison 0. Otherwise comparison is 1 when d's result is at least
                // the threshold (0 if b was 0, b's result if not), and -1 below it. For example, b
                // = -1 and d = 0 give 0 >= -1, so 1; b = 0 and d = -1 give -1 < 0, so -1.
                int threshold = 0;
                if (permCheckResult == 0) {
                    if (audioCheckResult == 0) {
                        permissionResult2.comparison = 0;
                        return permissionResult2;
                    }
                } else {
                    threshold = permCheckResult;
                }
                if (audioCheckResult >= threshold) {
                    permissionResult2.comparison = 1;
                } else {
                    permissionResult2.comparison = -1;
                }
                return permissionResult2;
            }
        }
    }

    @Override
    public final void m(final MediaExtractor extractor, final Object val) throws IOException {
        extractor.setDataSource(((ParcelFileDescriptor)val).getFileDescriptor());
    }

    @Override
    public final void p(final Throwable t) {
        Log.isLoggable("GlideExecutor", 6);
    }

    @Override
    public final Converter r(final TypeRegistry typeRegistry) {
        // Looks up the converter registered for turning a Uri into an InputStream.
        return typeRegistry.converterFor(android.net.Uri.class, InputStream.class);
    }

    @Override
    public final Object s(final File val) throws FileNotFoundException {
        // Opens the file as a ParcelFileDescriptor with the given mode flags; throws
        // FileNotFoundException if it cannot be opened.
        return ParcelFileDescriptor.open(val, 268435456);
    }

    @Override
    public final Object t() {
        switch (this.mode) {
            case 12:
                // Mode 12 returns a new ArrayDeque; every other mode returns a DefaultContainer
                // constructed with true.
                return new ArrayDeque();
            default:
                return new DefaultContainer(true);
        }
    }

    public SwitchableFactory(final int mode) {
        this.mode = mode;
    }

    public SwitchableFactory(final int mode, final int modeOverride) {
        // Only the first argument decides the mode: it is kept if it is 15, 18 to 26, 28 or 29,
        // and any other value becomes 14, so 27 becomes 14. Modes 6, 7 and 12 can therefore be
        // reached only through the one-argument constructor.
        this(mode == 15 || mode == 18 || mode == 19 || mode == 20 || mode == 21 || mode == 22 || mode == 23 || mode == 24 || mode == 25 || mode == 26 || mode == 28 || mode == 29 ? mode : 14);
    }
}
