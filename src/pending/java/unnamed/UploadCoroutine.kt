package unnamed

/**
 * Posts the result to the delegate's handler with code 2: success passes a null error, failure
 * passes the ApiError.
 */
public suspend fun uploadCoroutine(uByteArray: ByteArray, uByteArray2: ByteArray, z: Boolean) {
    val apply = AppScope.communicator.verifyDocument(AppScope.sessionId, AppScope.sessionToken, uByteArray, uByteArray2, z)
    if (apply is SuccessResult<*>) {
        val delegate = AppScope.delegate as MainThreadDelegate
        delegate.handler.post(DelegateRunnable(delegate, null, 2))
    }
    if (apply is ErrorResult<*>) {
        val error = apply.value as ApiError
        val delegate = AppScope.delegate as MainThreadDelegate
        delegate.handler.post(DelegateRunnable(delegate, error, 2))
    }
}
