/*
 * Builds window insets by modifying a platform WindowInsets. That object is either taken from an
 * existing InsetsCompat or created empty through reflection. setOutput replaces its system window
 * insets, and setMain records the stable insets. createPool applies the pending flags, wraps the
 * platform insets in an InsetsCompat, and pushes the handler insets and the stable insets into its
 * builder. The reflective lookups are cached in static fields together with fetched flags, so each
 * one is tried only once.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

public final class ReflectiveInsetsCompat extends FlagDispatcher {
    public static Constructor sConstructor;
    public static boolean sConstructorFetched;
    public static Field sConsumedField;
    public static boolean sConsumedFieldFetched;
    public WindowInsets mPlatformInsets;
    public Insets mStableInsets;

    /**
     * Prefers a copy of the platform's static CONSUMED insets, so the shared instance itself is
     * never changed. If that field is missing or null, it falls back to the Rect constructor with
     * an empty Rect, and it returns null when neither works.
     */
    private static WindowInsets createInsets() {
        WindowInsets windowInsets;
        if (!sConsumedFieldFetched) {
            try {
                sConsumedField = WindowInsets.class.getDeclaredField("CONSUMED");
            } catch (ReflectiveOperationException e) {
            }
            // Set even when the lookup fails, so a missing field is not looked up again.
            sConsumedFieldFetched = true;
        }
        if (sConsumedField != null) {
            try {
                WindowInsets windowInsets2 = (WindowInsets) sConsumedField.get(null);
                if (windowInsets2 != null) {
                    return new WindowInsets(windowInsets2);
                }
            } catch (ReflectiveOperationException e2) {
            }
        }
        if (!sConstructorFetched) {
            try {
                sConstructor = WindowInsets.class.getConstructor(Rect.class);
            } catch (ReflectiveOperationException e3) {
            }
            sConstructorFetched = true;
        }
        if (sConstructor == null) {
            return null;
        }
        try {
            windowInsets = (WindowInsets) sConstructor.newInstance(new Rect());
        } catch (ReflectiveOperationException e4) {
            windowInsets = null;
        }
        return windowInsets;
    }

    public ReflectiveInsetsCompat(InsetsCompat filter) {
        super(filter);
        this.mPlatformInsets = filter.getPlatformInsets();
    }

    public ReflectiveInsetsCompat() {
        this.mPlatformInsets = createInsets();
    }

    @Override
    public void setOutput(Insets r) {
        // If both reflective paths failed, the platform insets are null and the call is ignored;
        // replaceSystemWindowInsets returns a new object, hence the reassignment.
        if (this.mPlatformInsets != null) {
            this.mPlatformInsets = this.mPlatformInsets.replaceSystemWindowInsets(r.left, r.top, r.right, r.bottom);
        }
    }

    @Override
    public void setMain(Insets r) {
        // Only stored here; it reaches the builder in createPool.
        this.mStableInsets = r;
    }

    @Override
    public InsetsCompat createPool() {
        // applyFlags runs before handlers is read and copied into the builder.
        applyFlags();
        InsetsCompat insetsCompatCreateFromPlatform = InsetsCompat.createFromPlatform(null, this.mPlatformInsets);
        Insets[] insets = this.handlers;
        InsetsCompatBuilder insetsCompatBuilder = insetsCompatCreateFromPlatform.builder;
        insetsCompatBuilder.setSystemWindowInsets(insets);
        insetsCompatBuilder.setStableInsets(this.mStableInsets);
        return insetsCompatCreateFromPlatform;
    }
}
