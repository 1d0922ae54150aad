package unnamed

/** The onboarding backend client's entry point for loading the tenant's resources. */
interface ApiClientInterface {
    suspend fun load(tenantId: String, refresh: Boolean): ApiResult?
}
