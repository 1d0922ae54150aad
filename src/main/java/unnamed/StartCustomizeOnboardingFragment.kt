package unnamed

import android.view.View
import androidx.fragment.app.activityViewModels
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.FlowCollector
import com.zenratro.vdappsaas.R

/** Start of the customised onboarding: its button opens the customisation's steps (a screen added to items). */
class StartCustomizeOnboardingFragment : ViewBindingFragment<OnboardBinding>() {
    private val viewModel: OnboardViewModel by activityViewModels()

    override fun createBinding(): OnboardBinding = OnboardBindingBase.inflate(layoutInflater)

    override fun setupViews(view: View) {}

    override fun setupListeners() {
        binding.setViewModel(viewModel)
    }

    override fun observeData() {
        binding.executePendingBindings()
        // Each screen added after this view showed opens on top of it.
        observeState(viewLifecycleOwner, viewModel.items.drop(1), FlowCollector { screens ->
            parentFragmentManager.beginTransaction().replace(R.id.fcv, screens.last()).addToBackStack(null).commit()
        })
    }
}
