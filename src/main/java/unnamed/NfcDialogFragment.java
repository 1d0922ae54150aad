/*
 * Runs the NFC reading screen. onCreate loads texts and display switches from
 * NfcDialogStrings.overrides. onCreateView inflates the BAC and CAN key-entry views plus a hidden
 * waiting layout with an optional tutorial animation. Other code then calls showBacDialog for
 * document number and dates, showCanDialog for a six-character CAN, showWaitingView for the
 * waiting layout, or showAlert for a one-button message. showAlert, showBacDialog and
 * showCanDialog close the current alert and the progress dialog before building their own, so the
 * alertDialog field holds at most one live alert. A background HandlerThread named Nfc is created
 * in onCreate and quit and joined in onDestroy, which also drops every view reference.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.InputFilter;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.talbetro.vdnfcscanner.activities.NfcListenerActivity;
import com.zenratro.vdappsaas.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Properties;
import java.util.regex.Pattern;

public final class NfcDialogFragment extends Fragment {
    /**
     * Built in onCreate with waitingKeysText and shown at once when autoShow is true.
     * dismissProgress hides it before any other dialog appears.
     */
    public ProgressDialog progressDialog = null;
    /**
     * The single alert owned by the fragment. Each show method dismisses and replaces it, and
     * onDestroy dismisses it and sets it to null.
     */
    public AlertDialog alertDialog = null;
    /**
     * Background looper thread, created only if absent in onCreate. nfcHandler posts to its
     * looper, and both fields are cleared in onDestroy after the join.
     */
    public HandlerThread nfcThread = null;
    public Handler nfcHandler = null;
    public ImageView gifImage = null;
    public ImageView nfcImage = null;
    public TextView readText = null;
    /**
     * Key-entry views inflated without a parent and reused by every dialog call. Each call removes
     * them from their previous parent first, because a view can have only one parent.
     */
    public View bacView = null;
    public View canView = null;
    public IncludeMap scanner;
    /**
     * Timeout dialog whose handler runs updateTask. cancelTimeout and onDestroy remove that
     * callback from the handler.
     */
    public NfcReadingDialogFragment timeoutTask = null;
    public RelativeLayout rootLayout;
    public NfcListenerActivity listenerActivity = null;

    public String askPinsMessage;
    public String askPinsTitleText;
    public String canAlertDetail;
    public String canAlertTitle;
    public String canErrorText;
    public String cardIdError;
    public String cardIdPinPrompt;
    public String dateError;
    public String datePinDay;
    public String datePinMonth;
    public String dateOfBirthPin;
    public String dateOfExpiryPin;
    public String datePinYear;
    public String errorMessage;
    public String errorTitle;
    public String finalErrorMessage;
    public String finalNotReadTitle;
    public String finalNotReadMessage;
    public String finalErrorTitle;
    /**
     * Parsed in onCreate. YES in any case enables the close button, gif and image. A non-empty
     * tutorial path enables that tutorial. Any alertstyle other than white selects the themed
     * style and white text.
     */
    public boolean showCloseButton;
    public boolean showGif;
    public boolean showImage;
    public boolean hasPassportTutorial;
    public boolean hasIdTutorial;
    public boolean themedDialogs;
    public String positiveButtonTitle;
    public String tagWaitingTitle;
    public String tagWaitingPassMessage;
    public String passportTutorialPath;
    public String idTutorialPath;
    public String waitingKeysText;

    /**
     * Filled in onCreate according to document type. BAC documents get idNumberPrompt,
     * pinDialogTitle and pinDialogMessage, other types get the two CAN texts, and both set
     * waitingMessage.
     */
    public String idNumberPrompt;
    public String pinDialogTitle;
    public String pinDialogMessage;
    public String waitingMessage;
    public String canDialogTitle;
    public String canDialogMessage;

    /**
     * Stored key values used to prefill the BAC and CAN dialogs. Its enabled flag is set to true
     * in the constructor.
     */
    public final MrzKeys mrzData;
    public final PassportReader listener;
    /**
     * Static, so it is shared by every instance. showBacDialog and showCanDialog reset it to
     * false.
     */
    public static boolean dialogDismissed;

    /**
     * When true, which is the default, onCreate shows the progress dialog immediately.
     */
    public boolean autoShow;
    /**
     * Read in onCreate and onCreateView. Its value then decides the texts, the CAN picture, the
     * tutorial path and whether dialogs behave as BAC or CAN.
     */
    public int documentType;
    public int attempts;

    public NfcDialogFragment() {
        mrzData = new MrzKeys();
        listener = new PassportReader();
        this.alertDialog = null;
        this.attempts = 0;
        this.autoShow = true;
        this.mrzData.enabled = true;
    }

    // получение сообщения об ошибке при попытке установки нового мрз ключа в диалоге
    public static void setFieldError(EditText editText, String message) {
        editText.setFocusableInTouchMode(true);
        editText.setFocusable(true);
        editText.requestFocus();
        editText.setError(message);
    }

    /**
     * Shows a non-cancelable message. Its only button is handled by PositiveClickListener, which
     * receives canReading and alertDialogMap.
     */
    public final void showAlert(String title, String message, HashMap alertDialogMap, boolean canReading) {
        if (this.alertDialog != null && this.alertDialog.isShowing()) {
            this.alertDialog.dismiss();
        }
        this.dismissProgress();
        // This second check also drops the reference, so a dialog that was not showing is still
        // discarded before the new one is built.
        Dialog dialog = this.alertDialog;
        if (dialog != null) {
            dialog.dismiss();
            this.alertDialog = null;
        }
        AlertDialog.Builder alertBuilder;
        // Themed dialogs use the zenratroDialog style. Otherwise the activity's default alert
        // theme applies.
        if (themedDialogs) {
            alertBuilder = new AlertDialog.Builder(this.getActivity(), R.style.zenratroDialog);
        } else {
            alertBuilder = new AlertDialog.Builder(this.getActivity());
        }
        alertBuilder.setTitle(title);
        alertBuilder.setCancelable(false);
        alertBuilder.setMessage(message);
        alertBuilder.setPositiveButton(this.positiveButtonTitle, new PositiveClickListener(this, canReading, alertDialogMap));
        this.alertDialog = alertBuilder.create();
        this.alertDialog.show();
    }

    public final void cancelTimeout() {
        // A null timeoutTask makes this a no-op. Otherwise the pending updateTask is removed
        // before the dialog is dismissed, and the field is cleared.
        NfcReadingDialogFragment fragment = this.timeoutTask;
        if (fragment != null) {
            Handler handler = fragment.handler;

            Runnable runnable = fragment.updateTask;
            handler.removeCallbacks(runnable);
            if (this.timeoutTask != null) {
                NfcReadingDialogFragment timeoutTask = this.timeoutTask;
                timeoutTask.dismiss();
            }
            this.timeoutTask = null;
        }
    }

    public final void dismissProgress() {
        if (this.progressDialog != null && this.progressDialog.isShowing())
            this.progressDialog.dismiss();
    }

    public final boolean isCanMode() {
        // CAN mode covers every document type that isBacDocument rejects.
        return !MessageBuilderUtil.isBacDocument(this.documentType);
    }

    public final void showWaitingView() {
        this.dismissProgress();
        // Visibility 0 is View.VISIBLE. The layout was hidden in onCreateView and again by the key
        // dialogs.
        rootLayout.setVisibility(0);
        if (showGif)
            this.gifImage.setVisibility(0);
        this.readText.setText(this.waitingMessage);
        if (showImage)
            this.nfcImage.setVisibility(0);
        if (showCloseButton) {
            Context context = this.getActivity();

            ImageButton imageButton = new ImageButton(context);
            Pattern pattern = PatternHolder.pattern;
            Object object = context.getSystemService("window");
            Display display = ((WindowManager) object).getDefaultDisplay();
            Point screenSize = new Point();
            display.getRealSize(screenSize);
            int screenWidth = screenSize.x;
            int screenHeight = screenSize.y;
            // The size is normalized to (short side, long side), so the button has the same size
            // in either orientation.
            int shortSide = Math.min(screenWidth, screenHeight);
            int longSide = Math.max(screenWidth, screenHeight);
            screenSize = new Point(shortSide, longSide);
            // размер кнопки закрытия - 9% от короткой стороны экрана
            double buttonSide = screenSize.x * 0.09;
            Double buttonHeight = buttonSide;
            int intButtonHeight = buttonHeight.intValue();
            int buttonWidth = buttonHeight.intValue();
            imageButton.setLayoutParams(new RelativeLayout.LayoutParams(intButtonHeight, buttonWidth));
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.vd_nfc_closebutton);
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            // The bitmap is scaled to exactly the button size. For example, a 128-pixel icon in a
            // 97-pixel button uses a factor of 97 / 128 ≈ 0.758 on each axis.
            float scaleX = (float) imageButton.getLayoutParams().width / bitmapWidth;
            float scaleY = (float) imageButton.getLayoutParams().height / bitmapHeight;
            Matrix matrix = new Matrix();
            matrix.postScale(scaleX, scaleY);

            Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
            imageButton.setBackgroundColor(0);
            imageButton.setImageBitmap(scaledBitmap);
            // The button is inset from the top-left corner by 20% of the unrounded side, about
            // 19.4 pixels in the example above.
            float offset = (float) (buttonSide * 0.2);
            imageButton.setX(offset);
            imageButton.setY(offset);
            imageButton.setOnClickListener(new BackClickListener(4, this));
            // A new button is added to rootLayout on each call in which showCloseButton is true.
            this.rootLayout.addView(imageButton);
        }
    }

    public final void showBacDialog() {
        // диалог ввода номера документа и дат
        NfcReadingDialogFragment task = this.timeoutTask;
        if (task != null)
            task.dismiss();

        if (this.alertDialog != null && this.alertDialog.isShowing()) {
            this.alertDialog.dismiss();
        }
        this.dismissProgress();
        // Resets the shared dismissed flag and hides the waiting layout while keys are entered.
        // View.GONE also removes it from layout.
        this.dialogDismissed = false;
        this.rootLayout.setVisibility(View.GONE);
        this.dismissProgress();

        // A still-showing alert is cancelled and the reference dropped, so the builder below
        // always starts from a null alertDialog.
        Dialog dialog = this.alertDialog;
        if (dialog != null) {
            if (dialog.isShowing()) {
                this.alertDialog.cancel();
            }
            this.alertDialog = null;
        }
        // установка сохраненных значений в поля диалога
        View canDialog = this.bacView;
        EditText idNumberPrompt = canDialog.findViewById(R.id.vd_nfc_set_id_number);
        // The document number is prefilled from mrzData. A text color of -1 is opaque white
        // (0xFFFFFFFF), applied only with themed dialogs.
        String idNumberValue = (String) this.mrzData.documentNumber;
        idNumberPrompt.setText(idNumberValue);
        if (this.themedDialogs) {
            idNumberPrompt.setTextColor(-1);
        }
        canDialog = this.bacView;
        TextView idNumberTitle = canDialog.findViewById(R.id.vd_nfc_id_number_title);
        idNumberTitle.setText(this.idNumberPrompt);
        if (this.themedDialogs) {
            idNumberTitle.setTextColor(-1);
        }
        canDialog = this.bacView;
        TextView datePinBirthdayTitle = canDialog.findViewById(R.id.vd_nfc_datebirth_title);
        datePinBirthdayTitle.setText(this.dateOfBirthPin);
        if (this.themedDialogs) {
            datePinBirthdayTitle.setTextColor(-1);
        }
        canDialog = this.bacView;
        // Every field is looked up in the same bacView. Only the BAC branch below changes
        // visibility, so other document types keep the layout's defaults.
        EditText datePinBirthdayValue = canDialog.findViewById(R.id.vd_nfc_set_datebirth);
        canDialog = this.bacView;
        EditText birthDayEditText = canDialog.findViewById(R.id.vd_nfc_set_daybirth);
        canDialog = this.bacView;
        EditText birthMonthEditText = canDialog.findViewById(R.id.vd_nfc_set_monthbirth);
        canDialog = this.bacView;
        EditText birthYearEditText = canDialog.findViewById(R.id.vd_nfc_set_yearbirth);
        canDialog = this.bacView;
        TextView birthDayTitle = canDialog.findViewById(R.id.vd_nfc_birthday_title);
        canDialog = this.bacView;
        TextView birthMonthTitle = canDialog.findViewById(R.id.vd_nfc_birthmonth_title);
        canDialog = this.bacView;
        TextView birthYearTitle = canDialog.findViewById(R.id.vd_nfc_birthyear_title);
        canDialog = this.bacView;
        TextView datePinExpiringTitle = canDialog.findViewById(R.id.vd_nfc_dateofexpiry_title);
        datePinExpiringTitle.setText(this.dateOfExpiryPin);
        if (this.themedDialogs) {
            datePinExpiringTitle.setTextColor(-1);
        }
        canDialog = this.bacView;
        EditText datePinExpiringValue = canDialog.findViewById(R.id.vd_nfc_set_dateexpiry);
        canDialog = this.bacView;
        EditText expirationDayEditText = canDialog.findViewById(R.id.vd_nfc_set_expirationday);
        canDialog = this.bacView;
        EditText expirationMonthEditText = canDialog.findViewById(R.id.vd_nfc_set_expirationmonth);
        canDialog = this.bacView;
        EditText expirationYearEditText = canDialog.findViewById(R.id.vd_nfc_set_expirationyear);
        canDialog = this.bacView;
        TextView expirationDayTitle = canDialog.findViewById(R.id.vd_nfc_expirationday_title);
        canDialog = this.bacView;
        TextView expirationMonthTitle = canDialog.findViewById(R.id.vd_nfc_expirationmonth_title);
        canDialog = this.bacView;
        TextView expirationYearTitle = canDialog.findViewById(R.id.vd_nfc_expirationyear_title);
        int documentType = this.documentType;

        // For BAC documents, the single date fields are hidden and split day, month and year
        // fields are shown, filled from the stored dates, and limited by MaxValueFilter.
        if (MessageBuilderUtil.isBacDocument(documentType)) {
            datePinBirthdayValue.setVisibility(View.GONE);
            birthDayEditText.setVisibility(View.VISIBLE);
            birthDayTitle.setVisibility(View.VISIBLE);
            birthMonthEditText.setVisibility(View.VISIBLE);
            birthMonthTitle.setVisibility(View.VISIBLE);
            birthYearEditText.setVisibility(View.VISIBLE);
            birthYearTitle.setVisibility(View.VISIBLE);
            String data = (String) this.mrzData.birthDate;

            // When parsing returns null, the split fields keep whatever text they already had.
            HashMap dateHashMap = PatternHolder.parseBirthDate(data);
            if (dateHashMap != null) {
                CharSequence day = (CharSequence) dateHashMap.get("day");
                birthDayEditText.setText(day);
                CharSequence month = (CharSequence) dateHashMap.get("month");
                birthMonthEditText.setText(month);
                CharSequence year = (CharSequence) dateHashMap.get("year");
                birthYearEditText.setText(year);
            }
            birthDayEditText.setFilters(new InputFilter[]{new MaxValueFilter(31)});
            birthDayTitle.setText(this.datePinDay);
            birthMonthEditText.setFilters(new InputFilter[]{new MaxValueFilter(12)});
            birthMonthTitle.setText(this.datePinMonth);
            // Calendar field 1 is YEAR, so the birth-year limit is the current year. The
            // expiry-year field below gets no filter.
            int currentYear = Calendar.getInstance().get(1);
            birthYearEditText.setFilters(new InputFilter[]{new MaxValueFilter(currentYear)});
            birthYearTitle.setText(this.datePinYear);
            if (this.themedDialogs) {
                birthDayEditText.setTextColor(-1);
                birthMonthEditText.setTextColor(-1);
                birthYearEditText.setTextColor(-1);
                int color = -1;
                birthDayTitle.setTextColor(color);
                birthMonthTitle.setTextColor(color);
                birthYearTitle.setTextColor(color);
            }
            datePinExpiringValue.setVisibility(View.GONE);
            // The same prefill is applied to the expiry fields from mrzData.expiryDate.
            data = (String) this.mrzData.expiryDate;

            dateHashMap = PatternHolder.parseExpiryDate(data);

            if (dateHashMap != null) {
                CharSequence day = (CharSequence) dateHashMap.get("day");
                expirationDayEditText.setText(day);
                CharSequence month = (CharSequence) dateHashMap.get("month");
                expirationMonthEditText.setText(month);
                CharSequence year = (CharSequence) dateHashMap.get("year");
                expirationYearEditText.setText(year);
            }
            expirationDayEditText.setFilters(new InputFilter[]{new MaxValueFilter(31)});
            expirationDayTitle.setText(this.datePinDay);
            expirationMonthEditText.setFilters(new InputFilter[]{new MaxValueFilter(12)});
            expirationMonthTitle.setText(this.datePinMonth);
            expirationYearTitle.setText(this.datePinYear);
            if (this.themedDialogs) {
                expirationDayEditText.setTextColor(-1);
                expirationMonthEditText.setTextColor(-1);
                expirationYearEditText.setTextColor(-1);
                int color = -1;
                expirationDayTitle.setTextColor(color);
                expirationMonthTitle.setTextColor(color);
                expirationYearTitle.setTextColor(color);
            }
        }
        canDialog = this.bacView;
        // bacView is detached from the previous dialog before setView below. Adding a view that
        // still has a parent throws an IllegalStateException.
        if (canDialog.getParent() != null) {
            ((ViewGroup) this.bacView.getParent()).removeView(this.bacView);
        }
        // Both formats go to DatePickerListener and use Locale.US, so the digits do not depend on
        // the device locale. For example, 17 May 1990 is 900517 in the first format and 1990-05-17
        // in the second.
        SimpleDateFormat bacDateFormat = new SimpleDateFormat("yyMMdd", Locale.US);
        SimpleDateFormat bacDateClicksFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // In CAN mode, the single birth-date field opens a picker on click and cannot take typed
        // focus. The expiry field always gets a picker, each with its own Calendar.
        if (this.isCanMode()) {
            Calendar calendar = Calendar.getInstance();
            DatePickerListener dateListener = new DatePickerListener(this, calendar, datePinBirthdayValue, bacDateClicksFormat, bacDateFormat, 0);
            datePinBirthdayValue.setOnClickListener(new DateFieldClickListener(this, calendar, dateListener, 0));
            datePinBirthdayValue.setFocusableInTouchMode(false);
        }
        Calendar calendar = Calendar.getInstance();
        DatePickerListener dateListener = new DatePickerListener(this, calendar, datePinExpiringValue, bacDateClicksFormat, bacDateFormat, 1);
        datePinExpiringValue.setOnClickListener(new DateFieldClickListener(this, calendar, dateListener, 1));
        datePinExpiringValue.setFocusableInTouchMode(false);

        AlertDialog.Builder alertBuilder;
        if (this.themedDialogs) {
            alertBuilder = new AlertDialog.Builder(this.getActivity(), R.style.zenratroDialog);
        } else {
            alertBuilder = new AlertDialog.Builder(this.getActivity());
        }
        // Input type 1 is InputType.TYPE_CLASS_TEXT, so the document number accepts letters as
        // well as digits.
        idNumberPrompt.setInputType(1);
        alertBuilder.setCancelable(false);
        alertBuilder.setTitle(this.pinDialogTitle);
        alertBuilder.setMessage(this.pinDialogMessage);
        View dialogView = this.bacView;
        alertBuilder.setView(dialogView);
        // The button is created without a listener. BacDialogShowListener is attached after create
        // and before show, and it receives every entry field so it can act once the dialog is
        // displayed.
        alertBuilder.setPositiveButton(this.positiveButtonTitle, null);
        this.alertDialog = alertBuilder.create();
        this.alertDialog.setOnShowListener(new BacDialogShowListener(this, idNumberPrompt, birthYearEditText, birthMonthEditText, birthDayEditText, expirationYearEditText, expirationMonthEditText, expirationDayEditText, datePinBirthdayValue, datePinExpiringValue));
        this.alertDialog.show();
    }

    public final void showCanDialog() {
        if (this.alertDialog != null && this.alertDialog.isShowing()) {
            this.alertDialog.dismiss();
        }
        this.dismissProgress();
        NfcReadingDialogFragment task = this.timeoutTask;
        if (task != null)
            task.dismiss();

        this.dialogDismissed = false;
        this.rootLayout.setVisibility(View.GONE);
        // установка сохраненного значения CAN в диалоге
        View canDialog = this.canView;

        // The CAN field is prefilled from mrzData.canNumber.
        EditText canNumberEditText = (EditText) canDialog.findViewById(R.id.vd_nfc_edittext_can);
        String canValue = (String) this.mrzData.canNumber;
        canNumberEditText.setText(canValue);
        // LengthFilter(6) truncates longer input. For example, a pasted 12345678 becomes 123456.
        canNumberEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        if (this.themedDialogs) {
            canNumberEditText.setTextColor(-1);
        }
        Dialog alert = this.alertDialog;
        if (alert != null) {
            if (alert.isShowing()) { //check if dialog is showing.
                this.alertDialog.cancel();
            }
            this.alertDialog = null;
        }
        // canView is reused across calls and must leave its old parent before setView, for the
        // same reason as bacView.
        canDialog = this.canView;
        //get the parent view
        if (canDialog.getParent() != null) {
            canDialog = this.canView;
            ViewGroup parentView = (ViewGroup) canDialog.getParent();
            canDialog = this.canView;
            //remove the dialog view
            parentView.removeView(canDialog);
        }

        AlertDialog.Builder alertBuilder;
        if (this.themedDialogs) {
            alertBuilder = new AlertDialog.Builder(this.getActivity(), R.style.zenratroDialog);
        } else {
            alertBuilder = new AlertDialog.Builder(this.getActivity());
        }
        alertBuilder.setCancelable(false);
        alertBuilder.setTitle(this.canDialogTitle);
        alertBuilder.setMessage(this.canDialogMessage);
        View dialogView = this.canView;
        alertBuilder.setView(dialogView);
        alertBuilder.setPositiveButton(this.positiveButtonTitle, null);
        this.alertDialog = alertBuilder.create();
        // Like the BAC dialog, the button has no listener of its own, and CanShowListener gets the
        // CAN field once the dialog exists.
        this.alertDialog.setOnShowListener(new CanShowListener(this, canNumberEditText));
        this.alertDialog.show();
    }

    public final void runOnUi(NfcError error) {
        // getActivity() must be non-null here, so this is valid only while the fragment is
        // attached. The error is handed to DispatchRunnable3 on the UI thread.
        Activity activity = this.getActivity();
        activity.runOnUiThread(new DispatchRunnable3(this, 8, error));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // подставляем сообщения для диалогов
        Properties properties = NfcDialogStrings.overrides;
        this.askPinsMessage = properties.getProperty("askpinspass");
        this.askPinsTitleText = properties.getProperty("askpinstitlepass");
        this.canAlertDetail = properties.getProperty("canalertdetail");
        this.canAlertTitle = properties.getProperty("canalerttitle");
        this.canErrorText = properties.getProperty("canerror");
        this.cardIdError = properties.getProperty("cardiderror");
        this.cardIdPinPrompt = properties.getProperty("cardidpinpass");
        this.dateError = properties.getProperty("dateerror");
        this.datePinDay = properties.getProperty("datedaypin");
        this.datePinMonth = properties.getProperty("datemonthpin");
        this.dateOfBirthPin = properties.getProperty("dateofbirthpin");
        this.dateOfExpiryPin = properties.getProperty("dateofexppin");
        this.datePinYear = properties.getProperty("dateyearpin");
        this.errorMessage = properties.getProperty("error");
        this.errorTitle = properties.getProperty("errortitle");
        this.finalErrorMessage = properties.getProperty("finalerror");
        this.finalNotReadTitle = properties.getProperty("finalerrornotreadalldatatitle");
        this.finalNotReadMessage = properties.getProperty("finalerrornotreadalldata");
        this.finalErrorTitle = properties.getProperty("finalerrortitle");
        this.showCloseButton = properties.getProperty("closebutton").equalsIgnoreCase("YES");
        this.showGif = properties.getProperty("gif").equalsIgnoreCase("YES");
        this.showImage = properties.getProperty("image").equalsIgnoreCase("YES");
        this.hasPassportTutorial = !properties.getProperty("tutorialgifpathpassport").equalsIgnoreCase("");
        this.hasIdTutorial = !properties.getProperty("tutorialgifpathid").equalsIgnoreCase("");
        this.themedDialogs = !properties.getProperty("alertstyle").equalsIgnoreCase("white");
        this.positiveButtonTitle = properties.getProperty("positivebuttontitle");
        this.tagWaitingTitle = properties.getProperty("tagwaitingindication");
        this.tagWaitingPassMessage = properties.getProperty("tagwaitingindicationpass");
        this.passportTutorialPath = properties.getProperty("tutorialgifpathpassport");
        this.idTutorialPath = properties.getProperty("tutorialgifpathid");
        this.waitingKeysText = properties.getProperty("waitingkeystext");

        // The thread is created only when absent, so a second onCreate on the same instance does
        // not start another one.
        if (this.nfcThread == null) {
            this.nfcThread = new HandlerThread("Nfc");
            this.nfcThread.start();
            this.nfcHandler = new Handler(this.nfcThread.getLooper());
        }
        Activity activity = this.getActivity();

        // Orientation 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT.
        activity.setRequestedOrientation(1);
        PassportReader mrzListener = this.listener;

        // Points the reader's listener field at this fragment.
        mrzListener.listener = (NfcDialogFragment) this;
        Context context;
        if (this.themedDialogs) {
            context = (Context) this.getActivity();
            this.progressDialog = new ProgressDialog(context, R.style.zenratroProgressDialog);
        } else {
            context = (Context) this.getActivity();
            this.progressDialog = new ProgressDialog(context);
        }

        // The progress dialog cannot be cancelled by the user. It closes only through
        // dismissProgress.
        this.progressDialog.setCancelable(false);
        this.progressDialog.setMessage(this.waitingKeysText);

        // With autoShow set, any alert is closed and the progress dialog appears at once, until
        // one of the show methods dismisses it.
        if (this.autoShow) {
            if (this.alertDialog != null && this.alertDialog.isShowing()) {
                this.alertDialog.dismiss();
            }
            this.dismissProgress();
            if (this.progressDialog != null && !this.progressDialog.isShowing()) {
                this.progressDialog.show();
            }
        }
        int documentType = this.documentType;
        // The BAC or CAN choice of texts is made once here. Later changes to documentType do not
        // update them.
        if (MessageBuilderUtil.isBacDocument(documentType)) {
            this.idNumberPrompt = this.cardIdPinPrompt;
            this.pinDialogTitle = this.askPinsTitleText;
            this.pinDialogMessage = this.askPinsMessage;
            this.waitingMessage = this.tagWaitingPassMessage;
        } else {
            this.waitingMessage = this.tagWaitingTitle;
            this.canDialogTitle = this.canAlertTitle;
            this.canDialogMessage = this.canAlertDetail;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both key-entry views are inflated without a parent, so the dialogs can attach them later
        // with setView.
        this.bacView = inflater.inflate(R.layout.vd_nfc_bac_alertdialog, (ViewGroup) null);
        this.canView = inflater.inflate(R.layout.vd_nfc_can_alertdialog, (ViewGroup) null);
        ImageView imgView = (ImageView) this.canView.findViewById(R.id.vd_nfc_imgview_can_alert);
        // картинка с расположением CAN зависит от типа документа
        switch (DocumentTypeMappings.values[EnumUtils.ordinal(this.documentType)]) {
            case 1:
                imgView.setImageResource(R.drawable.vd_nfc_dni30_can);
                break;
            case 2:
                imgView.setImageResource(R.drawable.vd_nfc_dni40_can);
                break;
            case 3:
                imgView.setImageResource(R.drawable.vd_nfc_rp2020_can);
                break;
            default:
                break;
        }
        this.rootLayout = (RelativeLayout) inflater.inflate(R.layout.vd_nfc_fragment_nfc_listener, container, false);
        this.gifImage = (ImageView) this.rootLayout.findViewById(R.id.vd_nfc_image_nfc_gif);
        this.gifImage.setBackgroundColor(0);
        ImageSource2 tutorial;
        // Type 5 uses the passport tutorial settings, and every other type uses the ID tutorial
        // settings.
        if (this.documentType == 5) {
            if (!this.hasPassportTutorial) {
                // Every return path looks up readText and nfcImage and hides rootLayout, because
                // showWaitingView later uses both views and makes the layout visible.
                this.readText = (TextView) this.rootLayout.findViewById(R.id.vd_nfc_read_nfc_text);
                this.nfcImage = (ImageView) this.rootLayout.findViewById(R.id.vd_nfc_image_nfc);
                this.rootLayout.setVisibility(View.GONE);
                return this.rootLayout;
            }
            String passportPath = this.passportTutorialPath;
            Resources resources = this.getResources();
            tutorial = new ImageSource2(passportPath);
            // An unusable path also hides gifImage. A missing path leaves it visible but empty.
            if (!tutorial.isUsable(resources)) {
                this.gifImage.setVisibility(View.GONE);
                this.readText = (TextView) this.rootLayout.findViewById(R.id.vd_nfc_read_nfc_text);
                this.nfcImage = (ImageView) this.rootLayout.findViewById(R.id.vd_nfc_image_nfc);
                this.rootLayout.setVisibility(View.GONE);
                return this.rootLayout;
            }
        } else {
            if (!this.hasIdTutorial) {
                this.readText = (TextView) this.rootLayout.findViewById(R.id.vd_nfc_read_nfc_text);
                this.nfcImage = (ImageView) this.rootLayout.findViewById(R.id.vd_nfc_image_nfc);
                // 8 is View.GONE, as used in the passport branch.
                this.rootLayout.setVisibility(8);
                return this.rootLayout;
            }

            String idPath = this.idTutorialPath;
            Resources resources = this.getResources();

            tutorial = new ImageSource2(idPath);
            if (!tutorial.isUsable(resources)) {
                this.gifImage.setVisibility(8);
                this.readText = (TextView) this.rootLayout.findViewById(R.id.vd_nfc_read_nfc_text);
                this.nfcImage = (ImageView) this.rootLayout.findViewById(R.id.vd_nfc_image_nfc);
                this.rootLayout.setVisibility(8);
                return this.rootLayout;
            }
        }
        ImageView mTargetImageView = this.gifImage;
        mTargetImageView.setBackgroundColor(0);
        // Glide loads the path as a Drawable, which also plays an animated GIF, into gifImage.
        RequestManager requestManager = Glide.with(mTargetImageView);
        String path = tutorial.path;
        requestManager.as(Drawable.class).load(path).into(this.gifImage);
        this.readText = (TextView) this.rootLayout.findViewById(R.id.vd_nfc_read_nfc_text);
        this.nfcImage = (ImageView) this.rootLayout.findViewById(R.id.vd_nfc_image_nfc);
        this.rootLayout.setVisibility(8);
        return this.rootLayout;
    }

    @Override
    public final void onDestroy() {
        // quit stops the looper and join waits for the thread to end. If the join is interrupted,
        // nfcThread and nfcHandler keep their values.
        if (this.nfcThread != null) {
            HandlerThread handler = this.nfcThread;
            handler.quit();

            try {
                HandlerThread handlerThread = this.nfcThread;
                handlerThread.join();
                this.nfcThread = null;
                this.nfcHandler = null;
            } catch (InterruptedException ignored) {
            }

        }

        NfcReadingDialogFragment timeoutTask = this.timeoutTask;

        // The pending updateTask is removed so it does not run against the destroyed fragment.
        if (timeoutTask != null) {
            Handler handler = timeoutTask.handler;
            Runnable runnable = timeoutTask.updateTask;
            handler.removeCallbacks(runnable);
        }

        // Every view and dialog reference is dropped so the destroyed fragment holds no UI
        // objects.
        this.bacView = null;
        this.canView = null;
        if (this.alertDialog != null) this.alertDialog.dismiss();
        this.alertDialog = null;
        this.dismissProgress();
        this.progressDialog = null;
        this.readText = null;
        this.rootLayout = null;
        this.nfcImage = null;
        this.scanner = null;
        this.gifImage = null;
        this.timeoutTask = null;
        super.onDestroy();
    }

}
