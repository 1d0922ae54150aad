package unnamed;

import android.util.Log;

/** Runs a component's log tasks in the background, the event type written to the Android log under the component's name. */
public class TaskScheduler {
    public final String component;

    public TaskScheduler(String component) {
        this.component = component;
    }

    public void schedule(Runnable task, EventType type) {
        SharedExecutor.INSTANCE.execute(() -> {
            Log.d(component, type.name());
            task.run();
        });
    }
}
