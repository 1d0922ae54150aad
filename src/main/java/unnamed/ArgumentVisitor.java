package unnamed;

/**
 * Visits the arguments of one annotation read from a class file, then its end.
 */
public interface ArgumentVisitor {
    ArrayArgumentVisitor visitArrayArgument(Identifier identifier);

    ArgumentVisitor visitAnnotationArgument(ClassId classId, Identifier identifier);

    void visitClassArgument(Identifier identifier, ClassLiteralRef literalRef);

    void visitEnumArgument(Identifier identifier, ClassId enumClass, Identifier entryName);

    void visitConstantArgument(Object obj, Identifier identifier);

    void visitEnd();
}
