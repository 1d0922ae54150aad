/*
 * Binds a verification-type selection screen: mapBindings fills an array whose slots 1 to 4 hold
 * the recycler view, the included toolbar, the title and the start button. Invalidation sets dirty
 * bits and requests a rebind. executeBindings takes and clears those bits under the lock. It then
 * pushes the verification list into the recycler's adapter and hands the selected state, wrapped
 * in two cached ItemsBinding objects, to the helper binding before running the helper's own
 * pending bindings.
 */
package unnamed

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zenratro.vdappsaas.R

class SelectTypeVerificationBinding private constructor(root: View, bindings: Array<Any?>) :
    SelectTypeVerificationBindingBase(
        null,
        root,
        bindings[4] as Button,
        bindings[1] as RecyclerView,
        bindings[2] as ToolbarBinding,
        bindings[3] as TextView
    ) {
    private var itemsBindingA: ItemsBinding? = null
    private var itemsBindingB: ItemsBinding? = null
    /**
     * Starts with every bit set; the init block's invalidateAll replaces it with 0x8.
     */
    private var dirtyFlags: Long = -1

    /**
     * Maps 5 views from root into the array that the private constructor reads by index.
     */
    constructor(root: View) : this(root, BindingHelper.mapBindings(root, 5, includes, viewIds))

    companion object {
        // The layout at index 0 includes the toolbar layout into slot 2 under the tag toolbar.
        private val includes = IncludedLayouts(5).apply {
            setIncludes(0, intArrayOf(2), intArrayOf(R.layout.toolbar), arrayOf("toolbar"))
        }
        // Puts the title and start-button ids into slots 3 and 4 of the bindings array.
        private val viewIds = SparseIntArray().apply {
            put(R.id.tv_title, 3)
            put(R.id.bt_start, 4)
        }
    }

    @Suppress("NOTHING_TO_INLINE")
    private inline fun RecyclerView.adapterBindRv(
        verificationList: List<ListingVerificationResponse>
    ) {
        (adapter as OptionsTypesVerificationsAdapter).setList(verificationList)
    }

    init {
        (bindings[0] as ConstraintLayout).tag = null
        recyclerView.tag = null
        helper?.containingBinding = this
        setRootTag(root)
        invalidateAll()
    }

    override fun executeBindings() {
        var snapshotFlags: Long
        synchronized(this) {
            snapshotFlags = dirtyFlags
            dirtyFlags = 0L
        }
        val snapshot_verification_state = verificationState
        val snapshot_selected_state = selectedState
        var data_items_b: ItemsBinding? = null
        // Bits 0x2 and 0x8 ask for the list. After invalidateAll the flags are 0x8, and 0x8 and
        // 0xa gives 0x8, so a full rebind reads the list.
        val listFlags = snapshotFlags and 0xaL
        val data_verificationState_list =
            if (listFlags != 0L && snapshot_verification_state != null) snapshot_verification_state.list else null
        // Bits 0x4 and 0x8 ask for the selected state, so 0x8 also triggers this part.
        val itemsFlags = snapshotFlags and 0xcL
        val data_items_a: ItemsBinding?
        if (itemsFlags != 0L && snapshot_selected_state != null) {
            // Each ItemsBinding is built once, with 1 or 0, and later passes only replace its
            // value.
            data_items_a = itemsBindingA ?: ItemsBinding(1).also { itemsBindingA = it }
            data_items_a.value = snapshot_selected_state
            data_items_b = itemsBindingB ?: ItemsBinding(0).also { itemsBindingB = it }
            data_items_b.value = snapshot_selected_state
        } else {
            data_items_a = null
        }

        if (listFlags != 0L && data_verificationState_list != null) {
            // When the list bit is set but verificationState or its list is null, the list is
            // left as it is.
            recyclerView.adapterBindRv(data_verificationState_list)
        }

        // b, built with 0, goes to setItemsA and a, built with 1, to setItemsB. A null selected
        // state passes null to both.
        if (itemsFlags != 0L) {
            helper.setItemsA(data_items_b)
            helper.setItemsB(data_items_a)
        }

        // Runs on every pass, even when none of this binding's own bits were set.
        helper.executePendingBindings()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return helper.hasPendingBindings()
    }

    /**
     * Resets the flags to 0x8 alone, which covers both the list and the selected state.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8
        }
        helper.invalidateAll()
        requestRebind()
    }
}
