package unnamed;

import android.content.Context;

/** Holds the application context that cache directories are resolved against. */
public class ContextProvider {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
