/*
 * Abstract PlayApiCallBase that passes its int straight to the base. It leaves to subclasses
 * matches and findCandidates, which returns an array of Play services Feature.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class MatcherBase extends PlayApiCallBase {
    public abstract boolean matches(PlayApiConnection candidate);
    public abstract Feature[] findCandidates(PlayApiConnection request);

    public MatcherBase(int i) {
        super(i);
    }
}
