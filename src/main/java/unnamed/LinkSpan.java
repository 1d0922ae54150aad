/*
 * A clickable span that, when tapped, starts a view intent for the address held in the
 * privacy_policy_url string resource, which is read through the context given at construction.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zenratro.vdappsaas.R;

/** The link inside the privacy text: opens the privacy policy page. */
public final class LinkSpan extends ClickableSpan {
    public final Context context;

    public LinkSpan(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.context.getString(R.string.privacy_policy_url))));
    }
}
