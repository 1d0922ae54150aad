/*
 * Singleton whose applyTo requires a non-null view and hands it to ViewUtil.refresh.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ViewHelper2 {
   public static final ViewHelper2 INSTANCE = new ViewHelper2();

   public final void applyTo(View view, ViewState state) {
      Intrinsics.checkNotNullParameter(view, "view");
      ViewUtil.refresh(view);
   }
}
