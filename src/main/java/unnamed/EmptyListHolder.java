package unnamed;

public final class EmptyListHolder extends e01 {
  public EmptyListHolder() {
    super();
    h31 map = new h31();
    // A freshly made map must be empty. If it is not, construction fails with
    // IllegalArgumentException.
    if (!map.isEmpty()) {
      throw new IllegalArgumentException();
    }
    this.c = map;
  }
}
