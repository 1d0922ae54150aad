package unnamed;

/** A class literal as a class file writes it: the class it names. */
public final class ClassLiteralRef {
    public final ClassId classId;

    public ClassLiteralRef(ClassId classId) {
        this.classId = classId;
    }
}
