/*
 * Holds a root FrameLayout and its action button, exposing the frame as the root view for code
 * that needs only the top-level view.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

public final class DialogViewHolder implements RootViewProvider {

   public final FrameLayout root;
   public final Button actionButton;
  
   public DialogViewHolder(FrameLayout root, Button actionButton) {
      this.root = root;
      this.actionButton = actionButton;
   }

   @Override
   public final View getRootView() {
      return this.root;
   }
}
