/*
 * Shows the confirmation screen shown before onboarding starts. It reads the onboarding type from
 * the fragment arguments and titles the screen by that type. The start click goes to the hosting
 * activity. Loading state from a view model scoped to the host activity switches the progress bar
 * on and off.
 */
package unnamed

import android.view.View
import androidx.fragment.app.activityViewModels
import com.zenratro.vdappsaas.R
import com.zenratro.vdappsaas.ui.selectTypeOnboarding.activity.SelectTypeOnboardProcessActivity

internal class ConfirmStartFragment : ViewBindingFragment<FragmentConfirmStartVerificationBinding>() {

    /**
     * Scoped to the hosting activity, so this fragment gets the activity's instance and that
     * instance outlives the fragment.
     */
    private val viewModel: ConfirmStartViewModel by activityViewModels()

    override fun observeData() {
        observe(viewModel.data) {
            processState(it)
        }
    }

    override fun setupListeners() {
        binding.viewModel = viewModel
    }

    override fun createBinding(): FragmentConfirmStartVerificationBinding = FragmentConfirmStartVerificationBinding.inflate(layoutInflater)

    override fun setupViews(view: View) {
        binding.recyclerView.adapter = ConfirmStartAdapter(
            ConfirmStartItem()
        )

        // Fails at once if the fragment has no arguments, or if the "typeOnBoarding" entry is
        // missing or is not a TypesOnBoarding.
        val typeOnBoarding =
            requireNotNull(arguments).getSerializable("typeOnBoarding") as TypesOnBoarding

        binding.tvTitle.text = when (typeOnBoarding) {
            TypesOnBoarding.STANDARD -> {
                // Standard onboarding hides the toolbar's close button; custom onboarding leaves
                // it visible.
                binding.toolbar.ivClose.hide()
                requireContext().getString(R.string.standard_onboarding)
            }

            TypesOnBoarding.CUSTOM -> {
                requireContext().getString(R.string.customize_onboarding)
            }
        }
        // Clicks do nothing unless the hosting context is SelectTypeOnboardProcessActivity.
        binding.btnStart.setOnClickListener {
            (requireContext() as? SelectTypeOnboardProcessActivity)?.onStartOnBoarding(typeOnBoarding)
        }
    }

    /**
     * Only LoadingState shows the progress bar; every other state, including null, hides it.
     */
    private fun processState(state: ConfirmStartState?) {
        when (state) {
            is ConfirmStartState.LoadingState ->
                binding.progressBar.show()

            is ConfirmStartState.ErrorState ->
                binding.progressBar.hide()

            else ->
                binding.progressBar.hide()
        }
    }

    companion object {
        const val INITIAL_STEP = 0
    }
}
