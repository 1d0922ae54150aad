package unnamed

/** Start an onboarding for a document group and the document ids to search (TYPE_START_ON_BOARDING_EXTRA). */
data class OnBoardingType(val group: String, val documentIds: List<String>) : WorkingType()
