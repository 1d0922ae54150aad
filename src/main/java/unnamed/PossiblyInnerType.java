package unnamed;

import java.util.List;

/**
 * A classifier with the type arguments that belong to it; for an inner classifier, outerType
 * holds its container with the remaining arguments.
 */
public final class PossiblyInnerType {
    public final ParameterizedClassifier classifier;
    public final List arguments;
    public final PossiblyInnerType outerType;

    public PossiblyInnerType(ParameterizedClassifier classifier, List arguments, PossiblyInnerType outerType) {
        this.classifier = classifier;
        this.arguments = arguments;
        this.outerType = outerType;
    }
}
