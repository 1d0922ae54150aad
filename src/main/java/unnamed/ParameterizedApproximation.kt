package unnamed

/**
 * Substitution of projections[i] for parameters[i]; approximateCapturedTypes asks for captured
 * types in the result to be approximated.
 */
class ParameterizedApproximation(
    val parameters: List<NamedDescriptor>,
    val projections: Array<TypeProjection>,
    val approximateCapturedTypes: Boolean
) : TypeApproximation()
