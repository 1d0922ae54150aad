/*
 * Builds the video tutorial screen from the configuration fields. onCreateView inflates the layout
 * and applies colors and texts. It loads an animated image with Glide from the first usable of two
 * URLs, or hides the image when neither is usable. It picks the step text by whether the view
 * model's document type counts as a document and wires a continue button. When showCloseButton is
 * set, it also adds a close button scaled to the screen. Both buttons share TutorialClickListener,
 * with mode 0 for continue and 1 for close.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.talbetro.vdvideoselfiecapture.config.VDVideoSelfieConfiguration;
import com.talbetro.vdvideoselfiecapture.model.VDVideoSelfieViewModel;
import com.zenratro.vdappsaas.R;

/**
 * Tutorial screen; its colors, texts and URLs are fields that must be set before onCreateView runs.
 */
public class VideoTutorialFragment extends ViewBase<VDVideoSelfieConfiguration, VDVideoSelfieViewModel> {
    public static final int NO_FLAG = 0;
    public int backgroundColor;
    public int buttonBackgroundColor;
    public int buttonTextColor;
    /**
     * Stays null unless showCloseButton is true when onCreateView runs.
     */
    public ImageButton closeButton = null;
    public String closeButtonIconName;
    public String continueButtonText;
    public String gifUrl;
    public String gifUrlAlternate;
    /**
     * Chooses which display dimension sizes the close button; the default false means the x
     * dimension is used.
     */
    public boolean isLandscape = false;
    public boolean showCloseButton;
    public int stepsTextColor;
    public String stepsTextDefault;
    public String stepsTextForDocument;
    public String titleText;
    public int titleTextColor;
    public boolean useCustomCloseIcon;

    @Override
    public final Class<VDVideoSelfieConfiguration> getConfigurationClass() {
        return VDVideoSelfieConfiguration.class;
    }

    @Override
    public final Class<VDVideoSelfieViewModel> getViewModelClass() {
        return VDVideoSelfieViewModel.class;
    }

    public VideoTutorialFragment() {
        // Registered once per instance, in the constructor, with mode 6.
        registerObserver(new ScreenStateUpdater(this, 6));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        int screenSide;
        View inflate = inflater.inflate(R.layout.fragment_video_tutorial, viewGroup, false);
        inflate.setBackgroundColor(this.backgroundColor);
        TextView textView = (TextView) inflate.findViewById(R.id.vd_video_title);
        textView.setText(ResourceText.toText(this.titleText));
        textView.setTextColor(this.titleTextColor);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.vd_video_video_gif);
        Resources resources = getResources();
        ImageSource2 imageSource = new ImageSource2(this.gifUrl);
        ImageSource2 alternateImageSource = new ImageSource2(this.gifUrlAlternate);
        boolean imageSourceIsValid = imageSource.isUsable(resources);
        boolean alternateImageSourceIsValid = alternateImageSource.isUsable(resources);
        // The primary URL wins whenever it is usable; the alternate is used only when the primary
        // fails and the alternate passes.
        if (imageSourceIsValid || alternateImageSourceIsValid) {
            ImageSource2 finalImageSource = !imageSourceIsValid ? alternateImageSource : imageSource;
            // 0 is fully transparent, so only the loaded image shows.
            imageView.setBackgroundColor(0);
            FragmentActivity hostActivity = requireActivity();
            RequestManager with = Glide.with(hostActivity);
            String url = finalImageSource.path;
            with.getClass();
            with.as(Drawable.class).load(url).into(imageView);
        } else {
            // 8 is View.GONE, so the image frees its space when neither URL is usable.
            imageView.setVisibility(8);
        }
        boolean isDocument = DocumentUtils.isDocument(((VDVideoSelfieViewModel) this.viewModel).getDocumentType());
        TextView textView2 = (TextView) inflate.findViewById(R.id.vd_video_steps);
        textView2.setTextColor(-1);
        // The step text depends on the view model's document type, and the color set just above is
        // replaced by stepsTextColor on the next line.
        textView2.setText(ResourceText.toText(isDocument ? this.stepsTextForDocument : this.stepsTextDefault));
        textView2.setTextColor(this.stepsTextColor);
        Button continueButton = (Button) inflate.findViewById(R.id.vd_video_continue);
        continueButton.setText(ResourceText.toText(this.continueButtonText));
        continueButton.setOnClickListener(new TutorialClickListener(this, 0));
        continueButton.setBackgroundColor(this.buttonBackgroundColor);
        continueButton.setTextColor(this.buttonTextColor);
        // This branch casts the inflated root to RelativeLayout to add the button, so the layout's
        // root must be one whenever showCloseButton is true.
        if (this.showCloseButton) {
            Context activity = requireActivity();
            Resources activityResources = activity.getResources();
            Point screenSize = getDisplaySize();
            if (isLandscape) {
                screenSide = screenSize.y;
            } else {
                screenSide = screenSize.x;
            }
            // The button is 9% of the chosen side, truncated. For example, a 1080 px width gives
            // 97.2, which becomes 97.
            int buttonSize = (int) (((double) screenSide) * 0.09d);
            this.closeButton = new ImageButton(activity);
            this.closeButton.setLayoutParams(new RelativeLayout.LayoutParams(buttonSize, buttonSize));
            // When useCustomCloseIcon is true, the drawable is looked up by closeButtonIconName
            // in the app package. When it is false, the bundled vd_video_close_button is used.
            Bitmap closeIcon = BitmapFactory.decodeResource(activityResources, this.useCustomCloseIcon ? activityResources.getIdentifier(this.closeButtonIconName, "drawable", activity.getPackageName()) : R.drawable.vd_video_close_button);
            // getIdentifier returns 0 for an unknown name, and decoding that yields no bitmap, so
            // the bundled icon is used instead.
            if (closeIcon == null) closeIcon = BitmapFactory.decodeResource(activityResources, R.drawable.vd_video_close_button);
            int width = closeIcon.getWidth();
            int height = closeIcon.getHeight();
            int buttonWidth = this.closeButton.getLayoutParams().width;
            int buttonHeight = this.closeButton.getLayoutParams().height;
            Matrix matrix = new Matrix();
            // Stretches the bitmap to exactly buttonSize by buttonSize, ignoring aspect ratio. For example, 200x100
            // into 97x97 scales x by 0.485 and y by 0.97.
            matrix.postScale(((float) buttonWidth) / ((float) width), ((float) buttonHeight) / ((float) height));
            // Filtering is on, so the stretched icon is smoothed instead of sampled pixel by
            // pixel.
            Bitmap scaledIcon = Bitmap.createBitmap(closeIcon, 0, 0, width, height, matrix, true);
            this.closeButton.setBackgroundColor(0);
            this.closeButton.setImageBitmap(scaledIcon);
            // The button is inset by 20% of its own size from the top-left corner; a 97 px button
            // sits at about 19.4 px on each axis.
            this.closeButton.setX((float) (0.2d * ((double) buttonSize)));
            this.closeButton.setY((float) (buttonSize * 0.2d));
            this.closeButton.setOnClickListener(new TutorialClickListener(this, 1));
            ((RelativeLayout) inflate).addView(this.closeButton);
        }
        return inflate;
    }
}
