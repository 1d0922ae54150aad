package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** View model of the steps screen: the events that the screen posts, for its observers. */
public final class StepsViewModel extends ViewModel {
    public final MutableLiveData<SelectionItem> events = new MutableLiveData<>();

    public void postEvent(SelectionItem item) {
        events.postValue(item);
    }
}
