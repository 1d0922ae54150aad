/*
 * Takes the IV from the start of the input and decrypts the rest with a fixed AES key. Every
 * cryptographic failure surfaces as an unchecked exception.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Decrypts the SDK's encrypted resource files: a 16-byte IV followed by AES/CBC/PKCS5Padding data. */
public final class FileCipher {
    private static final int IV_LENGTH = 16;

    private final SecretKeySpec key;

    public FileCipher(SecretKeySpec key) {
        this.key = key;
    }

    public byte[] decrypt(byte[] encrypted) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Builds a new Cipher on each call, so concurrent callers share no cipher state.
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(Arrays.copyOfRange(encrypted, 0, IV_LENGTH)));
            return cipher.doFinal(encrypted, IV_LENGTH, encrypted.length - IV_LENGTH);
        } catch (GeneralSecurityException e) {
            // A wrong key or corrupted data, which shows up as a bad padding error, ends up here.
            throw new IllegalStateException("Cannot decrypt resource file", e);
        }
    }
}
