package unnamed;

public abstract class FeatureFlags {
   /**
    * Stays false until some code assigns it.
    */
   public static boolean enabled;

   /** Name of the feature that keeps tracking while the app is in the background. */
   public static final String BACKGROUND_TRACKING = "background_tracking";
}
