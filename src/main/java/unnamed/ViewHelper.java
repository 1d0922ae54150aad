package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class ViewHelper {
   public static final ViewHelper INSTANCE = new ViewHelper();

   public final void resetView(View view) {
      // A null view throws here before its pivot is reset.
      Intrinsics.checkNotNullParameter(view, "view");
      view.resetPivot();
   }
}
