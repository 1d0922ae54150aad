/*
 * Builds its binding by inflation and fills the list with two fixed options. Start replaces the
 * fcv container with the next screen and adds the step to the back stack. setupListeners hands the
 * activity-scoped view model to the binding, and observeData applies pending bindings at once.
 */
package unnamed

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.zenratro.vdappsaas.R

/**
 * The first onboarding-type screen: the types the app knows. Start opens the chosen one: the standard
 * onboarding's confirm-start screen, or the start of the customisation.
 */
class SelectTypeVerificationFragment : ViewBindingFragment<SelectTypeVerificationBinding>() {
    /**
     * Scoped to the host activity, so the fragments of that activity asking for it share one
     * instance.
     */
    private val viewModel: OnboardViewModel by activityViewModels()

    override fun createBinding(): SelectTypeVerificationBinding =
        SelectTypeVerificationBindingBase.inflate(layoutInflater)

    override fun setupViews(view: View) {
        val adapter = OptionsTypesVerificationsAdapter()
        binding.recyclerView.adapter = adapter
        binding.setVerificationState(VerificationState(listOf(
            ListingVerificationResponse(TypesOnBoarding.STANDARD, getString(R.string.standard_onboarding)),
            ListingVerificationResponse(TypesOnBoarding.CUSTOM, getString(R.string.customize_onboarding))
        )))
        binding.btStart.setOnClickListener {
            val transaction = parentFragmentManager.beginTransaction()
            // A null selection counts as standard: with nothing picked, Start opens
            // ConfirmStartFragment.
            if (adapter.selected?.type == TypesOnBoarding.CUSTOM) {
                transaction.replace(R.id.fcv, StartCustomizeOnboardingFragment::class.java, null)
            } else {
                transaction.replace(R.id.fcv, ConfirmStartFragment::class.java, bundleOf("typeOnBoarding" to TypesOnBoarding.STANDARD))
            }
            // The back-stack entry lets Back return to this list.
            transaction.addToBackStack(null).commit()
        }
    }

    override fun setupListeners() {
        binding.setSelectedState(viewModel)
    }

    override fun observeData() {
        binding.executePendingBindings()
    }
}
