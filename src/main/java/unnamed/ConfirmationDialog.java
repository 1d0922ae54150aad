package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Dialog asking the user to confirm the captured selfie; retry says whether the capture may still
 * be repeated (then the dialog can be cancelled). The confirm button dismisses it and runs
 * confirmListener.
 */
public final class ConfirmationDialog extends Dialog {
    public final Boolean retry;
    public final ConfigBundle config;
    public View.OnClickListener confirmListener;

    public ConfirmationDialog(Context context, Boolean retry, ConfigBundle config) {
        super(context);
        this.retry = retry;
        this.config = config;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button confirm = new Button(getContext());
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(view -> {
            dismiss();
            if (this.confirmListener != null) {
                this.confirmListener.onClick(view);
            }
        });
        setContentView(confirm);
        setCancelable(Boolean.TRUE.equals(this.retry));
    }
}
