/*
 * A single shared instance serves as an empty repeated field: its size is zero, so get throws for
 * every index.
 */
package unnamed;

import java.util.AbstractList;

/** The shared empty, unmodifiable repeated field. */
public final class EmptyFields extends AbstractList<Object> implements FieldList {
    public static final EmptyFields EMPTY = new EmptyFields();

    /**
     * The private constructor keeps EMPTY as the only instance.
     */
    private EmptyFields() {
    }

    @Override
    public Object get(int index) {
        return java.util.Collections.emptyList().get(index);
    }

    @Override
    public int size() {
        return 0;
    }
}
