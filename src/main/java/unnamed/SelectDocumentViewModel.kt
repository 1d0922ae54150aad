package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** State of the document-selection screen: the chosen country and the document ids and groups found for it. */
class SelectDocumentViewModel : ViewModel() {

    /** Emits when the screen is to show the self-classification step; the screen starts there. */
    val viewState: LiveData<Unit> = MutableLiveData(Unit)

    /** Upper-case code of the selected country ("XX" for self-classification). */
    @JvmField
    var selectedCountry: String = ""

    lateinit var mIDCardIdsList: List<String>

    @JvmField
    var idCardGroup: String = ""

    lateinit var mDrivingLicenseIdsList: List<String>

    @JvmField
    var drivingLicenseGroup: String = ""
}
