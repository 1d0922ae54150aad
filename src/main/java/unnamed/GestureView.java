package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/** A view that keeps its last motion event so it can resend it as a simulated move. */
public abstract class GestureView extends View {
    public MotionEvent lastEvent;
    /** Event time of the last motion event. */
    public long lastPoint;

    public GestureView(Context context) {
        super(context);
    }

    /** Dispatches a copy of event with the given action at eventTime (as a hover event when forceHover or the action is a hover one). */
    public void dispatchTouch(MotionEvent event, int action, long eventTime, boolean forceHover) {
        MotionEvent copy = MotionEvent.obtain(event.getDownTime(), eventTime, action, event.getX(), event.getY(), event.getMetaState());
        if (forceHover || action == MotionEvent.ACTION_HOVER_MOVE) {
            dispatchGenericMotionEvent(copy);
        } else {
            dispatchTouchEvent(copy);
        }
        copy.recycle();
    }
}
