/*
 * Binds a status summary screen to a SummaryState. It maps the layout's views into indexed slots
 * and links four included status item bindings to this parent. Each bind pass paints the result
 * card and title from the general result, sets each item's status and label, and shows the video
 * row only when a video status exists. Dirty bits guarded by the instance lock decide which parts
 * a pass touches, and invalidateAll marks everything and asks for a rebind.
 */
package unnamed;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;
import com.zenratro.vdappsaas.R;

/**
 * Binding para el layout de resumen de estado.
 */
public final class StatusSummaryBinding extends BindingBase {

    /**
     * Holds the includes placed inside slot 3 and slot 4, for a binding with 20 view slots in
     * total.
     */
    public static final IncludedLayouts INCLUDES;
    /**
     * Maps view ids that have no field of their own to slots 9 through 19, so mapBindings can
     * place them.
     */
    public static final SparseIntArray VIEW_INDEX_BY_ID;

    public final StatusItemBinding docItem;
    public final StatusItemBinding selfieItem;
    public final StatusItemBinding aliveItem;
    public final LinearLayout statusContainer;
    public final StatusItemBinding videoItem;
    public final TextView titleView;

    /**
     * Bit 2 asks for a full refresh that includes labels, and either bit 1 or bit 2 refreshes the
     * state-driven views; it is read and cleared under the instance lock.
     */
    public long dirtyFlags = -1;

    static {
        INCLUDES = new IncludedLayouts(20);
        // Configuracion de includes inline
        String[] itemDoc = new String[]{"item_status_summry_result", "item_status_summry_result", "item_status_summry_result"};
        // The three status items inside slot 3 go to slots 5, 6 and 8, which the constructor reads
        // as document, selfie and alive.
        INCLUDES.setIncludes(3, new int[]{5, 6, 8}, new int[]{R.layout.item_status_summry_result, R.layout.item_status_summry_result, R.layout.item_status_summry_result}, itemDoc);
        String[] itemVideo = new String[]{"item_status_summry_result"};
        // The single item inside slot 4 goes to slot 7, which the constructor reads as the video
        // item.
        INCLUDES.setIncludes(4, new int[]{7}, new int[]{R.layout.item_status_summry_result}, itemVideo);

        VIEW_INDEX_BY_ID = new SparseIntArray();
        VIEW_INDEX_BY_ID.put(R.id.container_viewPager, 9);
        VIEW_INDEX_BY_ID.put(R.id.viewPager2, 10);
        VIEW_INDEX_BY_ID.put(R.id.springDotsIndicator, 11);
        VIEW_INDEX_BY_ID.put(R.id.v_separator, 12);
        VIEW_INDEX_BY_ID.put(R.id.nestedScrollView, 13);
        VIEW_INDEX_BY_ID.put(R.id.textView6, 14);
        VIEW_INDEX_BY_ID.put(R.id.view2, 15);
        VIEW_INDEX_BY_ID.put(R.id.listViewFragmentSummaryTable, 16);
        VIEW_INDEX_BY_ID.put(R.id.container_button, 17);
        VIEW_INDEX_BY_ID.put(R.id.button_repeat_process, 18);
        VIEW_INDEX_BY_ID.put(R.id.button_back_home, 19);
    }

    public StatusSummaryBinding(@NonNull View root) {
        // Builds the 20-slot view array once and passes it to the private constructor.
        this(root, mapBindings(root, 20, INCLUDES, VIEW_INDEX_BY_ID));
    }

    // The views are mapped once and handed to the superclass and this constructor
    private StatusSummaryBinding(View root, Object[] views) {
        super(null, root,
            (Button) views[19],
            (Button) views[18],
            (FrameLayout) views[1],
            (LinearLayout) views[3],
            (RecyclerView) views[16],
            (SpringDotsIndicator) views[11],
            (ViewPager2) views[10]);

        resultContainer.setTag(null);
        validationItemsLayout.setTag(null);

        ConstraintLayout container = (ConstraintLayout) views[0];
        container.setTag(null);

        TextView title = (TextView) views[2];
        this.titleView = title;
        title.setTag(null);

        StatusItemBinding doc = (StatusItemBinding) views[5];
        this.docItem = doc;
        // An included slot can be empty, so the link back to this parent is set only when the item
        // is present.
        if (doc != null) doc.containingBinding = this;

        StatusItemBinding selfie = (StatusItemBinding) views[6];
        this.selfieItem = selfie;
        if (selfie != null) selfie.containingBinding = this;

        StatusItemBinding alive = (StatusItemBinding) views[8];
        this.aliveItem = alive;
        if (alive != null) alive.containingBinding = this;

        LinearLayout videoContainer = (LinearLayout) views[4];
        this.statusContainer = videoContainer;
        videoContainer.setTag(null);

        StatusItemBinding video = (StatusItemBinding) views[7];
        this.videoItem = video;
        if (video != null) video.containingBinding = this;

        setRootTag(root);
        // Marks all parts dirty and requests the first bind, so the views match the state before
        // any change arrives.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Takes a snapshot of the dirty bits and clears them under the lock, so marks set during
        // this pass wait for the next one.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        SummaryState state = this.summaryState;
        ResultStatus generalResult = null;
        int docText = 0, selfieText = 0, videoText = 0, aliveText = 0;
        boolean videoVisible = false;

        if ((flags & 3) != 0) {
            // With no state, every status stays 0 and the general result stays null.
            if (state != null) {
                aliveText = state.aliveStatus;
                docText = state.docStatus;
                generalResult = state.generalResult;
                videoText = state.videoStatus;
                selfieText = state.selfieStatus;
            }

            // A video status of -1 means there is no video row; a null state leaves it at 0, so
            // the row is shown.
            videoVisible = videoText != -1;

            if ((flags & 3) != 0) {
                // Records the chosen branch in the local copy only: bit 8 for visible, bit 4 for
                // hidden.
                flags |= videoVisible ? 8L : 4L;
            }
        }

        if ((flags & 3) != 0) {
            View root = this.resultContainer;
            boolean enabled = ThemeSettings.useResultColors;
            Context context = root.getContext();
            // A null result gives -1, which matches no branch and leaves the card as it was.
            // Ordinal 0 hides the card (8 is GONE), while 1 and 2 paint it with the primary or
            // secondary card color, but only when result colors are enabled.
            int ordinal = generalResult == null ? -1 : generalResult.ordinal();
            if (ordinal != 0) {
                boolean colorsEnabled = ThemeSettings.useResultColors;
                if (ordinal != 1) {
                    if (ordinal == 2 && colorsEnabled) {
                        root.setBackgroundColor(ResultColors.secondaryCardColor(context));
                    }
                } else if (colorsEnabled) {
                    root.setBackgroundColor(ResultColors.primaryCardColor(context));
                }
            } else {
                root.setVisibility(8);
            }

            TextView title = this.titleView;
            Context titleContext = title.getContext();
            // The title color follows the same ordinals, except that ordinal 0 leaves the title
            // untouched.
            int titleOrdinal = generalResult == null ? -1 : generalResult.ordinal();
            boolean textColorsEnabled = ThemeSettings.useResultColors;
            if (titleOrdinal != 1) {
                if (titleOrdinal == 2 && textColorsEnabled) {
                    title.setTextColor(ResultColors.secondaryTextColor(titleContext));
                }
            } else if (textColorsEnabled) {
                title.setTextColor(ResultColors.primaryTextColor(titleContext));
            }

            docItem.setStatus(docText);
            selfieItem.setStatus(selfieText);
            aliveItem.setStatus(aliveText);
            // 0 is VISIBLE and 8 is GONE; the video item still gets its status while the row is
            // hidden.
            if (videoVisible) {
                statusContainer.setVisibility(0);
            } else {
                statusContainer.setVisibility(8);
            }
            videoItem.setStatus(videoText);
        }

        // Labels come from string resources and are set only on a full refresh, because they do
        // not depend on the state.
        if ((flags & 2) != 0) {
            docItem.setLabel(rootView.getResources().getString(R.string.validation_doc));
            selfieItem.setLabel(rootView.getResources().getString(R.string.validation_selfie));
            aliveItem.setLabel(rootView.getResources().getString(R.string.validation_alive));
            videoItem.setLabel(rootView.getResources().getString(R.string.validation_video));
        }

        // Runs every child pass whatever the flags are, so the statuses and labels handed down
        // above take effect now.
        docItem.executePendingBindings();
        selfieItem.executePendingBindings();
        videoItem.executePendingBindings();
        aliveItem.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own dirty bits first; otherwise any child with pending work makes the
            // answer true.
            if (dirtyFlags != 0) return true;
        }
        return docItem.hasPendingBindings()
            || selfieItem.hasPendingBindings()
            || videoItem.hasPendingBindings()
            || aliveItem.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 2 falls inside mask 3, so the next pass redraws the state-driven views as
            // well as the labels.
            dirtyFlags = 2;
        }
        docItem.invalidateAll();
        selfieItem.invalidateAll();
        videoItem.invalidateAll();
        aliveItem.invalidateAll();
        requestRebind();
    }
}
