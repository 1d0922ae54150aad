package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemListAdapter extends ItemAdapter {
    public final List items;

    public ItemListAdapter(AdapterHost host, ArrayList items) {
        super(host);
        // The list is stored by reference, so count() reflects later changes made through it.
        this.items = items;
    }

    @Override
    public final int count() {
        return this.items.size();
    }
}
