package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the constant elements of one array argument and, at its end, puts them as the argument's
 * value into the annotation's collector.
 */
public final class ArrayArgumentCollector implements ArrayArgumentVisitor {
    public final AnnotationLoader loader;
    public final Identifier identifier;
    public final AnnotationArgumentsCollector parent;
    public final List elements = new ArrayList();

    public ArrayArgumentCollector(AnnotationLoader loader, Identifier identifier, AnnotationArgumentsCollector parent) {
        this.loader = loader;
        this.identifier = identifier;
        this.parent = parent;
    }

    @Override
    public void visitConstant(Object value) {
        this.elements.add(AnnotationLoader.createConstant(this.loader, this.identifier, value));
    }

    @Override
    public void visitEnd() {
        this.parent.putArgument(this.identifier, new ArgumentValue(this.elements));
    }
}
