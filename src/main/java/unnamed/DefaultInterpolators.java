/*
 * Holds one shared PrimaryCurve and one shared SecondaryCurve instance, each built with 1.
 */
package unnamed;

public abstract class DefaultInterpolators {
    public static final PrimaryCurve primaryCurve = new PrimaryCurve(1);


    public static final SecondaryCurve secondaryCurve = new SecondaryCurve(1);
}
