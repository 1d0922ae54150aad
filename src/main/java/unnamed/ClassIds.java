package unnamed;

/** Class ids of declarations. */
public final class ClassIds {
    private ClassIds() {
    }

    /** The class id of the container's JVM class, or null for a local or anonymous class. */
    public static ClassId classIdOf(DeclarationContainer container) {
        Class jClass = container.getJClass();
        if (jClass.isAnonymousClass() || jClass.isLocalClass()) {
            return null;
        }
        String packageName = jClass.getPackage() == null ? "" : jClass.getPackage().getName();
        String binaryName = jClass.getName().substring(packageName.isEmpty() ? 0 : packageName.length() + 1);
        return new ClassId(packageName, binaryName.replace('$', '.'));
    }
}
