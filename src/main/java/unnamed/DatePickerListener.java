/*
 * Runs when the picker confirms a date: the shared calendar takes the picked day, the field shows
 * it, and the fragment's mrzData gets it in key form.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Date picked for the NFC key dialog's combined date field (field 0 birth, 1 expiry): shows it in
 * the field (yyyy-MM-dd) and keeps it as the MRZ key date (yyMMdd).
 */
public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final NfcDialogFragment fragment;
    public final Calendar calendar;
    public final EditText field;
    public final SimpleDateFormat displayFormat;
    public final SimpleDateFormat keyFormat;
    public final int which;

    public DatePickerListener(NfcDialogFragment fragment, Calendar calendar, EditText field, SimpleDateFormat displayFormat, SimpleDateFormat keyFormat, int which) {
        this.fragment = fragment;
        this.calendar = calendar;
        this.field = field;
        this.displayFormat = displayFormat;
        this.keyFormat = keyFormat;
        this.which = which;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // month arrives zero-based from the picker, as Calendar.MONTH expects, so it needs no
        // adjustment.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        field.setText(displayFormat.format(calendar.getTime()));
        // Clears any error set on the field by an earlier entry.
        field.setError(null);
        String key = keyFormat.format(calendar.getTime());
        // Any which other than 0 is stored as the expiry date. With yyMMdd, 5 March 1990 is stored
        // as 900305.
        if (which == 0) {
            fragment.mrzData.birthDate = key;
        } else {
            fragment.mrzData.expiryDate = key;
        }
    }
}
