/*
 * Serializable singleton whose deserialization yields NoopResolver.defaultAdapter instead of a
 * fresh copy.
 */
package unnamed;

import java.io.Serializable;

public final class EmptyValueHolder implements Serializable {

   public static final EmptyValueHolder instance = new EmptyValueHolder();

   private final Object readResolve() {
      return NoopResolver.defaultAdapter;
   }
}
