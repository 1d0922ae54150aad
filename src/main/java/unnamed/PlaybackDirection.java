/*
 * Defines one constant, REVERSE, with ordinal 1 and value 0, on ByteArrayProvider.
 */
package unnamed;

public final class PlaybackDirection extends ByteArrayProvider {
   public static final PlaybackDirection REVERSE = new PlaybackDirection("reverse", 1, 0);

   public PlaybackDirection(String name, int ordinal, int value) {
      super(name, ordinal, value);
   }
}
