package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * View model shared by the onboarding-type screens: the screens opened from the customisation's start
 * screen (items, the newest shows) and the toolbar's actions.
 */
class OnboardViewModel : ViewModel() {
    @JvmField
    val items = MutableStateFlow<List<Fragment>>(emptyList())

    /** Toolbar back: one screen back, as the back key. */
    fun onBack(view: View) {
        activityOf(view.context).onBackPressedDispatcher.onBackPressed()
    }

    /** Toolbar close: leaves the screens opened on top of the type list. */
    fun onClose(view: View) {
        activityOf(view.context).supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    private fun activityOf(context: Context): FragmentActivity =
        context as? FragmentActivity ?: activityOf((context as ContextWrapper).baseContext)
}
