package unnamed;

public abstract class FeatureFlags {
   /**
    * Stays false until some code assigns it.
    */
   public static boolean enabled;
}
