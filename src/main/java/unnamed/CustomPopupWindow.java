package unnamed;

import android.widget.PopupWindow;

/** The speech-bubble popup shown next to the shutter button of the document capture. */
public final class CustomPopupWindow extends PopupWindow {
}
