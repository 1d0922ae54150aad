package unnamed;

import android.view.View;

public final class ViewHelper {
   public static final ViewHelper INSTANCE = new ViewHelper();

   public final void resetView(View view) {
      // A null view throws here before ViewSupport receives it.
      NullChecks.checkNotNullParameter(view, "view");
      ViewSupport.apply(view);
   }
}
