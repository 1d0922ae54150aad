package unnamed

import androidx.fragment.app.FragmentActivity

/**
 * Moves an onboarding screen back from the latest step reached: step 0 (no step yet) stays; a later
 * step pops the top step fragment, or, with none left, closes the onboarding-process activity; action
 * then runs to mark the navigation as handled.
 */
fun FragmentActivity.navigationAutonomousAndroid(step: Int?, action: () -> Unit, isOnBoardingProcessActivity: Boolean) {
    if (step == null || step <= 0) return
    if (supportFragmentManager.backStackEntryCount > 0) {
        supportFragmentManager.popBackStack()
    } else if (isOnBoardingProcessActivity) {
        finish()
    } else {
        return
    }
    action()
}
