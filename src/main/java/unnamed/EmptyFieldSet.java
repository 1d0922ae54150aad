/*
 * Exposes one shared FieldSpec constant, created once when the class loads.
 */
package unnamed;

public abstract class EmptyFieldSet
{
    public static final FieldSpec EMPTY;
    
    static {
        EMPTY = FieldSpec.of("", "", "", "", "");
    }
}
