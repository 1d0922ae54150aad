package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.MotionEvent;

import java.util.List;

public final class PointerEventHolder {
    public final List pointers;
     public final MotionEvent motionEvent;

    /**
     * Both arguments pass through Intrinsics.checkNotNullParameter, labelled with their field names, before being stored.
     */
    public PointerEventHolder(List list, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(list, "pointers");
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        this.pointers = list;
        this.motionEvent = motionEvent;
    }
}
