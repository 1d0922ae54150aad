/*
 * Holds the three views of the zoom-document layout, passed in already found, and gives the
 * constraint layout back as the binding's root.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/** View binding of layout fragment_zoom_document: a zoomable document image with a close button. */
public final class FragmentZoomDocumentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView ivClose;
    public final ShapeableImageView ivDocument;

    public FragmentZoomDocumentBinding(ConstraintLayout root, ImageView ivClose, ShapeableImageView ivDocument) {
        this.root = root;
        this.ivClose = ivClose;
        this.ivDocument = ivDocument;
    }

    @Override
    public View getRoot() {
        // This is the same ConstraintLayout stored at construction, the view a caller attaches to
        // show the layout.
        return root;
    }
}
