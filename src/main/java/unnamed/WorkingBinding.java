package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.zenratro.vdappsaas.R;

/** View binding of layout activity_working: the loading animation shown while the next step is prepared. */
public final class WorkingBinding extends BindingHelper {
    public final LottieAnimationView lottieAnimationView;

    private WorkingBinding(View root) {
        super(root);
        this.lottieAnimationView = root.findViewById(R.id.lottie_animation_view);
    }

    public static WorkingBinding inflate(LayoutInflater inflater) {
        return new WorkingBinding(inflater.inflate(R.layout.activity_working, null, false));
    }
}
