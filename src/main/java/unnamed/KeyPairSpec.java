/*
 * Extends KeySpecBase with a public key and a key pair and folds both into value equality, on top
 * of whatever the base class already compares.
 */
package unnamed;

import java.security.KeyPair;
import java.security.PublicKey;
import java.security.spec.AlgorithmParameterSpec;

public abstract class KeyPairSpec extends KeySpecBase {

   public final KeyPair keyPair;
   public final PublicKey publicKey;

   public KeyPairSpec(AlgorithmParameterSpec algorithmParameterSpec,
       byte[] keyBytes,
       PublicKey publicKey,
       KeyPair keyPair,
       AlgorithmParameterSpec algorithmSpecBytes) {
      super(algorithmParameterSpec, keyBytes, algorithmSpecBytes);
      this.publicKey = publicKey;
      this.keyPair = keyPair;
   }

   @Override
   public boolean equals(Object other) {
      // The base check runs before the class check, so super.equals sees other first, including a
      // null argument.
      if (this == other) {
         return true;
      } else if (!super.equals(other)) {
         return false;
      } else if (this.getClass() != other.getClass()) {
         return false;
      } else {
         KeyPairSpec spec = (KeyPairSpec) other;
         // Both key fields are compared null-safely: two nulls match, and a null never matches a
         // non-null.
         if (this.publicKey == null) {
            if (spec.publicKey != null) {
               return false;
            }
         } else if (!this.publicKey.equals(spec.publicKey)) {
            return false;
         }

         if (this.keyPair == null) {
            if (spec.keyPair != null) {
               return false;
            }
         } else if (!this.keyPair.equals(spec.keyPair)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public int hashCode() {
      // Only the public key is mixed in. Leaving out keyPair stays consistent with equals, because
      // equal specs always share an equal public key. Example: a super hash of 10 and a key hash
      // of 5 give 10 * 31 + 5 = 315.
      int superHash = super.hashCode();
      int keyHash;
      if (this.publicKey == null) {
         keyHash = 0;
      } else {
         keyHash = this.publicKey.hashCode();
      }

      return superHash * 31 + keyHash;
   }

}
