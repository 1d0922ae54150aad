/*
 * Logs in through the shared communicator, reporting an API error to the onboarding delegate. On
 * success it copies the tokens into a map with a fixed response code, checks that code, switches
 * the capture session's icons to the access token, records a login event and keeps the token as
 * the current value.
 */
package unnamed

import kotlinx.coroutines.runBlocking

suspend fun loginCoroutine(email: String, password: String, deviceId: String, deviceType: String) {
    when (val response =
        AppScope.communicator.login(email, password, deviceId, deviceType)) {
        is ApiError -> {
            (AppScope.delegate as OnboardingController).onUserValidated(response.error)
        }
        is Ok -> {
            val tokenInfo: AccessToken = response.value as AccessToken
            val tempInfo: Map<String, String> =
                mapOf(
                    "response_code" to "200",
                    "access_token" to tokenInfo.accessToken,
                    "refresh_token" to tokenInfo.refreshToken
                )
            // Reading the delegate fails when it has not been set yet
            AppScope.delegate
            val responseCode = tempInfo["response_code"]?.toInt()
            // The code is always "200" here, so this branch runs on every successful login.
            if (responseCode in 200..298) {
                val token = tempInfo["access_token"]
                val session = OnboardingController.captureSession
                // runBlocking holds the thread until changeIconsSDK finishes, so the event and the
                // stored token come only after it.
                runBlocking { session.changeIconsSDK(token) }
                LoggerHolder.record(EventType.LOGIN)
                AppScope.currentValue = token as String
            }
        }
    }
}
