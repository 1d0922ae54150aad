package unnamed;

/** A function named by its container and JVM signature, to be found among the container's members. */
public final class FunctionSignatureRef {
    public final DeclarationContainer container;
    public final String signature;

    public FunctionSignatureRef(DeclarationContainer container, String signature) {
        this.container = container;
        this.signature = signature;
    }
}
