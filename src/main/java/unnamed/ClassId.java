package unnamed;

/** Identifies a class by its package and its name relative to the package (outer classes joined with '.'). */
public final class ClassId {
    public final String packageName;
    public final String relativeName;

    public ClassId(String packageName, String relativeName) {
        this.packageName = packageName;
        this.relativeName = relativeName;
    }

    /** The id of the class this one is nested in, or null for a top-level class. */
    public ClassId getOuterClassId() {
        int dot = relativeName.lastIndexOf('.');
        return dot < 0 ? null : new ClassId(packageName, relativeName.substring(0, dot));
    }

    /** The id as package/Outer.Inner. */
    public String asString() {
        return toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassId && packageName.equals(((ClassId) other).packageName)
                && relativeName.equals(((ClassId) other).relativeName);
    }

    @Override
    public int hashCode() {
        return packageName.hashCode() * 31 + relativeName.hashCode();
    }

    @Override
    public String toString() {
        return packageName.replace('.', '/') + "/" + relativeName;
    }
}
