package unnamed;

import java.security.SecureRandom;

/** Integrity record of one artifact: a fresh random salt. */
public final class IntegrityInfo {
    public final byte[] salt;

    public IntegrityInfo() {
        salt = new byte[32];
        new SecureRandom().nextBytes(salt);
    }
}
