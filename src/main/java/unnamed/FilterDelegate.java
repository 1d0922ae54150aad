package unnamed;

/** A simple type: a constructor applied to arguments, possibly nullable. */
public abstract class FilterDelegate extends SimpleType {

    /** This type marked nullable or not. */
    public abstract FilterDelegate withNullability(boolean newNullability);

    /** This type with other attributes. */
    public abstract FilterDelegate replaceAttributesDelegate(TypeAttributes newAttributes);

    @Override
    public UnwrappedType makeNullableAsSpecified(boolean newNullability) {
        return withNullability(newNullability);
    }

    @Override
    public UnwrappedType replaceAttributes(TypeAttributes newAttributes) {
        return replaceAttributesDelegate(newAttributes);
    }
}
