package unnamed

import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * View model of the loading screen (WorkingActivity): does the work its WorkingType asks for and
 * publishes the outcome in state, which WorkingResultHandler routes to the next screen.
 */
class LoaderViewModel(private val store: IUserPreferencesDataStore) : ViewModel() {

    /** Emits once when the screen observes it, which starts the work. */
    val viewState: LiveData<Unit> = MutableLiveData(Unit)

    /** The outcome: ErrorResult, OnboardingStatusResult or DocumentTypesResult. */
    val state = MutableLiveData<ResultState>()

    /** The document types the backend offers, once obtained. */
    @JvmField
    var availableTypes: List<Any?>? = null

    /** The onboarding session being prepared on this screen. */
    @JvmField
    val session = Session()

    class Session {
        @JvmField
        var countryCode: String = ""
    }

    fun getConfiguration(type: WorkingType) {
        viewModelScope.launch {
            when (type) {
                is UserSession -> {
                    val context = OnboardingController.appContext
                    val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: OnboardingController.deviceName
                    loginCoroutine(type.user, type.password, deviceId, "ANDROID")
                    // loginCoroutine keeps the token on success. A failure goes to the controller's handler
                    // (AuthResultHandler): an expired access opens its own screen; any other ends on the login error screen.
                    if (AppScope.currentValue.isNotEmpty()) {
                        state.value = OnboardingStatusResult(OnboardingStatus.NOT_STARTED)
                    } else {
                        OnboardingController.instance.handler.post {
                            if (!OnboardingController.captureSession.accessExpired) state.value = ErrorResult("Invalid user credentials")
                        }
                    }
                }
                // The app's start: the user's onboarding session, then the document types it may use.
                is StartAppType -> {
                    val communicator = AppScope.communicator
                    val started = communicator.requestSession(
                        AppScope.currentValue, OnboardingController.appContext.packageName, "", OnboardingController.deviceName
                    )
                    if (started is Ok) AppScope.sessionToken = started.value as String
                    val loaded = if (started is ApiError) started else communicator.load(AppScope.currentValue, false)
                    session.countryCode = Locale.getDefault().country
                    @Suppress("UNCHECKED_CAST")
                    state.value = if (loaded is Ok) {
                        DocumentTypesResult((loaded.value as AvailableTypesResponsePayload).items as List<AvailableDocumentType>)
                    } else {
                        ErrorResult((loaded as ApiError).error.onboardingErrorMessage())
                    }
                }
                // The other types go on with the process their type names.
                else -> state.value = OnboardingStatusResult(OnboardingStatus.IN_PROGRESS)
            }
        }
    }

    companion object {
        /** Errors of the onboarding flow (OnBoardingError), shown by WorkingActivity. */
        @JvmStatic
        val onboardingFlow = MutableLiveData<Any>()
    }
}
