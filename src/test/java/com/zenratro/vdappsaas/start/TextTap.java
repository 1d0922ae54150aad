package com.zenratro.vdappsaas.start;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** For -Dstart.tap=text:WORDS: the shown view whose text is WORDS (a list row, a country), found from the window's root. */
public final class TextTap {
    private TextTap() {
    }

    public static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
