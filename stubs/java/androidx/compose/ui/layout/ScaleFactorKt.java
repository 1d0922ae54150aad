// Stands in for Jetpack Compose UI's androidx.compose.ui.layout.ScaleFactorKt (Compose is not served here):
// only ScaleFactor(scaleX, scaleY), which packs the two scales into one long as Compose's ScaleFactor value class does.
package androidx.compose.ui.layout;

public final class ScaleFactorKt {
    private ScaleFactorKt() {
    }

    /** scaleX in the high 32 bits and scaleY in the low 32 bits, each as raw float bits. */
    public static long ScaleFactor(float scaleX, float scaleY) {
        return ((long) Float.floatToRawIntBits(scaleX) << 32) | (Float.floatToRawIntBits(scaleY) & 0xFFFFFFFFL);
    }
}
