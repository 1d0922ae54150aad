/*
 * Builds one summary page by decoding the image bytes for the chosen side into a bitmap on a plain
 * ImageView. The bytes come from static fields of SummaryTableActivity, so they must be set before
 * the page is created.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.zenratro.vdappsaas.ui.summary.SummaryTableActivity;

/** A summary page showing one side of the captured document (obverse: summaryDocument, reverse: summaryDocumentBack). */
public final class DocumentSideFragment extends Fragment {
    public final DocumentSide side;
    public final SummaryViewModel viewModel;

    public DocumentSideFragment(DocumentSide side, SummaryViewModel viewModel) {
        this.side = side;
        this.viewModel = viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView image = new ImageView(inflater.getContext());
        // Keeps the bitmap's aspect ratio when the view is sized.
        image.setAdjustViewBounds(true);
        // Any side other than OBVERSE reads the back image.
        byte[] bytes = side == DocumentSide.OBVERSE ? SummaryTableActivity.summaryDocument : SummaryTableActivity.summaryDocumentBack;
        // With no stored bytes the view is returned without an image.
        if (bytes != null) {
            image.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        }
        return image;
    }
}
