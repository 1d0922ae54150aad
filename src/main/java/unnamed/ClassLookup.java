package unnamed;

/** Finds classes of a module by class id. */
public final class ClassLookup {
    private ClassLookup() {
    }

    /** The module's built-in class with that id, else the stand-in that missing gives for it. */
    public static ClassDescriptor find(ModuleDescriptor module, ClassId classId, MissingClasses missing) {
        String fqName = classId.packageName.isEmpty() ? classId.relativeName : classId.packageName + "." + classId.relativeName;
        ClassDescriptor found = module.getBuiltIns().lookup(new FqName(fqName));
        return found != null ? found : missing.findClass(classId);
    }
}
