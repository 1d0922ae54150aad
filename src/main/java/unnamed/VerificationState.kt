package unnamed

/** What the onboarding-type list shows: the types offered. */
data class VerificationState(val list: List<ListingVerificationResponse>)
