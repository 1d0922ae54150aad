/*
 * Key-pair specification that adds a byte-array field to equality and hashing on top of the
 * parent's checks. Equality runs the parent test first and then compares the arrays by content.
 */
package unnamed;

import java.security.KeyPair;
import java.security.PublicKey;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;

public final class KeyPairSpec2 extends KeyPairSpec {
	public byte[] keyBytes;

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!super.equals(o)) return false;
		// An exact class match is required, so a plain KeyPairSpec never equals a KeyPairSpec2.
		if (KeyPairSpec2.class != o.getClass()) return false;

		KeyPairSpec2 that = (KeyPairSpec2) o;

		// Arrays.equals compares contents, so two distinct arrays holding the same bytes are
		// equal, and two null arrays are equal too.
		return Arrays.equals(keyBytes, that.keyBytes);
	}

	@Override
	public final int hashCode() {
		int result = super.hashCode();
		// The content hash of the array is mixed in, matching the content comparison in equals.
		result = 31 * result + Arrays.hashCode(keyBytes);
		return result;
	}

	public KeyPairSpec2(AlgorithmParameterSpec algorithmSpec, byte[] keyBytes, PublicKey keyPublic, KeyPair keyPair, AlgorithmParameterSpec cipherSpec) {
		super(algorithmSpec, keyBytes, keyPublic, keyPair, cipherSpec);
	}
}
