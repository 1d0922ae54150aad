package unnamed

/** Result of an onboarding backend call: Ok with the decoded value, or ApiError. */
abstract class ApiResult
