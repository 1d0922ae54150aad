package unnamed;

/**
 * A Java class read lazily in a resolution context: its containing declaration, the Java class it
 * stands for, and the class it adds as a supertype (or null).
 */
public final class LazyClassDescriptor {
    public final ResolutionContext context;
    public final Expression containingDeclaration;
    public final Class source;
    public final ContainerDescriptor additionalSupertype;

    public LazyClassDescriptor(ResolutionContext context, Expression containingDeclaration, Class source, ContainerDescriptor additionalSupertype) {
        this.context = context;
        this.containingDeclaration = containingDeclaration;
        this.source = source;
        this.additionalSupertype = additionalSupertype;
    }

    public Expression getContainingDeclaration() {
        return this.containingDeclaration;
    }
}
