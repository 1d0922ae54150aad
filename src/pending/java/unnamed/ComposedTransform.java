package unnamed;

public final class ComposedTransform implements Transform {
    public final Transform first;
    public final Transform second;

    public ComposedTransform(Transform outer, Transform inner) {
        RuntimeChecks.checkNotNullParameter(outer, "outer");
        RuntimeChecks.checkNotNullParameter(inner, "inner");
        this.first = outer;
        this.second = inner;
    }

    @Override
    public final boolean matches(Printable element) {
        return this.first.matches(element) && this.second.matches(element);
    }

    @Override
    public final Transform andThen(Transform transform) {
        return EnumNameMapper.combineWith(this, transform);
    }

    @Override
    public final Object fold(Object initial, FoldOperation operation) {
        return this.second.fold(this.first.fold(initial, operation), operation);
    }

    @Override
    public final String toString() {
        return EnumNameMapper.appendWithSuffix(new StringBuilder("["), (String) fold("", Strings2.INSTANCE), ']');
    }

    @Override
    public final int hashCode() {
        return this.first.hashCode() + (this.second.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ComposedTransform && RuntimeChecks.areEqual(this.first, ((ComposedTransform) other).first) && RuntimeChecks.areEqual(this.second, ((ComposedTransform) other).second);
    }
}
