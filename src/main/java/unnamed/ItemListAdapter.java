package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ItemListAdapter extends FragmentStateAdapter {
    public final List items;

    public ItemListAdapter(FragmentActivity host, ArrayList items) {
        super(host);
        // The list is stored by reference, so getItemCount() reflects later changes made through it.
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        return (Fragment) this.items.get(position);
    }
}
