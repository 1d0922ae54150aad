/*
 * Routes view clicks to one of ten behaviours, picked by the action code fixed at construction,
 * and applies it to the target object. Each case casts target to the type that case expects, so a
 * mismatched action and target throws ClassCastException on click. The behaviours close document
 * or selfie capture, clear a text field, toggle password masking, start an animation, open login
 * screens, and launch view-model work for a document image. Negative codes and codes 9 and above
 * all reach the default case.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenratro.vdappsaas.ui.expiredLogin.ExpiredLoginActivity;
import com.zenratro.vdappsaas.ui.login.LoginActivity;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

public final class ClickRouter implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ClickRouter(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action2 = this.action;
        Object obj = this.target;

        switch (action2) {
            case 0:
                CloseButtonController closeButtonController = (CloseButtonController) obj;
                Intrinsics.checkNotNullParameter(closeButtonController, "this$0");
                DocumentCaptureFragment documentCaptureFragment = (DocumentCaptureFragment) ((ScreenCallbacks) closeButtonController.fragment);
                // The capture flag is cleared before the close is logged and the finish intent is
                // sent.
                documentCaptureFragment.captureEnabled.set(false);
                Telemetry.log(TelemetryEvent.CLOSE, "CLOSE_BUTTON with state: %s", documentCaptureFragment.getState().name());
                Intent intent = new Intent("com.zenratro.documentCapture.documentFragment.finishFragment");
                // The finish intent uses its action string as the extra key and carries false.
                intent.putExtra("com.zenratro.documentCapture.documentFragment.finishFragment", false);
                documentCaptureFragment.startIntent(intent, null);
                return;
            case 1:
                SelfieCaptureFragment selfieCaptureFragment = (SelfieCaptureFragment) obj;
                SelfieState state = selfieCaptureFragment.getState();
                Telemetry.log(TelemetryEvent.CLOSE, "CLOSE_BUTTON with state : %s", state.name());
                final SelfieFragmentAction closeAction = new SelfieFragmentAction(selfieCaptureFragment, 8);
                // Analysis is stopped first. If a camera exists, the close action runs through a
                // close task queued on that camera. Otherwise it is posted straight through
                // runOnUi.
                selfieCaptureFragment.analysisRunning.set(false);
                CameraController camera = selfieCaptureFragment.camera;
                if (camera != null) {
                    CameraCloseTask closeTask = new CameraCloseTask(selfieCaptureFragment, camera, closeAction, 1);
                    ((CameraController) camera).enqueueClose(closeTask);
                    return;
                } else {
                    selfieCaptureFragment.runOnUi(new DispatchRunnable2(selfieCaptureFragment, 11, closeAction));
                    return;
                }
            case 2:
                DialogHostFragment dialogHostFragment = (DialogHostFragment) obj;
                int i = DialogHostFragment.DEFAULT_STATE;
                dialogHostFragment.V();
                throw null;
            case 3:
                ClearTextDelegate clearTextDelegate = (ClearTextDelegate) obj;
                EditText editText = clearTextDelegate.editText;
                // With no edit text attached, the click does nothing and the icon is not
                // refreshed.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // The icon is refreshed after the text is cleared so it matches the now empty
                    // field.
                    clearTextDelegate.refreshIconState();
                    return;
                }
                return;
            case 4:
                ((AnimationStarter) obj).startAnimation();
                return;
            case 5:
                PasswordToggleDelegate passwordToggle = (PasswordToggleDelegate) obj;
                TextView textView = passwordToggle.textView;
                if (textView != null) {
                    // The cursor position is saved because swapping the transformation method can
                    // move it. It is restored below.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggle.textView;
                    // If the text is currently masked, masking is removed. Otherwise, including
                    // when textView2 is null, a mask is applied.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggle.textView.setTransformationMethod(null);
                    } else {
                        passwordToggle.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when there is no selection, so the cursor is
                    // restored only for a real position.
                    if (selectionEnd >= 0) {
                        passwordToggle.textView.setSelection(selectionEnd);
                    }
                    passwordToggle.refreshIconState();
                    return;
                }
                return;
            case 6:
                ExpiredLoginActivity expiredLoginActivity = (ExpiredLoginActivity) obj;
                int i2 = ExpiredLoginActivity.DEFAULT_REQUEST_CODE;
                expiredLoginActivity.getClass();
                // Opens the login screen, then finishAffinity closes this activity and the ones
                // below it in the task that share its affinity.
                Intent intent2 = new Intent(expiredLoginActivity, LoginActivity.class);
                expiredLoginActivity.startActivity(intent2);
                expiredLoginActivity.finishAffinity();
                return;
            case 7:
                Context context = (LoginActivity) obj;
                int i3 = LoginActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(context, "this$0");
                // Opens the credentials-reset web page in whatever app handles ACTION_VIEW.
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://idmanager.example/auth/realms/main/login-actions/reset-credentials?client_id=account-console")));
                return;
            case 8:
                DocumentImageFragment previewFragment = (DocumentImageFragment) obj;
                int i4 = DocumentImageFragment.STABLE;
                Intrinsics.checkNotNullParameter(previewFragment, "this$0");
                Bitmap bitmap = previewFragment.bitmap;
                // bitmap acts as a late-initialised property. Clicking before it is set throws
                // UninitializedPropertyAccessException instead of launching.
                if (bitmap != null) {
                    SummaryTableViewModel viewModel = previewFragment.summaryTableViewModel;
                    viewModel.getClass();
                    // Starts BitmapLaunchBlock in the view model's coroutine scope, passing it the
                    // current bitmap.
                    CollectionUtils2.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new BitmapLaunchBlock(viewModel, bitmap, null), 3);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("bitmap");
                throw null;
            default:
                DocumentImageFragment documentImageFragment = (DocumentImageFragment) obj;
                int i5 = DocumentImageFragment.STABLE;
                Intrinsics.checkNotNullParameter(documentImageFragment, "this$0");
                SummaryTableViewModel documentViewModel = documentImageFragment.summaryTableViewModel;
                documentViewModel.getClass();
                // Starts ViewModelLaunchBlock in the same scope without a bitmap.
                CollectionUtils2.launch(ViewModelKt.getViewModelScope(documentViewModel), null, 0, new ViewModelLaunchBlock(documentViewModel, null), 3);
                return;
        }
    }
}
