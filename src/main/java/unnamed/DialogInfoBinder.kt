package unnamed

import android.app.Dialog
import android.widget.TextView

/** Fills in the info text of a DialogHolder's dialog. */
fun interface DialogInfoBinder {
    fun bind(dialog: Dialog, info: TextView)
}
