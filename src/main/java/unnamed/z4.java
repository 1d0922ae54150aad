package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/** The view hosting a composition; D0 is the last hover event, E0 its time, H0 sends the hover exit. */
public class z4 extends View {
    public MotionEvent D0;
    public long E0;
    public final Runnable H0 = () -> {
        MotionEvent last = this.D0;
        if (last != null) {
            MotionEvent exit = MotionEvent.obtain(last);
            exit.setAction(MotionEvent.ACTION_HOVER_EXIT);
            dispatchGenericMotionEvent(exit);
            exit.recycle();
        }
    };

    public z4(Context context) {
        super(context);
    }
}
