package unnamed;

import java.util.Map;

/** A serialized annotation: its class (a name-table index) and its constant arguments by name index. */
public final class AnnotationProto {
    public final int classIdIndex;
    public final Map<Integer, Object> arguments;

    public AnnotationProto(int classIdIndex, Map<Integer, Object> arguments) {
        this.classIdIndex = classIdIndex;
        this.arguments = arguments;
    }
}
