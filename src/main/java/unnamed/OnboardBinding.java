/*
 * Data binding for the onboarding screen. Two static tables tell BindingHelper.mapBindings where
 * the included toolbar layout and each view with an ID go in a ten-slot array, and the constructor
 * takes the button, toolbar and root from that array. A dirty-flag word, guarded by the instance
 * lock, records what must be re-applied; invalidateAll() sets it, and executeBindings() consumes
 * it to attach the button callback and hand view-model listeners to the toolbar. onFieldChange()
 * appends a customization fragment to the view model's item flow.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.zenratro.vdappsaas.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class OnboardBinding extends OnboardBindingBase implements BindingListener {
 
	
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final OnClickCallback mCallback2;

    public long mDirtyFlags;

    static {
        String[] includedLayouts = {"toolbar"};
        // Ten slots in total; slot 0 is the root, and the toolbar layout is included into slot 2.
        INCLUDES = new IncludedLayouts(10);
        INCLUDES.setIncludes(0, new int[]{2}, new int[]{R.layout.toolbar}, includedLayouts);

        VIEWS_WITH_IDS = new SparseIntArray();
        // Each ID is mapped to the array slot the private constructor reads it from, slots 3 to 9.
        VIEWS_WITH_IDS.put(R.id.the_onboard, 3);
        VIEWS_WITH_IDS.put(R.id.view2, 4);
        VIEWS_WITH_IDS.put(R.id.imageView3, 5);
        VIEWS_WITH_IDS.put(R.id.id_verifica, 6);
        VIEWS_WITH_IDS.put(R.id.textView3, 7);
        VIEWS_WITH_IDS.put(R.id.view3, 8);
        VIEWS_WITH_IDS.put(R.id.textView5, 9);
    }

    public OnboardBinding(View view) {
        this(view, BindingHelper.mapBindings(view, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private OnboardBinding(View view, Object[] mapBindings) {
        // Slots 1 and 2 hold the button and the toolbar binding, which the base class keeps.
        super(null, view, (Button) mapBindings[1], (ToolbarBinding) mapBindings[2]);

        // Starts with every bit set; invalidateAll() below then replaces the word with 4.
        this.mDirtyFlags = -1;

        TextView id_verifica = (TextView) mapBindings[6];
        ImageView imageView3 = (ImageView) mapBindings[5];
        TextView textView3 = (TextView) mapBindings[7];
        TextView textView5 = (TextView) mapBindings[9];
        TextView the_onboard = (TextView) mapBindings[3];
        View view2 = (View) mapBindings[4];
        View view3 = (View) mapBindings[8];

        ConstraintLayout rootLayout = (ConstraintLayout) mapBindings[0];
        button.setTag(null);
        rootLayout.setTag(null);

        BindingHelper toolbar = this.toolbar;
        if (toolbar != null) {
            // Links the included toolbar binding back to this one as its containing binding.
            toolbar.containingBinding = this;
        }
        this.bindRoot(view);
        // The callback must exist before executeBindings() attaches it on the next rebind.
        this.mCallback2 = new OnClickCallback(1, 2, this);
        this.invalidateAll();
    }

    // Appends a new entry to the view model's item list
    @Override
    public final void onFieldChange(int localFieldId) {
        // localFieldId is not read; with no view model set, the call does nothing.
        OnboardViewModel viewModel = this.viewModel;
        if (viewModel != null) {

            MutableStateFlow souceFLow = viewModel.items;
            Iterable iterable10 = (Iterable)souceFLow.getValue();
            // Builds a fresh list and sets it, rather than changing the current one, so the flow
            // holds a new value with one more fragment.
            Collection mutableList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable10, 10));

            for (final Object item : iterable10) {
                mutableList.add((Fragment) item);
            }
            
            mutableList=CollectionsKt.toMutableList((Collection) mutableList);
            mutableList.add(new CustomizeOnboardingFragment());
            souceFLow.setValue((List)mutableList);

        }

    }

    @Override
    public final void executeBindings() {
        ListenerImpl listenerImpl3;
        long mDirtyFlags;
        ListenerImpl listenerImpl;
        // The flags are taken and cleared under the lock, so changes that come in while bindings
        // run are kept for the next pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnboardViewModel viewModel = this.viewModel;
        // Mask 6 covers the bits with values 2 and 4; after invalidateAll() the word is 4, so this
        // part runs.
        long j2 = mDirtyFlags & 6;
        if (j2 != 0 && viewModel != null) {

            // Listener objects are created once and reused; later passes only point them at the
            // current view model.
            listenerImpl = this.firstListener;
            if (listenerImpl == null) {
                listenerImpl = new ListenerImpl(4);
                this.firstListener = listenerImpl;
            }
            listenerImpl.viewModel = viewModel;
            listenerImpl3 = this.secondListener;
            if (listenerImpl3 == null) {
                listenerImpl3 = new ListenerImpl(3);
                this.secondListener = listenerImpl3;
            }
            listenerImpl3.viewModel = viewModel;
        } else {
            // If flags are set but there is no view model, the toolbar gets null listeners, which
            // removes any it had.
            listenerImpl = null;
            listenerImpl3 = null;
        }
        if ((mDirtyFlags & 4) != 0) {
            this.button.setOnClickListener(this.mCallback2);
        }
        if (j2 != 0) {
            this.toolbar.setPrimaryListener(listenerImpl3);
            this.toolbar.setSecondaryListener(listenerImpl);
        }
        // The toolbar's own pending bindings run on every pass, whatever this binding's flags are.
        toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending if this binding or its toolbar has work left.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 4 instead of OR-ing it in, so any other set bits are dropped.
            this.mDirtyFlags = 4;
        }
        toolbar.invalidateAll();
        this.requestRebind();
    }

  
    /**
     * Listener objects created on demand and cached by executeBindings().
     */
    public ListenerImpl firstListener;
    
    
    public ListenerImpl secondListener;
     

}
