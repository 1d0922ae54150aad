package unnamed;

/** An annotation argument that is a class literal. */
public final class ClassArgumentValue extends ArgumentValue {
    public ClassArgumentValue(ClassLiteral literal) {
        super(literal);
    }
}
