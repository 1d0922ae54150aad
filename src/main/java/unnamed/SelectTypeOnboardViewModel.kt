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

    /** Records the step reached (the number of screens pushed after the first). */
    fun stepReached(value: Int) {
        step.value = value
    }

    /** Publishes state; the same state again is no change (so a handled navigation does not run again). */
    fun setNavigationState(state: NavigationState) {
        if (navigationState.value != state) {
            navigationState.value = state
        }
    }
}
