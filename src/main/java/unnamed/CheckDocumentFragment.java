/*
 * Builds the screen where the user checks a captured document photo and either retakes it or
 * continues. onCreateView inflates the layout and styles the repeat and like buttons, the info
 * button and the confirmation text from the public fields, so those fields must be set before the
 * view is created. It then decodes the image at the view model's check path into the image view.
 * It saves the content panel's layout bottom margin in bottomMarginOffset and calls
 * updateContentMargin, which lifts the panel by the gap between the visible and real display
 * heights. That method runs again on configuration changes, and a global layout listener is
 * attached to the root view.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talbetro.vddocumentcapture.model.DocumentClassificationViewModel;
import com.zenratro.vdappsaas.R;

import java.io.File;
import java.io.IOException;

/**
 * Class that creates the user interface for checking the captured document photo
 */
public class CheckDocumentFragment extends ViewBase {

    /**
     * These view references stay null until onCreateView looks them up in the inflated layout.
     */
    public ProgressBar loadingBar;
    public ImageView documentImage;
    public float cornerRatio;
    /**
     * Text values are passed through ResourceText.toText when the view is built.
     */
    public String headerText;
    public String subtitleText;
    public String hintText;
    public String footerText;
    public String repeatText;
    public String likeText;
    /**
     * Drawable resource names are resolved with getIdentifier, and only when the matching has*Icon
     * flag is true.
     */
    public String repeatIconName;
    public String likeIconName;
    public String infoIconName;
    public String confirmationText;
    public boolean hasLikeIcon;
    public boolean hasRepeatIcon;
    public boolean isLoading;
    public boolean isConfigured;
    public boolean hasInfoIcon;
    public View rootView;
    public Button repeatButton;
    public Button likeButton;
    public ImageButton infoButton;
    /**
     * Holds the content panel's bottom margin from the inflated layout, so updateContentMargin
     * adds the display gap on top of it instead of replacing it.
     */
    public int bottomMarginOffset;
    /**
     * Color fields are ARGB ints passed straight to the views.
     */
    public int fullScreenBackgroundColor;
    public int tintColor;
    public int repeatButtonTextColor;
    public int repeatButtonBackgroundColor;
    public int likeButtonTextColor;
    public int likeButtonBackgroundColor;
    public int confirmationTextColor;
    public TextView confirmationTextView;

    /**
     * Create a new instance of the Fragment
     */
    public CheckDocumentFragment() {
        this.loadingBar = null;
        this.documentImage = null;
        this.repeatButton = null;
        this.likeButton = null;
        this.infoButton = null;
        this.confirmationTextView = null;
        this.isLoading = false;
        this.isConfigured = false;
        registerObserver(new ScreenStateUpdater(this, 2));
    }

    /**
     * Update the bottom margin of the content panel by the difference between the visible and
     * the real screen height
     */
    public final void updateContentMargin() {

        // getContext is non-null only while the fragment is attached, and rootView must already be
        // set by onCreateView.
        final Context context = getContext();
        Display display =
                ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                        .getDefaultDisplay();

        // Get the visible part of the screen
        Point size = new Point();
        // getSize gives the area available to the app, which excludes system decorations such as a
        // navigation bar, while getRealSize gives the full display; for example 2214 and 2340 give
        // a diff of 126.
        display.getSize(size);

        // Get the real screen size
        Point real = new Point();
        display.getRealSize(real);
        // Calculate the difference
        int diff = Math.abs(size.y - real.y);

        // Update the margin to "push up" content panel
        View contentPanel = this.rootView.findViewById(R.id.vd_document_content_panel);
        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) contentPanel.getLayoutParams();
        // With COMPLEX_UNIT_PX, applyDimension returns diff unchanged, so the margin is diff plus
        // the saved offset; a diff of 126 and an offset of 32 give 158.
        int bottomMargin =
                Math.round((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, diff,
                        context.getResources().getDisplayMetrics())) +
                        this.bottomMarginOffset;
        // Skipping an equal value avoids requesting a new layout pass when nothing changed, so
        // repeated calls settle.
        if (params.bottomMargin != bottomMargin) {
            params.setMargins(
                    params.leftMargin, params.topMargin, params.rightMargin, bottomMargin);
            // Make new margin effective
            contentPanel.requestLayout();
        }
        this.rootView.invalidate();

    }

    /**
     * Rotation can change both display heights, so the margin is recomputed here; this relies on
     * rootView having been created.
     */
    @Override
    public final void onConfigurationChanged(final Configuration newConfig) {

        super.onConfigurationChanged(newConfig);
        // Calculate new margin and update content panel
        this.updateContentMargin();

    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container) {

        // Set layout for this fragment
        this.rootView =
                inflater.inflate(R.layout.fragment_ckeck_document, container, false);
        View full_screen =
                this.rootView.findViewById(R.id.vd_document_fullScreen),
                content_panel =
                        this.rootView.findViewById(R.id.vd_document_content_panel);
        full_screen.setBackgroundColor(this.fullScreenBackgroundColor);

        // Configure repeat button
        this.repeatButton = this.rootView.findViewById(R.id.vd_document_repeat_button);
        this.repeatButton.setText(ResourceText.toText(this.repeatText));
        this.repeatButton.setTextColor(this.repeatButtonTextColor);
        this.repeatButton.setBackgroundColor(this.repeatButtonBackgroundColor);
        // Both buttons start disabled and are enabled only after the image loading below has run.
        this.repeatButton.setEnabled(false);
        Context context = this.requireActivity();
        Resources resources = context.getResources();
        if (this.hasRepeatIcon) {
            // getIdentifier returns 0 when no drawable has that name, and a 0 passed to
            // setCompoundDrawablesWithIntrinsicBounds shows no icon.
            int id =
                    resources.getIdentifier(this.repeatIconName, "drawable", context.getPackageName());
            this.repeatButton.setCompoundDrawablesWithIntrinsicBounds(id, 0, 0, 0);
        }
        // The same listener class serves both buttons; 0 here and 1 for the like button tell them
        // apart.
        this.repeatButton
                .setOnClickListener(new RepeatClickListener(this, 0));

        // Configure Like/Continue button
        this.likeButton = this.rootView.findViewById(R.id.vd_document_like_button);
        this.likeButton.setText(ResourceText.toText(this.likeText));
        this.likeButton.setTextColor(this.likeButtonTextColor);
        this.likeButton.setBackgroundColor(this.likeButtonBackgroundColor);
        this.likeButton.setEnabled(false);

        if (this.hasLikeIcon) {
            final int id =
                    resources.getIdentifier(this.likeIconName, "drawable", context.getPackageName());
            this.likeButton.setCompoundDrawablesWithIntrinsicBounds(id, 0, 0, 0);
        }
        this.likeButton
                .setOnClickListener(new RepeatClickListener(this, 1));

        // Configure Image
        this.loadingBar = this.rootView.findViewById(R.id.vd_document_loading);
        this.loadingBar.setVisibility(View.VISIBLE);
        this.documentImage = this.rootView.findViewById(R.id.vd_document_document_image);
        this.documentImage.setAdjustViewBounds(true);
        this.documentImage.setVisibility(View.VISIBLE);
        this.loadingBar.setVisibility(View.GONE);

        // Load the image to check if its file exists
        final String filePath = ((DocumentClassificationViewModel) viewModel).getCheckImagePath();
        if (filePath != null) {

            // Prepare file
            final File file = new File(filePath);

            // A failed read is logged and leaves the image view empty while the rest of the screen
            // is still built; decodeByteArray returns null for bytes it cannot decode.
            try {

                // Load bitmap
                if (file.exists()) {

                    // Read bytes of the image
                    final byte[] bytes = FileUtils.readBytes(file);

                    // Load image
                    this.documentImage
                            .setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));

                } else {
                    // A missing file is only logged, so the buttons below are still enabled.
                    Logger2.logMessage("y",
                            "File does not exist.");
                }

            } catch (final IOException e) {
                Logger2.logException("y", e);
            }

        } else {
            Logger2.logMessage("y", "File path is empty.");
        }

        // Check if everything has been shown before enabling buttons
        boolean everythingIsShown;
        everythingIsShown = this.likeButton != null;

        if (everythingIsShown) {
            // Enable buttons
            this.likeButton.setEnabled(true);
            this.repeatButton.setEnabled(true);
        }

        // The cast requires the content panel's parent in the layout to be a RelativeLayout.
        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) content_panel.getLayoutParams();
        // Save bottom margin to add it later when the View is resized and re-adjust margin
        this.bottomMarginOffset = params.bottomMargin;
        // This must come after the offset is saved, otherwise the first adjustment would use an
        // offset of 0 and drop the layout's own margin.
        this.updateContentMargin();

        // Listen for global layout changes
        LayoutListener adjustLayoutListener =
                new LayoutListener(4, this);
        // A new listener is added to the newly inflated rootView on each call.
        this.rootView.getViewTreeObserver().addOnGlobalLayoutListener(adjustLayoutListener);

        //Configure confirmation text
        this.confirmationTextView =
                this.rootView.findViewById(R.id.vd_document_confirmation_text);
        this.confirmationTextView.setTextColor(this.confirmationTextColor);
        this.confirmationTextView.setText(ResourceText.toText(this.confirmationText));

        // Configure information icon
        this.infoButton = this.rootView.findViewById(R.id.vd_document_information);
        if (this.hasInfoIcon) {
            final int id = resources.getIdentifier(this.infoIconName, "drawable", context.getPackageName());
            this.infoButton.setImageResource(id);
        }
        // The info listener keeps the inflater and container from this call.
        this.infoButton.setOnClickListener(new InfoClickListener(this, inflater, container));

        return this.rootView;

    }

}
