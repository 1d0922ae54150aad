package unnamed;

import java.util.Collections;
import java.util.List;

/** Serializer of an object: the annotations its descriptor carries. */
public final class AnnotationHolder {
    public List annotations = Collections.emptyList();
}
