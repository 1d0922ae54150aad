package unnamed;

import java.util.List;

/** A serialized member (function, property or constructor) with its annotations. */
public final class MemberProto {
    public final List<AnnotationProto> annotations;

    public MemberProto(List<AnnotationProto> annotations) {
        this.annotations = annotations;
    }
}
