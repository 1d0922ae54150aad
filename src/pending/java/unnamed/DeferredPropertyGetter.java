package unnamed;

public final class DeferredPropertyGetter extends PropertyAccessor implements NoArgFunction {
    public final DeferredProperty property;

    public DeferredPropertyGetter(DeferredProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        this.property = property;
    }

    @Override
    public final Object invoke() {
        // Resolves through the getter held in property.lazyValue, not through this instance. The
        // cast requires that value to be a DeferredPropertyGetter.
        return ((DeferredPropertyGetter) property.lazyValue.getValue()).resolve();
    }

    @Override
    public final ReflectedProperty getOwner() {
        return property;
    }
}
