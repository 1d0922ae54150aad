package unnamed;

/** A Kotlin module as seen by reflection: the owner of package fragments. */
public interface ModuleDescriptor {
    /** The built-in classes of this module. */
    KotlinBuiltIns getBuiltIns();
}
