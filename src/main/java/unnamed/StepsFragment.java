package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/** The steps screen: its yes and no layouts (StepsBinding), and the activity's steps view model it posts to. */
public final class StepsFragment extends Fragment {
    public StepsViewModel stepsViewModel;
    private StepsBinding binding;

    public ViewBinding binding() {
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stepsViewModel = new androidx.lifecycle.ViewModelProvider(requireActivity()).get(StepsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = StepsBinding.inflate(inflater, container);
        return binding.getRoot();
    }
}
