package unnamed;

public final class TupleType extends GeneratedDescriptor {
    public final LazyValue elementTypes;
    public final EnumKind kind;

    public TupleType(String name, int size) {
        super(name, null, size);
        this.kind = EnumKind.INSTANCE;
        EnumElementsInitializer initializer = new EnumElementsInitializer(size, name, this);
        // Element descriptors are built on the first getElement call, not in the constructor.
        this.elementTypes = new LazyValue(initializer);
    }

    @Override
    public final DescriptorKind getKind() {
        return this.kind;
    }

    /**
     * Any Descriptor of the same kind, not only a TupleType, can be equal. It must have the same
     * name and the same element names; element descriptors are not compared.
     */
    @Override
    public final boolean equals(Object other) {
        boolean bl = true;
        if (this != other) {
            if (other == null) {
                return false;
            }
            if (!(other instanceof Descriptor)) {
                return false;
            }
            if (((Descriptor) other).getKind() != EnumKind.INSTANCE) {
                return false;
            }
            if (!Checks.areEqual(this.name, ((Descriptor) other).getName())) {
                return false;
            }
            if (!Checks.areEqual(DescriptorNames.namesOf(this), DescriptorNames.namesOf((Descriptor) other))) {
                return false;
            }
        }
        return bl;
    }

    @Override
    public final int hashCode() {
        // Mixes the same fields that equals compares, and null element names add 0. With no
        // elements, namesHash stays 1, so the result is name.hashCode() * 31 + 1.
        int nameHash = this.name.hashCode();
        int namesHash = 1;
        ElementNameIterator iterator = new ElementNameIterator(this, 1);
        while (iterator.hasNext()) {
            String it = (String) iterator.next();
            namesHash = namesHash * 31 + (it != null ? it.hashCode() : 0);
        }
        return nameHash * 31 + namesHash;
    }

    @Override
    public final Descriptor getElement(int index) {
        // The index is not range-checked here, so an out-of-range index throws
        // ArrayIndexOutOfBoundsException.
        return ((Descriptor[]) this.elementTypes.getValue())[index];
    }

    @Override
    public final String toString() {
        // Renders the name and '(', then the element names joined by ", ", then ')'.
        CharSequence charSequence = EnumNameMapper.appendChar(new StringBuilder(), this.name, '(');
        return CollectionUtils.joinToString(new ElementNameIterable(this, 1), ", ", charSequence, ")", null, 56);
    }
}
