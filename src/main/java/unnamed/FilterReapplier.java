/*
 * Reacts to the outcome of EmojiCompat initialization. In mode 0 it records the load result in a
 * MutableState and an EmojiCompatLoadStatus. In mode 1 it reprocesses a TextView's text once
 * loading finishes, but only if its filter is still installed. Which fields hold what depends on
 * the constructor that set mode.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Two behaviours chosen by mode: 0 comes from the (MutableState, EmojiCompatLoadStatus) constructor and 1 from the (TextView,
 * InputFilter) constructor. The fields are typed Object, so each branch casts them to what its constructor
 * stored.
 */
public final class FilterReapplier extends EmojiCompat.InitCallback {
    public final int mode;
    public final Object viewRef;
    public final Object target;

    public FilterReapplier(MutableState state, EmojiCompatLoadStatus ov) {
        this.mode = 0;
        this.viewRef = state;
        this.target = ov;
    }

    @Override
    public final void onFailed(Throwable throwable) {
        switch (this.mode) {
            case 0:
                ((EmojiCompatLoadStatus) this.target).a = EmojiLoadFailedState.a;
                break;
            default:

                break;
        }
    }

    @Override
    public final void onInitialized() {
        int index;
        switch (this.mode) {
            case 0:
                MutableState xb0 = (MutableState)this.viewRef;
                Boolean V = true;
                MutableState zb0 = xb0;
                zb0.setValue(V);
                ((EmojiCompatLoadStatus)this.target).a = new ImmutableBooleanState(true);
                break;
            default:

                // Both references are weak, so either may have been cleared by the time loading
                // finishes, and then nothing happens.
                TextView textView = ((Reference<TextView>)this.viewRef).get();
                InputFilter inputFilter = (InputFilter)((Reference<InputFilter>)this.target).get();
                if (inputFilter == null || textView == null) {
                    break;
                }

                // Reprocess the current text only while this filter is still installed on the view.
                EmojiCompat compat = null;
                InputFilter[] filters = textView.getFilters();
                if (filters != null) {
                    index = 0;
                    while (index < filters.length) {
                        // Identity comparison, so only this exact filter instance counts. The loop
                        // stops at the first match whether or not the view is attached.
                        if (filters[index] == inputFilter) {
                            if (textView.isAttachedToWindow()) {
                                CharSequence topInfo = textView.getText();
                                compat = EmojiCompat.get();
                                CharSequence filteredText = topInfo == null ?
                                        compat.process(topInfo, 0, 0) :
                                        compat.process(topInfo, 0, topInfo.length());
                                // The view is reset only when process returned a different object
                                // than the text it was given.
                                if (topInfo != filteredText) {
                                    // The selection is read from the processed text before setText
                                    // and applied to it afterwards. For example, start 5 and end
                                    // -1 gives a collapsed cursor at 5.
                                    int start = Selection.getSelectionStart(filteredText);
                                    int end = Selection.getSelectionEnd(filteredText);
                                    textView.setText(filteredText);
                                    if (filteredText instanceof Spannable) {
                                        Spannable spannable = (Spannable) filteredText;
                                        if (start >= 0 && end >= 0) {
                                            Selection.setSelection(spannable, start, end);
                                        } else if (start >= 0) {
                                            Selection.setSelection(spannable, start);
                                        } else if (end >= 0) {
                                            Selection.setSelection(spannable, end);
                                        }
                                    }
                                }
                            }
                            break;
                        }
                        index++;
                    }
                }
                break;
        }
    }

    /**
     * Holds the view and the filter weakly, so this callback does not keep them reachable.
     */
    public FilterReapplier(TextView textView, InputFilter kc) {
        this.mode = 1;
        this.viewRef = new WeakReference(textView);
        this.target = new WeakReference(kc);
    }
}
