package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** View model of the onboarding-type screen: its navigation state, the latest onboarding step reached and its errors. */
class SelectTypeOnboardViewModel : ViewModel() {
    private val navigationState = MutableLiveData<NavigationState>(NavigationState.Idle)
    val viewState: LiveData<NavigationState> = navigationState

    val error: LiveData<ApiErrorInfo> = MutableLiveData()

    private val step = MutableStateFlow(0)

    /** The latest onboarding step reached (0 before any). */
    fun latestStep(): StateFlow<Int> = step

    fun setNavigationState(state: NavigationState) {
        navigationState.value = state
    }
}
