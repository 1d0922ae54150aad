package unnamed;

/** Argument checks of the face detection (play-services-basement's Preconditions). */
public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T value) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(value);
    }
}
