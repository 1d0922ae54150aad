package unnamed;

import java.util.Map;

/** An annotation read from a class file: its type, its argument values by name, and its source. */
public final class AnnotationInfo {
    public final KotlinType type;
    public final Map arguments;
    public final SourceRef source;

    public AnnotationInfo(KotlinType type, Map arguments, SourceRef source) {
        this.type = type;
        this.arguments = arguments;
        this.source = source;
    }
}
