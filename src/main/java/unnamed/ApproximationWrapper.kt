package unnamed

/**
 * Another substitution, with approximateCapturedTypes set as given.
 */
class ApproximationWrapper(val substitution: TypeApproximation, val approximateCapturedTypes: Boolean) : TypeApproximation()
