package unnamed;

import android.view.View;

/** A view's click as a data-binding callback: hands sourceId to the binding's listener. */
public final class OnClickCallback implements View.OnClickListener {
    public final int kind;
    public final int sourceId;
    public final BindingListener listener;

    public OnClickCallback(int kind, int sourceId, BindingListener listener) {
        this.kind = kind;
        this.sourceId = sourceId;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onFieldChange(sourceId);
    }
}
