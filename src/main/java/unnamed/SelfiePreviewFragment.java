/*
 * Selfie preview screen. It shows the captured image, styles the two buttons and the check text
 * from its fields, and builds a help popup. The fields are read when the view is created, so they
 * must be set before that. Clicks go to PreviewClickListener with codes 2, 1 and 0 for the
 * positive, negative and information buttons.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talbetro.vdphotoselfiecapture.config.VDPhotoSelfieConfiguration;
import com.talbetro.vdphotoselfiecapture.model.VDPhotoSelfieViewModel;
import com.zenratro.vdappsaas.R;

import java.io.File;
import java.io.IOException;

// Shows the captured selfie and offers confirmation or retry actions.
public class SelfiePreviewFragment extends ViewBase<VDPhotoSelfieConfiguration, VDPhotoSelfieViewModel> {
    public static final int REQUEST_CODE = 0;
    public String helpBody;
    public int popupBackground;
    public boolean hasPositiveIcon;
    public String positiveIconName;
    public int positiveBackground;
    public int positiveTextColor;
    public String positiveText;
    public boolean hasNegativeIcon;
    public String negativeIconName;
    public int negativeBackground;
    public int negativeTextColor;
    public String negativeText;
    public String checkText;
    public int checkTextColor;
    public int backgroundColor;
    public String textColor;
    public boolean useFramePath;
    public Button negativeButton;
    public PopupWindow helpPopup;
    public Button positiveButton;
    public View rootView;

    public SelfiePreviewFragment() {
        // The screen-state observer is registered at construction, before any view exists.
        registerObserver(new ScreenStateUpdater(this, 4));
    }

    @Override
    public final Class getConfigurationClass() {
        return VDPhotoSelfieConfiguration.class;
    }

    @Override
    public final Class getViewModelClass() {
        return VDPhotoSelfieViewModel.class;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        this.rootView = layoutInflater.inflate(R.layout.activity_show_selfie, viewGroup, false);
        this.rootView.setBackgroundColor(this.backgroundColor);
        String fullImagePath = ((VDPhotoSelfieViewModel) viewModel).getFullImagePath();
        String croppedFullImagePath = ((VDPhotoSelfieViewModel) viewModel).getCroppedFullImagePath();
        // useFramePath switches both paths to the frame image variants.
        if (this.useFramePath) {
            fullImagePath = ((VDPhotoSelfieViewModel) viewModel).getFrameImagePath();
            croppedFullImagePath = ((VDPhotoSelfieViewModel) viewModel).getCroppedFrameImagePath();
        }
        File file = new File(croppedFullImagePath);
        // The cropped image is preferred. If that file does not exist, the full image is used
        // instead.
        if (!file.exists()) {
            file = new File(fullImagePath);
        }
        try {
            byte[] bytes = FileUtils.readBytes(file);
            ((ImageView) this.rootView.findViewById(R.id.vd_photo_image)).setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        } catch (IOException e) {
            // A read failure is logged and the view continues without an image.
            Logger2.error("com.talbetro.vdphotoselfiecapture.u1", e);
        }
        this.positiveButton = (Button) this.rootView.findViewById(R.id.vd_photo_positive_button);
        this.positiveButton.setText(ResourceText.toText(this.positiveText));
        this.positiveButton.setTextColor(this.positiveTextColor);
        this.positiveButton.setBackgroundColor(this.positiveBackground);
        if (this.hasPositiveIcon) {
            // The icon is looked up by drawable name. If the name is not found, getIdentifier
            // returns 0 and no icon is drawn.
            this.positiveButton.setCompoundDrawablesWithIntrinsicBounds(getResources().getIdentifier(this.positiveIconName, "drawable", requireActivity().getPackageName()), 0, 0, 0);
        }
        this.positiveButton.setOnClickListener(new PreviewClickListener(this, 2));
        this.negativeButton = (Button) this.rootView.findViewById(R.id.vd_photo_negative_button);
        this.negativeButton.setText(ResourceText.toText(this.negativeText));
        this.negativeButton.setTextColor(this.negativeTextColor);
        this.negativeButton.setBackgroundColor(this.negativeBackground);
        if (this.hasNegativeIcon) {
            this.negativeButton.setCompoundDrawablesWithIntrinsicBounds(getResources().getIdentifier(this.negativeIconName, "drawable", requireActivity().getPackageName()), 0, 0, 0);
        }
        this.negativeButton.setOnClickListener(new PreviewClickListener(this, 1));
        TextView textView = (TextView) this.rootView.findViewById(R.id.vd_photo_check_selfie_text);
        textView.setText(ResourceText.toText(this.checkText));
        textView.setTextColor(this.checkTextColor);
        View inflate = layoutInflater.inflate(R.layout.vd_photo_popup_window, viewGroup, false);
        inflate.setOnTouchListener(new PopupTouchListener(1, this));
        WebView webView = (WebView) inflate.findViewById(R.id.vd_photo_popup);
        // Builds the help page HTML with textColor and helpBody inserted as-is, then
        // Base64-encodes it for loadData.
        String encodeToString = Base64.encodeToString(("<string name=\"help\">\n<html>\n <head></head>\n <body style=\"text-align:justify;color:" + this.textColor + ";font-size:20px;background-color:transparent;margin-left:30px;margin-right:30px;margin-top:20px;margin-bottom:20px;\">\n" + this.helpBody + "\n </body>\n</html>\n</string>").getBytes(), 1);
        webView.setVerticalScrollBarEnabled(false);
        webView.loadData(encodeToString, "text/html; charset=utf-8", "base64");
        webView.setBackgroundColor(this.popupBackground);
        // -2 is WRAP_CONTENT for both dimensions. The true makes the popup focusable.
        this.helpPopup = new PopupWindow(inflate, -2, -2, true);
        ((ImageButton) this.rootView.findViewById(R.id.vd_photo_information)).setOnClickListener(new PreviewClickListener(this, 0));
        return this.rootView;
    }
}
