package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import com.zenratro.vdappsaas.R;

/**
 * Implements the fragment for the document tutorial screen
 */
public class DocumentTutorialFragment extends ViewBase {

    public boolean useCustomCloseIcon;
    public String customCloseIconName;
    public boolean showCloseButton;
    public String stepsText;
    public String continueText;
    public String titleText;
    public String firstGifName, secondGifName;
    public int backgroundColor, buttonTextColor, buttonBackgroundColor, titleColor,
            stepsColor;

    /**
     * Create a new instance of the Fragment
     */
    public DocumentTutorialFragment() {
        // Selector 0 picks the tutorial behaviour in the shared updater class; the check screen
        // passes 2.
        registerObserver(new ScreenStateUpdater(this, 0));
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container) {

        // Set layout for this fragment
        View rootView =
                inflater.inflate(R.layout.fragment_document_capture_tutorial, container, false);
        rootView.setBackgroundColor(backgroundColor);

        // Configure title
        TextView titleTextView = rootView.findViewById(R.id.vd_document_tutorial_title);
        titleTextView.setText(ResourceText.toText(titleText));
        titleTextView.setTextColor(titleColor);

        // Configure animation
        ImageView animatedDocument = rootView.findViewById(R.id.vd_document_document_gif);

        // Check which GIF resource exists
        ImageSource2 primarySource = new ImageSource2(firstGifName);
        final Resources resources = getResources();
        ImageSource2 secondarySource = new ImageSource2(secondGifName);

        // Both sources are probed before choosing, so a configuration may name the same GIF twice
        // or leave either unusable.
        boolean hasPrimaryResource = primarySource.isUsable(resources);
        boolean hasSecondaryResource = secondarySource.isUsable(resources);

        if (hasPrimaryResource || hasSecondaryResource) {

            // The primary GIF wins whenever it is usable; the secondary is used only as a
            // fallback.
            ImageSource2 chosenSource = hasPrimaryResource ? primarySource : secondarySource;

            // A transparent background lets the animation show without the layout's colour behind
            // it.
            animatedDocument.setBackgroundColor(0);
            // Load animation
            FragmentActivity activity = requireActivity();
            RequestManager requestManager = Glide.with(activity);
            String path = chosenSource.path;
            requestManager.load(path).into(animatedDocument);

        } else {
            // Remove animated document view if it receives wrong resources
            animatedDocument.setVisibility(View.GONE);
        }

        // Configure steps
        TextView stepsTextView = rootView.findViewById(R.id.vd_document_document_steps);
        stepsTextView.setText(ResourceText.toText(stepsText));
        stepsTextView.setTextColor(stepsColor);

        // Configure button
        Button button = rootView.findViewById(R.id.vd_document_document_continue_button);
        button.setText(ResourceText.toText(continueText));
        button.setOnClickListener(new TutorialClickListener(this, 0));
        button.setBackgroundColor(buttonBackgroundColor);
        button.setTextColor(buttonTextColor);

        // getIdentifier returns 0 when the framework has no such boolean, so the lookup is only
        // trusted when the id is positive.
        int id =
                resources.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            // Check if navigation bar is showed or not (old device without navigation bar or virtual navigation bar)
            boolean navigationBarShowed = resources.getBoolean(id);
            if (navigationBarShowed) {
                // This dynamically set the margins of this View if there is a virtual navigation bar
                LinearLayout linearLayout = rootView.findViewById(R.id.vd_document_second_linear);
                // 50 dp becomes pixels at the device density, e.g. 100 px at density 2.0; the cast
                // drops any fraction.
                int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
                        getResources().getDisplayMetrics());
                ((ViewGroup.MarginLayoutParams) linearLayout.getLayoutParams())
                        .setMargins(0, 0, 0, px);
            }
        }

        // The inflated root must be a RelativeLayout, because the close button is added to it by
        // cast below.
        if (showCloseButton) {
            // Create a Close Button and add it to the RelativeLayout that represents this fragment
            FragmentActivity hostActivity = getActivity();
            ImageButton closeButton = new ImageButton(hostActivity);

            final Context context = getActivity();
            final Resources res = context.getResources();

            // Define size for the button
            int buttonSize = res.getDimensionPixelSize(R.dimen.vd_document_close_button_size);
            // Width and height share one value, so the button is square.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(buttonSize, buttonSize);
            closeButton.setLayoutParams(layoutParams);

            // Use a custom close icon if configured
            Bitmap closeIconSource = BitmapFactory.decodeResource(res,
                    useCustomCloseIcon ? res.getIdentifier(customCloseIconName, "drawable", context.getPackageName()) : R.drawable.vd_document_closebutton);
            if (closeIconSource == null) closeIconSource = BitmapFactory.decodeResource(res, R.drawable.vd_document_closebutton);

            // Scale the resource to match the defined size
            int width = closeIconSource.getWidth();
            int height = closeIconSource.getHeight();
            int newWidth = closeButton.getLayoutParams().width;
            int newHeight = closeButton.getLayoutParams().height;

            // Separate factors let a non-square icon be stretched to the square button, e.g. 96x48
            // into 48 px gives 0.5 and 1.0.
            float scaleWidth = ((float) newWidth) / width;
            float scaleHeight = ((float) newHeight) / height;
            // CREATE A MATRIX FOR THE MANIPULATION
            Matrix matrix = new Matrix();
            // RESIZE THE BIT MAP
            matrix.postScale(scaleWidth, scaleHeight);

            // "RECREATE" THE NEW BITMAP
            Bitmap resizedBitmap = Bitmap.createBitmap(
                    closeIconSource, 0, 0, width, height, matrix, true);

            closeButton.setBackgroundColor(0x00000000);
            closeButton.setImageBitmap(resizedBitmap);
            // The button sits inset from the top-left corner by a fifth of its size, e.g. 20 px
            // for a 100 px button.
            closeButton.setX((float) (buttonSize * 0.2));
            closeButton.setY((float) (buttonSize * 0.2));

            // This is the same listener class as the continue button, told apart by selector 1.
            closeButton.setOnClickListener(new TutorialClickListener(this, 1));

            // Add Button to Layout
            ((RelativeLayout) rootView).addView(closeButton);

        }

        return rootView;

    }

}
