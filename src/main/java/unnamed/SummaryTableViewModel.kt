package unnamed

import androidx.lifecycle.ViewModel

/** View model of the summary's document image pages; their zoom and close actions run in its scope. */
class SummaryTableViewModel : ViewModel()
