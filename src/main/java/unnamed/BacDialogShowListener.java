/*
 * Hooks the NFC key dialog once it is shown: it applies the themed look when the fragment asks for
 * it, then replaces the positive button's click handling with checks of the document number, birth
 * date and expiry date, in that order. The first check that fails marks its field through
 * NfcDialogFragment.setFieldError and leaves the dialog open. When all three pass, the values are
 * written to both fragment.mrzData and fragment.listener before the dialog is dismissed and the
 * waiting view is shown.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

/**
 * Once the NFC key dialog (document number and dates) is up, its positive button checks the typed
 * keys: valid ones become the BAC key and the screen waits for the chip; otherwise the wrong field
 * shows its error. Dates come from the day/month/year fields, or, where those are hidden, from the
 * date pickers of the combined fields.
 */
public final class BacDialogShowListener implements DialogInterface.OnShowListener {
    public final NfcDialogFragment fragment;
    public final EditText documentNumberField;
    public final EditText birthYearField;
    public final EditText birthMonthField;
    public final EditText birthDayField;
    public final EditText expiryYearField;
    public final EditText expiryMonthField;
    public final EditText expiryDayField;
    public final EditText birthDateField;
    public final EditText expiryDateField;

    public BacDialogShowListener(NfcDialogFragment fragment, EditText documentNumberField,
                                 EditText birthYearField, EditText birthMonthField, EditText birthDayField,
                                 EditText expiryYearField, EditText expiryMonthField, EditText expiryDayField,
                                 EditText birthDateField, EditText expiryDateField) {
        this.fragment = fragment;
        this.documentNumberField = documentNumberField;
        this.birthYearField = birthYearField;
        this.birthMonthField = birthMonthField;
        this.birthDayField = birthDayField;
        this.expiryYearField = expiryYearField;
        this.expiryMonthField = expiryMonthField;
        this.expiryDayField = expiryDayField;
        this.birthDateField = birthDateField;
        this.expiryDateField = expiryDateField;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        final AlertDialog dialog = (AlertDialog) dialogInterface;
        if (fragment.themedDialogs) {
            new DialogShowListener().onShow(dialogInterface);
        }
        // The button exists only after show, and a listener set on it here replaces the dialog's
        // default dismiss-on-click, so invalid input does not close the dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(view -> {
            String documentNumber = PatternHolder.normalize(documentNumberField.getText().toString());
            if (documentNumber == null || !PatternHolder.DOC_PATTERN.matcher(documentNumber).matches()) {
                NfcDialogFragment.setFieldError(documentNumberField, fragment.cardIdError);
                return;
            }
            // When the combined birth date field is gone, the date is built from the separate
            // fields; otherwise the value already held in fragment.mrzData is used.
            boolean separateFields = birthDateField.getVisibility() == View.GONE;
            String birthDate = separateFields
                    ? toKeyDate(birthYearField, birthMonthField, birthDayField) : (String) fragment.mrzData.birthDate;
            if (!PatternHolder.isValidDate(birthDate)) {
                // The error goes to the day field or to the combined field, whichever one is in
                // use.
                NfcDialogFragment.setFieldError(separateFields ? birthDayField : birthDateField, fragment.dateError);
                return;
            }
            boolean separateExpiry = expiryDateField.getVisibility() == View.GONE;
            String expiryDate = separateExpiry
                    ? toKeyDate(expiryYearField, expiryMonthField, expiryDayField) : (String) fragment.mrzData.expiryDate;
            if (!PatternHolder.isValidDate(expiryDate)) {
                NfcDialogFragment.setFieldError(separateExpiry ? expiryDayField : expiryDateField, fragment.dateError);
                return;
            }
            // These values are written only after all three checks pass, so a rejected entry
            // leaves mrzData and listener unchanged.
            fragment.mrzData.documentNumber = documentNumber;
            fragment.mrzData.birthDate = birthDate;
            fragment.mrzData.expiryDate = expiryDate;
            fragment.listener.documentNumber = documentNumber;
            fragment.listener.birthDate = birthDate;
            fragment.listener.expiryDate = expiryDate;
            fragment.listener.accessKeyType = 2;
            dialog.dismiss();
            fragment.showWaitingView();
            NfcDialogFragment.dialogDismissed = true;
        });
    }

    /** yyMMdd from a four-digit year and one- or two-digit month and day fields; null when a field is empty. */
    private static String toKeyDate(EditText yearField, EditText monthField, EditText dayField) {
        String year = yearField.getText().toString().trim();
        String month = monthField.getText().toString().trim();
        String day = dayField.getText().toString().trim();
        // A year shorter than two characters, or an empty month or day, gives null, which
        // isValidDate then judges.
        if (year.length() < 2 || month.isEmpty() || day.isEmpty()) {
            return null;
        }
        // Keeps the last two year digits and pads single digits: year 1987, month 3 and day 7 give
        // 870307, and a two-digit year 87 gives the same.
        return year.substring(year.length() - 2) + (month.length() == 1 ? "0" + month : month) + (day.length() == 1 ? "0" + day : day);
    }
}
