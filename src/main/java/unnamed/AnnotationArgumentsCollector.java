/*
 * Gathers the arguments of one annotation as a visitor reports them and stores each under its
 * identifier. On visitEnd it appends one AnnotationInfo to the results list supplied by the
 * caller, unless the loader reports the annotation as skipped. Array arguments and
 * nested-annotation arguments go to separate collectors, and each of those collectors is given
 * this collector. Every visit call has to come before visitEnd, because visitEnd reads the map
 * only once and hands it on.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AnnotationArgumentsCollector implements ArgumentVisitor {
    public final List<AnnotationInfo> results;
    public final SourceRef sourceElement;
    public final ClassId annotationClassId;
    public final AnnotationLoader outerContext;
    /**
     * Maps each identifier to its ArgumentValue. If an identifier repeats, only the last value is
     * kept, and this map itself, not a copy, goes into the AnnotationInfo.
     */
    public final HashMap arguments;
    public final ContainerDescriptor classDescriptor;
    public final AnnotationLoader context;

    public AnnotationArgumentsCollector(AnnotationLoader context, ContainerDescriptor classDescriptor, ClassId annotationClassId, List results, SourceRef sourceElement) {
        this.context = context;
        this.classDescriptor = classDescriptor;
        this.annotationClassId = annotationClassId;
        this.results = results;
        this.sourceElement = sourceElement;
        // outerContext holds the same loader as context: the visit methods use outerContext and
        // visitEnd uses context.
        this.outerContext = context;
        this.arguments = new HashMap<>();
    }

    @Override
    public final ArrayArgumentVisitor visitArrayArgument(Identifier identifier) {
        return new ArrayArgumentCollector(this.outerContext, identifier, this);
    }

    @Override
    public final ArgumentVisitor visitAnnotationArgument(ClassId classRef, Identifier identifier) {
        ArrayList arrayList = new ArrayList();
        NoSourceRef noSource = SourceRef.NONE;
        // The nested annotation is loaded into its own new list with no source reference, so it
        // never lands in this collector's results. NestedAnnotationCollector receives that list,
        // this collector and the identifier.
        AnnotationArgumentsCollector collector = this.outerContext.loadAnnotation(classRef, noSource, arrayList);
        return new NestedAnnotationCollector(collector, this, identifier, arrayList);
    }

    @Override
    public final void visitClassArgument(Identifier identifier, ClassLiteralRef literalRef) {
        this.arguments.put(identifier, new ClassArgumentValue(new ClassLiteral(literalRef)));
    }

    @Override
    public final void visitEnumArgument(Identifier identifier, ClassId enumClass, Identifier entryName) {
        this.arguments.put(identifier, new EnumArgumentValue(enumClass, entryName));
    }

    @Override
    public final void visitConstantArgument(Object obj, Identifier identifier) {
        ArgumentValue constant = AnnotationLoader.createConstant(this.outerContext, identifier, obj);
        this.arguments.put(identifier, constant);
    }

    public final void putArgument(Identifier identifier, ArgumentValue value) {
        // A null identifier is dropped without being stored.
        if (identifier != null) {
            this.arguments.put(identifier, value);
        }
    }

    @Override
    public final void visitEnd() {
        HashMap arguments = this.arguments;
        AnnotationLoader context = this.context;
        ClassId annotationClassId = this.annotationClassId;
        // For the marker annotation, the class named by its "value" argument decides whether it is skipped.
        if (Intrinsics.areEqual(annotationClassId, SpecialAnnotations.markerClassId)) {
            Object value = arguments.get(Identifier.identifier("value"));
            ArgumentValue classValue = value instanceof ClassArgumentValue ? (ClassArgumentValue) value : null;
            if (classValue != null) {
                Object literal = classValue.value;
                ClassLiteral classLiteral = literal instanceof ClassLiteral ? (ClassLiteral) literal : null;
                if (classLiteral != null && context.isSkippedAnnotation(classLiteral.literal.classId)) {
                    return;
                }
            }
        }
        // An annotation that the marker rule does not catch is still checked by its own class id,
        // and a skipped one adds nothing to results.
        if (context.isSkippedAnnotation(annotationClassId)) {
            return;
        }
        this.results.add(new AnnotationInfo(this.classDescriptor.getType(), arguments, this.sourceElement));
    }
}
