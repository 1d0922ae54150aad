package unnamed;

/** A type parameter declaration that is built in steps; initialized once its bounds are set. */
public abstract class ModuleClassDescriptor implements NamedDescriptor {
    public boolean initialized;
}
