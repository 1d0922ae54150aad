/*
 * A Kotlin no-argument function that runs a back-dispatch action on a BackDispatcher. invoke calls
 * execute, which picks the action by actionType, and every branch of invoke returns Unit.
 */
package unnamed;

import java.util.ListIterator;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CallbackAction extends Lambda implements Function0 {
    public final int actionType;
    public final BackDispatcher owner;

	public CallbackAction(BackDispatcher owner, int actionType) {
		super(0);
		this.actionType = actionType;
        this.owner = owner;
	}

	/**
	 * actionType 0 and any value other than 1 call handleBack; actionType 1 clears
	 * inProgressCallback.
	 */
	public final void execute() {
        int i = actionType;
        BackDispatcher fe0 = owner;
        switch (i) {
            case 0:
                fe0.handleBack();
                return;
			case 1:
				ArrayDeque b9 = fe0.callbacks;
				// When no callback is in progress, the deque is walked from its tail toward its
				// head, stopping at the first enabled entry, or at null when none is enabled.
				if (fe0.inProgressCallback == null) {
					ListIterator listIterator = b9.listIterator(b9.getSize());
					while (true) {
						Object obj;
						if (listIterator.hasPrevious()) {
							obj = listIterator.previous();
							if (!((BackCallback) obj).enabled) {
								continue;
							}
						} else {
							obj = null;
						}
						BackCallback callback = (BackCallback) obj;
						break;
					}
				}
				fe0.inProgressCallback = null;
				return;
			default:
				fe0.handleBack();
                return;
        }
    }

	@Override
	public final Object invoke() {
		Unit unit = Unit.INSTANCE;
		switch (actionType) {
			case 0:
				execute();
				return unit;
			case 1:
				execute();
				return unit;
			default:
				execute();
				return unit;
		}
	}
}
