/*
 * Takes two ResolvedType values and merges them into one CombinedResult.
 */
package unnamed;

public interface Combiner extends CombinerBase {
    CombinedResult combine(ResolvedType first, ResolvedType second);

}
