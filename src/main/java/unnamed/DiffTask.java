/*
 * Computes a DiffUtil result between two item lists using the registry's item callback. It then
 * posts the outcome through the registry's executor, where the new list is swapped in, the changes
 * are dispatched and observers are notified. The version captured at construction guards the swap,
 * so only the newest submission is applied.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Collections;
import java.util.List;

/**
 * Diffs the old list against the new one on the background executor, then on the main-thread executor makes the new
 * list current and dispatches the updates, unless a later list was submitted meanwhile (version changed).
 */
public final class DiffTask implements Runnable {
    public final ListenerRegistry registry;
    public final List oldList;
    public final List newList;
    public final int version;

    public DiffTask(ListenerRegistry registry, List oldList, List newList, int version) {
        this.registry = registry;
        this.oldList = oldList;
        this.newList = newList;
        this.version = version;
    }

    @Override
    public void run() {
        // Both lists must stay unchanged while the diff runs, since the callbacks below read them
        // by index.
        final ItemDiffCallback itemCallback = this.registry.options.diffCallback;
        final DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldList.size();
            }

            @Override
            public int getNewListSize() {
                return newList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                Object oldItem = oldList.get(oldItemPosition);
                Object newItem = newList.get(newItemPosition);
                // The item callback only ever sees non-null pairs. Two nulls count as the same
                // item with equal contents, while a null against a value counts as different.
                if (oldItem != null && newItem != null) {
                    return itemCallback.areItemsTheSame(oldItem, newItem);
                }
                return oldItem == null && newItem == null;
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                Object oldItem = oldList.get(oldItemPosition);
                Object newItem = newList.get(newItemPosition);
                if (oldItem != null && newItem != null) {
                    return itemCallback.areContentsTheSame(oldItem, newItem);
                }
                return oldItem == null && newItem == null;
            }

            @Override
            public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                Object oldItem = oldList.get(oldItemPosition);
                Object newItem = newList.get(newItemPosition);
                if (oldItem != null && newItem != null) {
                    return itemCallback.getChangePayload(oldItem, newItem);
                }
                // There is no payload when either side is null, so that change is dispatched
                // without one.
                return null;
            }
        });
        this.registry.executor.execute(new Runnable() {
            @Override
            public void run() {
                ListenerRegistry registry = DiffTask.this.registry;
                // A newer submission bumps the registry's version. A task built with version 3
                // then finds 4 and drops its result.
                if (registry.version == version) {
                    registry.listeners = newList;
                    registry.pending = Collections.unmodifiableList(newList);
                    // Dispatched after the swap, so anything reading the registry during these
                    // callbacks finds the new list.
                    result.dispatchUpdatesTo(registry.dispatcher);
                    registry.notifyObservers(null);
                }
            }
        });
    }
}
