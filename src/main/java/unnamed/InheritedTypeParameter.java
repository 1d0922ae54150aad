package unnamed;

import java.util.List;

/**
 * A type parameter of an enclosing declaration as seen by an inner classifier: it belongs to
 * owner and is numbered after owner's declaredCount own parameters.
 */
public final class InheritedTypeParameter implements NamedDescriptor {
    public final NamedDescriptor original;
    public final ParameterizedClassifier owner;
    public final int declaredCount;

    public InheritedTypeParameter(NamedDescriptor original, ParameterizedClassifier owner, int declaredCount) {
        this.original = original;
        this.owner = owner;
        this.declaredCount = declaredCount;
    }

    @Override
    public Object transform(ExpressionVisitor visitor, Object data) {
        return this.original.transform(visitor, data);
    }

    @Override
    public Identifier getName() {
        return this.original.getName();
    }

    @Override
    public Expression copy() {
        return new InheritedTypeParameter(this.original, this.owner, this.declaredCount);
    }

    /** The parameter as originally declared. */
    @Override
    public Expression simplify() {
        return this.original.simplify();
    }

    /** The inner classifier that sees the parameter. */
    @Override
    public Expression getContainingDeclaration() {
        return this.owner;
    }

    @Override
    public Variance getVariance() {
        return this.original.getVariance();
    }

    @Override
    public List<KotlinType> getUpperBounds() {
        return this.original.getUpperBounds();
    }

    @Override
    public KotlinType getDefaultType() {
        return this.original.getDefaultType();
    }

    @Override
    public String toString() {
        return this.original + "[inner-copy]";
    }
}
