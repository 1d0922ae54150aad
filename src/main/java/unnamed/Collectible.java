/*
 * Declares a keyed, positioned member that copies itself, optionally onto a new owner, and tracks
 * overridden members.
 */
package unnamed;

import java.util.Collection;

public interface Collectible extends Positioned, Keyed {
    Collectible copy();

    int size();

    void setOverridden(Collection members);

    @Override
    Collection getOverridden();

    Collectible copyTo(Expression owner, Modality modality, VisibilityKind visibility);
}
