package unnamed;

import android.view.View;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.zenratro.vdappsaas.R;

/** Binding of layout toolbar: the bar with its close button. */
public class ToolbarBinding extends BindingHelper {
    public final ImageView ivClose;

    public ToolbarBinding(View root) {
        super(root);
        this.ivClose = root.findViewById(R.id.iv_close);
    }

    /** Runs onClose when the close button is tapped. */
    public void setOnClose(Function0<Unit> onClose) {
        this.ivClose.setOnClickListener(v -> onClose.invoke());
    }
}
