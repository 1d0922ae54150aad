/*
 * Immutable record of vertical and horizontal scroll pixels plus an uptime in milliseconds, with
 * value-based equality, hashing and text.
 */
package unnamed;

public final class RotaryScrollEvent {
  public final float verticalScrollPixels;
  public final float horizontalScrollPixels;
  public final long uptimeMillis;

  public RotaryScrollEvent(float verticalScrollPixels, float horizontalScrollPixels, long uptimeMillis) {
    this.verticalScrollPixels = verticalScrollPixels;
    this.horizontalScrollPixels = horizontalScrollPixels;
    this.uptimeMillis = uptimeMillis;
  }

  @Override
  public final boolean equals(Object other) {
    boolean equal = false;
    // Two events are equal only when all three fields match. Floats are compared with ==, so a NaN
    // amount never equals anything.
    if(other instanceof RotaryScrollEvent && (((RotaryScrollEvent)other).verticalScrollPixels == this.verticalScrollPixels && ((RotaryScrollEvent)other).horizontalScrollPixels == this.horizontalScrollPixels)) {
      if(((RotaryScrollEvent)other).uptimeMillis == this.uptimeMillis) {
        equal = true;
      }
      return equal;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The vertical float bits times 31 seed HashUtil.hashFloat with the horizontal amount. The
    // uptime is then folded to an int by XOR of its high and low 32 bits and added.
    return HashUtil.hashFloat(this.horizontalScrollPixels, Float.floatToIntBits(this.verticalScrollPixels) * 0x1F, 0x1F) + (((int)(this.uptimeMillis ^ this.uptimeMillis >>> 0x20)));
  }

  @Override
  public final String toString() {
    return "RotaryScrollEvent(verticalScrollPixels=" + this.verticalScrollPixels + ",horizontalScrollPixels=" + this.horizontalScrollPixels + ",uptimeMillis=" + this.uptimeMillis + ")";
  }
}
