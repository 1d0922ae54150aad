package unnamed;

import android.content.Context;

/** Holds the application context that cache directories are resolved against. */
public class ContextProvider {
    public final Context context;

    /** Which provider this is, as its callers number them: 0 is the network cache's (SharedSingletons), 1 the face pipeline's (ImageProcessorClient). */
    public final int kind;

    public ContextProvider(Context context, int kind) {
        this.context = context.getApplicationContext();
        this.kind = kind;
    }

    public Context getContext() {
        return context;
    }
}
