package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Click on a DialogHolder button (kind 0 close, 1 negative, 2 positive): closes the dialog, then runs the button's action. */
public final class DialogActionListener implements View.OnClickListener {
    public final Function0<Unit> action;
    public final DialogHolder holder;
    public final int kind;

    public DialogActionListener(Function0<Unit> action, DialogHolder holder, int kind) {
        this.action = action;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        holder.dialog.dismiss();
        action.invoke();
    }
}
