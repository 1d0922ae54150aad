package unnamed;

/**
 * A property seen through reflection: where it is declared, its name, its JVM signature (the getter's
 * name and descriptor, null when built from a descriptor) and the receiver it is bound to, if any.
 */
public abstract class ReflectedProperty {
    public final DeclarationContainer container;
    public final String name;
    public final String signature;
    public final Object boundReceiver;

    public ReflectedProperty(DeclarationContainer container, String name, String signature, Object boundReceiver) {
        this.container = container;
        this.name = name;
        this.signature = signature;
        this.boundReceiver = boundReceiver;
    }

    public ReflectedProperty(DeclarationContainer container, PropertyDescriptor descriptor) {
        this(container, descriptor.getName().asString(), null, null);
    }

    public abstract PropertyGetter getter();
}
