package unnamed;

import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Listener of the selfie help-animation load (DispatchRunnable3 kind 13): the animation loops
 * forever once loaded; if it cannot be loaded its view is hidden.
 */
public final class HelpAnimationListener implements RequestListener<GifDrawable> {
    public final DispatchRunnable3 request;

    public HelpAnimationListener(DispatchRunnable3 request) {
        this.request = request;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
        ((SelfieCaptureFragment) this.request.secondary).gifImageView.setVisibility(View.INVISIBLE);
        return false;
    }

    @Override
    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
        resource.setLoopCount(GifDrawable.LOOP_FOREVER);
        return false;
    }
}
