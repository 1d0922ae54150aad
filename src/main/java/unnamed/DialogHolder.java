/*
 * Wraps an Android Dialog on the given Activity with a view binding: the constructor sets the
 * title and optional info text, and callers then attach a close button, positive and negative
 * buttons and info customisation before calling show. Each button setter sets text and click
 * listener and makes that button visible, so buttons left unconfigured keep whatever visibility
 * the layout gives them. The binding is lazy but first read inside the constructor, so the layout
 * exists once construction ends.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class DialogHolder implements ConfirmDialog {

  public final Activity activity;
  public final Dialog dialog;
  public final Lazy binding;

  public DialogHolder(Activity activity, int titleId, Integer infoId){
      Intrinsics.checkNotNullParameter(activity, "context");

      this.activity = activity;
      this.dialog = new Dialog(activity, android.R.style.Theme_Dialog);
      // The binding must be assigned before the getViewBinding calls below; the first read
      // resolves the lazy value, so the layout is built during construction.
      this.binding = LazyKt.lazy(new DeferredAction3(28, this));
      
      // Feature 1 is Window.FEATURE_NO_TITLE, and window features have to be requested before
      // setContentView, hence this order.
      this.dialog.requestWindowFeature(1);
      this.dialog.setContentView(getViewBinding().root);
      Window window = this.dialog.getWindow();
      if (window != null) {
        // Color 0 is fully transparent, so only the layout's own background shows; getWindow can
        // return null, which is checked first.
        window.setBackgroundDrawable(new ColorDrawable(0));
      }

      getViewBinding().titleText.setText(titleId);
      // With a null infoId the info text keeps whatever the layout gives it.
      if(infoId != null){
        getViewBinding().infoText.setText(infoId);
      }
  }

  /**
   * Each button setter wraps the callback in a DialogActionListener together with this holder and
   * a distinct mode number (0, 1 or 2), then sets visibility 0, which is View.VISIBLE.
   */
  public final void setCloseListener(Function0<Unit> doc){
    DialogBinding vBinding = getViewBinding();
    DialogActionListener clickListen = new DialogActionListener(doc, this, 0);
    View closeView = vBinding.closeButton;
    closeView.setOnClickListener(clickListen);
    KProperty[] properties = DialogDefaults.properties;
    closeView.setVisibility(0);
  }

  public final void setPositiveButton(String str, Function0<Unit> doc){
    DialogBinding vBinding = getViewBinding();
    DialogActionListener clickListen = new DialogActionListener(doc, this, 2);
    Button btn = vBinding.positiveButton;
    btn.setText(str);
    btn.setOnClickListener(clickListen);
    KProperty[] properties = DialogDefaults.properties;
    btn.setVisibility(0);
  }

  public final void setNegativeButton(String str, Function0<Unit> doc){
    DialogBinding vBinding = getViewBinding();
    DialogActionListener clickListen = new DialogActionListener(doc, this, 1);
    Button btn = vBinding.negativeButton;
    btn.setText(str);
    btn.setOnClickListener(clickListen);
    KProperty[] properties = DialogDefaults.properties;
    btn.setVisibility(0);
  }

  public final DialogBinding getViewBinding() {
    return (DialogBinding) this.binding.getValue();
  }

  /**
   * Hands the dialog and its info TextView to the caller's binder so it can fill the text itself;
   * the non-null check fails fast if the binding has no info view.
   */
  public final void attachInfo(DialogInfoBinder infoConfigure) {

    TextView infoView = getViewBinding().infoText;
    TextView tvInfo = getViewBinding().infoText;
    Intrinsics.checkNotNullExpressionValue(tvInfo, "tvInfo");
    infoConfigure.bind(this.dialog, tvInfo);

  }

  @Override
  public final Context getContext() {
    return this.activity;
  }

  /**
   * Shows the dialog with whatever has been configured up to this call.
   */
  public final void show() {

    this.dialog.show();

  }
}
