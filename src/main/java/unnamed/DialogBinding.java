/*
 * Holds the views of the dialog layout, each passed in once to the constructor and kept in a final
 * field. getRoot gives the CardView that contains them, so callers reach every child through this
 * object instead of looking views up.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** View binding of layout dialog. */
public final class DialogBinding implements ViewBinding {
    public final CardView root;
    public final Button negativeButton;
    public final Button positiveButton;
    public final ImageView closeButton;
    public final ImageView image;
    public final TextView infoText;
    public final TextView titleText;

    public DialogBinding(CardView root, Button negativeButton, Button positiveButton, ImageView closeButton,
                         ImageView image, TextView infoText, TextView titleText) {
        this.root = root;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.closeButton = closeButton;
        this.image = image;
        this.infoText = infoText;
        this.titleText = titleText;
    }

    /**
     * Implements ViewBinding by returning the card given as root.
     */
    @Override
    public View getRoot() {
        return this.root;
    }
}
