package unnamed

import android.view.View
import androidx.fragment.app.activityViewModels
import com.zenratro.vdappsaas.R

internal class ConfirmStartFragment : ViewBindingFragment<FragmentConfirmStartVerificationBinding>() {

    /**
     * Scoped to the activity, so the state is shared with other fragments of the same activity.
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

    override fun createBinding(): ViewBinding = FragmentConfirmStartVerificationBinding.inflate(layoutInflater)

    override fun setupViews(view: View) {
        binding.recyclerView.adapter = ConfirmStartAdapter(
            ConfirmStartItem()
        )

        // The arguments must carry a TypesOnBoarding under "typeOnBoarding". Missing arguments or
        // a missing value throw here.
        val typeOnBoarding =
            requireNotNull(arguments).getSerializable("typeOnBoarding") as TypesOnBoarding

        binding.tvTitle.text = when (typeOnBoarding) {
            TypesOnBoarding.STANDARD -> {
                // Standard onboarding hides the close button.
                binding.toolbar.ivClose.gone()
                requireContext().getString(R.string.standard_onboarding)
            }

            TypesOnBoarding.CUSTOM -> {
                requireContext().getString(R.string.customize_onboarding)
            }
        }
        // Clicks do nothing unless the hosting context is MainActivity.
        binding.btnStart.setOnClickListener {
            (requireContext() as? MainActivity)?.onStartOnBoarding(typeOnBoarding)
        }
    }

    private fun processState(state: ConfirmStartState?) {
        when (state) {
            is ConfirmStartState.LoadingState ->
                binding.progressBar.visible()

            is ConfirmStartState.ErrorState ->
                binding.progressBar.gone()

            else ->
                binding.progressBar.gone()
        }
    }

    companion object {
        const val INITIAL_STEP = 0
    }
}
