package unnamed

/** One onboarding type offered on the onboarding-type list: its kind and the name shown. */
data class ListingVerificationResponse(val type: TypesOnBoarding, val name: String)
