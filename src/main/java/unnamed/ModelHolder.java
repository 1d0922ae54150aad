/*
 * Holds one xQ reference, fixed at construction and never reassigned.
 */
package unnamed;

public final class ModelHolder {

    public final xQ model;

    public ModelHolder(xQ model) {

        this.model = model;
    }
}
