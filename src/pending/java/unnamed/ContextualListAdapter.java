package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class ContextualListAdapter extends ObservableHolder {

    public TutorialButtonListener primaryView;
    public TutorialButtonListener secondaryView;
    public final ArrayList items;
    public final Context context;
    public final ConfigBundle presenter;

    /**
     * The items list is stored as passed. The two views start null and are assigned later.
     */
    public ContextualListAdapter(ArrayList items, Context context, ConfigBundle presenter) {
        this.items = items;
        this.context = context;
        this.presenter = presenter;
    }

}
