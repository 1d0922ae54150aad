package unnamed;

/**
 * Visits the elements of an array argument of an annotation, then its end.
 */
public interface ArrayArgumentVisitor {
    void visitConstant(Object value);

    void visitEnd();
}
