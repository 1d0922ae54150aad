package unnamed;

/**
 * Holds one FontHost fixed at construction.
 */
public final class SpecHolder {
   public final FontHost source;

   public SpecHolder(FontHost source) {
      super();
      this.source = source;
   }
}
