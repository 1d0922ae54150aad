package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenratro.vdappsaas.R;

/** Binding of layout page_selfie_vs_printed_face: selfie and printed-face photos, names and birth date. */
public class PageSelfieVsPrintedFaceBinding extends BindingHelper {
    public final ImageView selfieImage;
    public final View containerPrintedFace;
    public final ImageView printedFaceImage;
    public final View relatedPrintedFaceView;
    public final TextView tvNames;
    public final TextView tvBirth;

    public PageSelfieVsPrintedFaceBinding(View root) {
        super(root);
        this.selfieImage = root.findViewById(R.id.selfie_image);
        this.containerPrintedFace = root.findViewById(R.id.container_printed_face);
        this.printedFaceImage = root.findViewById(R.id.printed_face_image);
        this.relatedPrintedFaceView = root.findViewById(R.id.related_printed_face_view);
        this.tvNames = root.findViewById(R.id.tv_names);
        this.tvBirth = root.findViewById(R.id.tv_birth);
    }
}
