package unnamed;

import java.util.List;

/**
 * A type parameter declaration: its declared variance, upper bounds and the type it stands for.
 */
public interface NamedDescriptor extends ClassifierDescriptor, DeclarationNode, TypeParameterMarker {

    Variance getVariance();

    List<KotlinType> getUpperBounds();

    KotlinType getDefaultType();
}
