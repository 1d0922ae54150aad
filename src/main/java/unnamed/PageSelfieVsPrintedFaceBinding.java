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

    /** Data variables of the layout: the onboarding's overall result, the holder's name and birth date. */
    public ResultStatus generalResult;
    public String name;
    public String birthDate;
    /** Variables changed since the views were last updated (1 generalResult, 2 name, 4 birthDate). */
    public long dirtyFlags;

    public void setName(String name) {
        this.name = name;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        executePendingBindings();
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        executePendingBindings();
    }

    /** Marks every variable changed and updates the views. */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 7L;
        }
        executePendingBindings();
    }

    /** Writes the changed variables into the views: the name and birth date texts. */
    public void executePendingBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((flags & 2L) != 0) {
            tvNames.setText(name);
        }
        if ((flags & 4L) != 0) {
            tvBirth.setText(birthDate);
        }
    }
}
