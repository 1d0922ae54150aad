package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** A list that scrolls to show the item at an index. */
public interface IndexScroller {
    Object scrollToItem(int index, Continuation<? super Unit> continuation);
}
