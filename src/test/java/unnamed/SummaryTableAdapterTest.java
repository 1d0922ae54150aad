/*
 * Submits two summary fields to SummaryTableAdapter under Robolectric, binds each position to a
 * fresh view holder, and reads the title and content text views. A diff callback defined here
 * compares fields by key for identity and by modified data for contents. The birth-date value is
 * expected to have its spaces turned into slashes, while the name keeps its space.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Rows of the summary data table; date fields are shown with slashes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SummaryTableAdapterTest {

    /**
     * The adapter constructor needs a diff callback. This one treats two fields as the same item
     * when their keys match, and as having the same contents when their modified data matches.
     */
    private static final class SameKey extends ItemDiffCallback {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return ((SummaryField) oldItem).key.equals(((SummaryField) newItem).key);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return ((SummaryField) oldItem).modifiedData.equals(((SummaryField) newItem).modifiedData);
        }
    }

    /**
     * Each call makes a new RecyclerView with a linear layout manager as the parent, creates a
     * holder for view type 0, and binds the given position into it.
     */
    private static SummaryRowViewHolder bind(SummaryTableAdapter adapter, int position) {
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
        parent.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        SummaryRowViewHolder holder = (SummaryRowViewHolder) adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void datesUseSlashesAndOtherFieldsAreShownAsTheyAre() {
        SummaryTableAdapter adapter = new SummaryTableAdapter(new SameKey());
        adapter.submitList(Arrays.asList(
                new SummaryField("PD_BirthDate_Out", "Birth date", "12 05 1990"),
                new SummaryField("PD_Name_Out", "Name", "ANA MARIA")));

        assertEquals(2, adapter.getItemCount());
        SummaryRowViewHolder date = bind(adapter, 0);
        assertEquals("Birth date", date.binding.titleItemSummaryTable.getText().toString());
        // The spaces in 12 05 1990 become slashes, giving 12/05/1990.
        assertEquals("12/05/1990", date.binding.contentItemSummaryTable.getText().toString());
        SummaryRowViewHolder name = bind(adapter, 1);
        // The name field is shown unchanged, keeping the space in ANA MARIA.
        assertEquals("ANA MARIA", name.binding.contentItemSummaryTable.getText().toString());
    }
}
