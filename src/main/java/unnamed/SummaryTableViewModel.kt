package unnamed

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** View model of the summary's document image pages; their zoom and close actions run in its scope. */
class SummaryTableViewModel : ViewModel() {
    /** The document image shown zoomed, or null when none is. */
    val zoomedImage = MutableStateFlow<Bitmap?>(null)
}
