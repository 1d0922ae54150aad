package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** View model of the confirm-start screen, shared by the activity's fragments: the screen's state (data). */
class ConfirmStartViewModel : ViewModel() {
    val data: LiveData<ConfirmStartState> = MutableLiveData()
}
