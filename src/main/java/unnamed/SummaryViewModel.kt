package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** View model of the summary screen: tells the activity to lay out the summary (viewState) and holds the state its fragment shows (uiState), made from the session's scores. */
class SummaryViewModel : ViewModel() {
    val viewState: LiveData<SummaryViewState> = MutableLiveData<SummaryViewState>(SummaryViewState.ApplyData)

    val uiState = MutableStateFlow(summaryState(ScoresHolder.scores))
}
