package unnamed

/** The kind of onboarding the user chose: the standard steps or a customised set. */
enum class TypesOnBoarding {
    STANDARD,
    CUSTOM
}
