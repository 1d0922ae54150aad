/*
 * Fetches a selfie challenge using the current value, session token and attempt number. If capture
 * has not started, it starts capture with the challenge. Otherwise it stores the challenge in the
 * onboarding controller and passes it to the running capture. An API error takes the same path
 * with a null challenge.
 */
package unnamed

import com.talbetro.vdphotoselfiecapture.VDPhotoSelfieCapture

suspend fun selfieChallengeCoroutine(attempt: Int) {
    when (val response = AppScope.communicator.queryByIndex(AppScope.currentValue, AppScope.sessionToken, attempt)) {
        is ApiError -> {
            // Reading the delegate fails when it has not been set yet
            AppScope.delegate
            Logger2.log("TEST, selfie alive obtained, challenge: %s", null)
            if (!VDPhotoSelfieCapture.isStarted()) {
                OnboardingController.startSelfieCapture(null)
            } else {
                OnboardingController.challengeToken = null
                VDPhotoSelfieCapture.updateChallenge(null)
            }
        }
        is Ok -> {
            // Any Ok value that is not a String throws ClassCastException here.
            val challenge = response.value as String
            // Reading the delegate fails when it has not been set yet
            AppScope.delegate
            Logger2.log("TEST, selfie alive obtained, challenge: %s", challenge)
            if (!VDPhotoSelfieCapture.isStarted()) {
                OnboardingController.startSelfieCapture(challenge)
            } else {
                OnboardingController.challengeToken = challenge
                VDPhotoSelfieCapture.updateChallenge(challenge)
            }
        }
    }
}
