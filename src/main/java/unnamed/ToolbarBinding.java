package unnamed;

import android.view.View;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.zenratro.vdappsaas.R;

/** Binding of layout toolbar: the bar with its back button (shown once it has a listener) and close button. */
public class ToolbarBinding extends BindingHelper {
    public final ImageView ivBack;
    public final ImageView ivClose;

    public ToolbarBinding(View root) {
        super(root);
        this.ivBack = root.findViewById(R.id.iv_back);
        this.ivClose = root.findViewById(R.id.iv_close);
    }

    /** The back button's listener (layout variable onBack). */
    public void setItemsA(View.OnClickListener onBack) {
        ivBack.setOnClickListener(onBack);
        ivBack.setVisibility(onBack == null ? View.GONE : View.VISIBLE);
    }

    /** The close button's listener (layout variable onClose). */
    public void setItemsB(View.OnClickListener onClose) {
        ivClose.setOnClickListener(onClose);
    }

    public void setPrimaryListener(View.OnClickListener onBack) {
        setItemsA(onBack);
    }

    public void setSecondaryListener(View.OnClickListener onClose) {
        setItemsB(onClose);
    }

    /** Runs onClose when the close button is tapped. */
    public void setOnClose(Function0<Unit> onClose) {
        this.ivClose.setOnClickListener(v -> onClose.invoke());
    }
}
