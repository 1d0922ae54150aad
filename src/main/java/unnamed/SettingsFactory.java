package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Formatting of settings values.
 */
public final class SettingsFactory {

    /** The value rounded to one decimal place, e.g. 1.25f gives "1.3". */
    public static String formatFloat(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return BigDecimal.valueOf(value).setScale(1, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * A new empty file in the cache directory, named after the process and thread ids; null when
     * none could be created within 100 attempts.
     */
    public static java.io.File getTempFile(android.content.Context context) {
        java.io.File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            java.io.File file = new java.io.File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (java.io.IOException e) {
                // Try the next name.
            }
        }
        return null;
    }

    /** Copies the stream into the file; false when writing fails. The stream stays open. */
    public static boolean copyStreamToFile(java.io.File file, java.io.InputStream input) {
        try (java.io.FileOutputStream output = new java.io.FileOutputStream(file, false)) {
            byte[] buffer = new byte[1024];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            return true;
        } catch (java.io.IOException e) {
            Logger2.error("SettingsFactory", e);
            return false;
        }
    }

    /** Copies a raw resource into the file; false when it cannot be read or written. */
    public static boolean copyResourceToFile(java.io.File file, android.content.res.Resources resources, int id) {
        java.io.InputStream input = null;
        try {
            input = resources.openRawResource(id);
            return copyStreamToFile(file, input);
        } finally {
            closeQuietly(input);
        }
    }

    /** Closes the stream, ignoring a null stream and any IOException. */
    public static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (java.io.IOException ignored) {
                // Nothing to do: the stream is being discarded.
            }
        }
    }

    /** style with what it leaves unset filled in: 14 sp, normal weight and style, all synthesis, and layoutDirection. */
    public static TextStyleProvider resolveDefaults(TextStyleProvider style, LayoutDirection layoutDirection) {
        TextStyleData data = style.styleData;
        return new TextStyleProvider(new TextStyleData(data.fontFamily,
                data.fontWeight != null ? data.fontWeight : FontWeight.NORMAL,
                data.fontStyle != null ? data.fontStyle : new FontStyle(0),
                data.fontSynthesis != null ? data.fontSynthesis : new FontSynthesisMode(1),
                Float.isNaN(data.fontSize) ? 14.0f : data.fontSize), layoutDirection);
    }
}
