package unnamed;

/** A class literal that names a class (rather than a local one). */
public final class ClassLiteral {
    public final ClassLiteralRef literal;

    public ClassLiteral(ClassLiteralRef literal) {
        this.literal = literal;
    }

    @Override
    public String toString() {
        return this.literal.classId + "::class";
    }
}
