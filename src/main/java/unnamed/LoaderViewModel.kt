package unnamed

import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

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
                    // loginCoroutine keeps the token on success; on failure it has reported the error.
                    state.value = if (AppScope.currentValue.isNotEmpty()) {
                        OnboardingStatusResult(OnboardingStatus.NOT_STARTED)
                    } else {
                        ErrorResult("Invalid user credentials")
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
