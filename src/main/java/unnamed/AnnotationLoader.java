package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Loads the annotations of class-file members: each annotation's class is resolved through
 * classResolver (a ClassId to its ContainerDescriptor), and its arguments are collected into results.
 */
public class AnnotationLoader {
    /** The name the compiler gives the implicit container class of a repeatable Kotlin annotation. */
    public static final String CONTAINER_NAME = "Container";

    public final Function1 classResolver;

    public AnnotationLoader(Function1 classResolver) {
        this.classResolver = classResolver;
    }

    public AnnotationArgumentsCollector loadAnnotation(ClassId classId, SourceRef source, List results) {
        ContainerDescriptor annotationClass = (ContainerDescriptor) this.classResolver.invoke(classId);
        return new AnnotationArgumentsCollector(this, annotationClass, classId, results, source);
    }

    /** The annotations of a serialized member, their names read from nameTable. */
    public List loadForMember(MemberProto proto, NameResolver nameTable) {
        List results = new ArrayList();
        for (AnnotationProto annotation : proto.annotations) {
            ArgumentVisitor visitor = loadAnnotation(nameTable.getClassId(annotation.classIdIndex), SourceRef.NONE, results);
            for (Map.Entry<Integer, Object> argument : annotation.arguments.entrySet()) {
                visitor.visitConstantArgument(argument.getValue(), Identifier.identifier(nameTable.getString(argument.getKey())));
            }
            visitor.visitEnd();
        }
        return results;
    }

    /** The annotations of a serialized member of the container. */
    public List loadForEntry(ProtoContainer container, MemberProto proto) {
        return loadForMember(proto, container.nameResolver);
    }

    /**
     * Whether annotations of this class are left out: the container class that the compiler makes for a
     * repeatable annotation (a class named Container nested in the annotation class).
     */
    public boolean isSkippedAnnotation(ClassId classId) {
        return classId.getOuterClassId() != null && classId.relativeName.endsWith("." + CONTAINER_NAME);
    }

    /** The value of a constant argument (a primitive, a string or an array of them). */
    public static ArgumentValue createConstant(AnnotationLoader loader, Identifier identifier, Object value) {
        return new ArgumentValue(value);
    }
}
