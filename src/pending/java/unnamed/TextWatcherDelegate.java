/*
 * TextWatcher shared by two hosts, chosen by kind. Kind 0 casts host to SearchView and reacts in
 * onTextChanged; any other kind casts it to TextInputLayout and reacts in afterTextChanged.
 * beforeTextChanged does nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.textfield.TextInputLayout;

public final class TextWatcherDelegate implements TextWatcher {
  public final int kind;
  public final ViewGroup host;

  public TextWatcherDelegate(ViewGroup host, int kind) {
    this.kind = kind;
    this.host = host;
  }

  @Override
  public final void afterTextChanged(Editable s) {
    switch(this.kind) {
      case 0: {
        return;
      }
      default: {
        TextInputLayout layout = (TextInputLayout)this.host;
        // Calls u with the negation of Y0 first. It then calls n only when l is set and v only
        // when y is set, each given the edited text.
        layout.u(!layout.Y0, false);
        if(layout.l) {
          layout.n(s);
        }
        if(layout.y) {
          layout.v(s);
        }
        return;
      }
    }
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    switch(this.kind) {
      case 0: {
        SearchView search = (SearchView)this.host;
        boolean empty = TextUtils.isEmpty(search.x0 = search.t.getText());
        search.x(!empty);
        // 8 and 0 are View.GONE and View.VISIBLE. With w0 set, p0 clear and empty text, A is
        // hidden and C shown; otherwise C is hidden.
        int visibility = 8;
        if(search.w0 && !search.p0 && empty) {
          search.A.setVisibility(8);
          visibility = 0;
        }
        search.C.setVisibility(visibility);
        search.t();
        search.w();
        s.toString();
        return;
      }
      default: {
      }
    }
  }
}
