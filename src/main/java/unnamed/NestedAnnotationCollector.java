package unnamed;

import java.util.List;

/**
 * Reads an annotation that is the argument of another: visits go to the nested annotation's collector,
 * and at the end the annotation it produced becomes the argument's value in the outer collector.
 */
public final class NestedAnnotationCollector implements ArgumentVisitor {
    public final AnnotationArgumentsCollector collector;
    public final AnnotationArgumentsCollector parent;
    public final Identifier identifier;
    public final List results;

    public NestedAnnotationCollector(AnnotationArgumentsCollector collector, AnnotationArgumentsCollector parent, Identifier identifier, List results) {
        this.collector = collector;
        this.parent = parent;
        this.identifier = identifier;
        this.results = results;
    }

    @Override
    public ArrayArgumentVisitor visitArrayArgument(Identifier identifier) {
        return this.collector.visitArrayArgument(identifier);
    }

    @Override
    public ArgumentVisitor visitAnnotationArgument(ClassId classId, Identifier identifier) {
        return this.collector.visitAnnotationArgument(classId, identifier);
    }

    @Override
    public void visitClassArgument(Identifier identifier, ClassLiteralRef literalRef) {
        this.collector.visitClassArgument(identifier, literalRef);
    }

    @Override
    public void visitEnumArgument(Identifier identifier, ClassId enumClass, Identifier entryName) {
        this.collector.visitEnumArgument(identifier, enumClass, entryName);
    }

    @Override
    public void visitConstantArgument(Object obj, Identifier identifier) {
        this.collector.visitConstantArgument(obj, identifier);
    }

    @Override
    public void visitEnd() {
        this.collector.visitEnd();
        // A skipped nested annotation adds nothing, and then the argument gets no value.
        if (this.results.size() == 1) {
            this.parent.putArgument(this.identifier, new ArgumentValue(this.results.get(0)));
        }
    }
}
