package unnamed

/** Where the onboarding backend is: system property onboarding.baseUrl, else the production URL. */
object BackendSettings {
    const val DEFAULT_BASE_URL = "https://api-work.onboarding.example/api/v1"

    @JvmStatic
    fun baseUrl(): String = System.getProperty("onboarding.baseUrl") ?: DEFAULT_BASE_URL
}
