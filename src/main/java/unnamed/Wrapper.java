/*
 * Delegates toString to the held Description; a null one throws NullPointerException.
 */
package unnamed;

public final class Wrapper {
  public final Description inner;

  public Wrapper(Description inner) {
    this.inner = inner;
  }

  @Override
  public final String toString() {
    return this.inner.toString();
  }
}
