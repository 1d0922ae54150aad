/*
 * Verifies a document through the communicator and posts the outcome to the onboarding
 * controller's handler: a null error on Ok, the API error on ApiError, nothing otherwise.
 */
package unnamed

public suspend fun uploadCoroutine(uByteArray: ByteArray?, uByteArray2: ByteArray, z: Boolean) {
    val apply = AppScope.communicator.verifyDocument(AppScope.currentValue, AppScope.sessionToken, uByteArray, uByteArray2, z)
    if (apply is Ok) {
        val delegate = AppScope.delegate as OnboardingController
        delegate.handler.post(AuthResultHandler(delegate, null, 2))
    }
    if (apply is ApiError) {
        val error = apply.error
        val delegate = AppScope.delegate as OnboardingController
        delegate.handler.post(AuthResultHandler(delegate, error, 2))
    }
}
