package unnamed;

import android.app.DatePickerDialog;
import android.view.View;

import com.zenratro.vdappsaas.R;

import java.util.Calendar;

/** Tap on a combined date field of the NFC key dialog (0 birth, 1 expiry): opens a date picker at the field's date. */
public final class DateFieldClickListener implements View.OnClickListener {
    public final NfcDialogFragment fragment;
    public final Calendar calendar;
    public final DatePickerDialog.OnDateSetListener listener;
    public final int which;

    public DateFieldClickListener(NfcDialogFragment fragment, Calendar calendar, DatePickerDialog.OnDateSetListener listener, int which) {
        this.fragment = fragment;
        this.calendar = calendar;
        this.listener = listener;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        DatePickerDialog picker;
        if (fragment.themedDialogs) {
            picker = new DatePickerDialog(fragment.getActivity(), R.style.zenratroDialog, listener,
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        } else {
            picker = new DatePickerDialog(fragment.getActivity(), listener,
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }
        if (which == 0) {
            // a birth date lies in the past
            picker.getDatePicker().setMaxDate(System.currentTimeMillis());
        }
        picker.show();
    }
}
