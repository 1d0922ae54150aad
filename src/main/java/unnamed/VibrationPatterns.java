package unnamed;

import android.os.VibrationEffect;

/** Vibration effects of the capture screens. */
public final class VibrationPatterns {
    private VibrationPatterns() {
    }

    /** One 150 ms pulse at the default amplitude (API 26 and later). */
    public static VibrationEffect captureEffect() {
        return VibrationEffect.createOneShot(150L, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
