package unnamed;

import java.util.Collections;

/**
 * Stands in for the classes that a module doesn't find: each missing class id gets one empty class, made
 * once through the storage manager.
 */
public final class MissingClasses {
    public final StorageManager storage;
    public final ModuleDescriptor module;
    private final MemoizedLookup classes;

    public MissingClasses(StorageManager storage, ModuleDescriptor module) {
        this.storage = storage;
        this.module = module;
        this.classes = storage.createMemoizedFunction(id -> {
            ClassId classId = (ClassId) id;
            String relativeName = classId.relativeName;
            Identifier name = Identifier.identifier(relativeName.substring(relativeName.lastIndexOf('.') + 1));
            return new SyntheticClass(null, name, Modality.FINAL, ClassKind.CLASS, Collections.emptyList(), storage);
        });
    }

    public ClassDescriptor findClass(ClassId classId) {
        return (ClassDescriptor) this.classes.invoke(classId);
    }
}
