/*
 * List adapter whose items are held by a ListenerRegistry differ. submitList either installs the
 * first list at once or hands the old and new lists to a diff task on a background executor.
 * getItemCount reports the size of the differ's read-only pending view.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class SubmittingListAdapter extends RecyclerItemAdapter {


   @Override
   public final int getItemCount() {
      return differ.pending.size();
   }

   public final ListenerRegistry differ;

   public SubmittingListAdapter(final ItemDiffCallback itemDiffCallback) {

      final CurrentListListener listener = new CurrentListListener(this);
      AdapterUpdateCallback updateCallback = new AdapterUpdateCallback(this);
      AsyncDifferConfig asyncDifferConfig = new AsyncDifferConfig();
      // all adapters share one two-thread pool for diffing
      if (asyncDifferConfig.backgroundExecutor == null) {
         // The check is repeated under the lock so the pool is created once, even when adapters
         // are built on several threads.
         synchronized (AsyncDifferConfig.EXECUTOR_LOCK) {
            if (AsyncDifferConfig.sharedExecutor == null) {
               AsyncDifferConfig.sharedExecutor = Executors.newFixedThreadPool(2);
            }
         }
         asyncDifferConfig.backgroundExecutor = AsyncDifferConfig.sharedExecutor;
      }
      final Executor executor = asyncDifferConfig.backgroundExecutor;
      final DifferConfig differConfig = new DifferConfig(executor, itemDiffCallback);
      this.differ = new ListenerRegistry(updateCallback, differConfig);
      this.differ.observers.add(listener);
   }


   public final void submitList(final List list) {
      ListenerRegistry registry=this.differ;
      // Every call bumps version, even one that returns early. The diff task gets the new number,
      // e.g. at version 2 the next call tags its task 3.
      final int n=registry.version + 1;
      registry.version=n;
      final List listeners=registry.listeners;
      // Submitting the same list instance again does nothing, so changes made to it in place are
      // not diffed.
      if (list == listeners) {
         return;
      }
      // The first list is applied synchronously as one insertion of all its items, and observers
      // are then notified with null.
      if (listeners == null) {
         registry.listeners=list;
         // unmodifiableList wraps list rather than copying it, so pending reflects later changes
         // made to that list.
         registry.pending=(List)Collections.unmodifiableList(list);
         final int size=list.size();
         registry.dispatcher.onInserted(0, size);
         registry.notifyObservers(null);
      } else {
         ((Executor)registry.options.backgroundExecutor).execute(new DiffTask(registry,listeners,list,n));
      }
   }
}
