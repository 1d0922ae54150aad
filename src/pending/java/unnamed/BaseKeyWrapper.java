package unnamed;

public abstract class BaseKeyWrapper implements Br {
  public final Br baseKey;
  public final Function1 placeholder;

  /**
   * Every wrapper stores a key that is already unwrapped, so unwrapping one level means baseKey is
   * never itself a BaseKeyWrapper.
   */
  public BaseKeyWrapper(Br baseKey, Er cast) {
    Intrinsics.g(baseKey, "baseKey");
    this.placeholder = cast;
    // Always keep the outermost key, unwrapping nested wrappers.
    this.baseKey = baseKey instanceof BaseKeyWrapper ? ((BaseKeyWrapper) baseKey).baseKey : baseKey;
  }
}
