/*
 * Runs one of many small actions on a single untyped target, chosen by an integer kind, and
 * exposes them all through the zero-argument invoke. invoke sends boolean kinds to check and
 * side-effect kinds to perform (which then returns Unit), and builds and returns an object for the
 * remaining kinds. Each branch first casts target to the type its kind expects, so a mismatched
 * kind and target fails with ClassCastException. The only state is the two constructor values, so
 * an instance can be invoked again; the effect of a repeat depends on the branch, and kind 25
 * throws on its second run for the same file path.
 */
package unnamed

import androidx.lifecycle.ViewModelStoreOwner

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.zenratro.permissions.PermissionsActivity
import com.zenratro.vdappsaas.R

import java.io.File
import java.text.BreakIterator
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.Locale
import java.util.NoSuchElementException

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * kind is fixed at construction and picks the branch in invoke, check or perform; target is passed
 * untyped and cast inside that branch, and the 0 given to Lambda is the arity matching Function0.
 */
class DeferredAction3(val kind: Int, val target: Any?) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Boolean branch for kinds 0, 2 and 22; any other kind, 24 from invoke included, casts target
     * to PopupPlacementState.
     */
    fun check(): Boolean {
        val b = this.target
        return when (this.kind) {
            0 ->
                run {
                    // True when any enclosing ViewGroup delays its children's pressed state
                    var delay = false
                    // The walk starts at the view's direct parent and stops at the first parent
                    // that is not a ViewGroup, such as the view root, or at null.
                    var parent: ViewParent? = (b as View).parent
                    while (parent != null && parent is ViewGroup) {
                        val group = parent as ViewGroup
                        // The first ancestor that answers true ends the walk, so for a view inside
                        // a plain layout inside a container that delays pressed state, the result
                        // is true after two steps.
                        if (group.shouldDelayChildPressedState()) {
                            delay = true
                            break
                        }
                        parent = group.parent
                    }
                    delay
                }
            2 ->
                run {
                    val value = (b as MutableValueCell).value as TextSelectionConditions
                    // Short-circuit order matters: d.b() is checked first, g.value is cast to
                    // Boolean only if that fails, and a null f counts as false rather than
                    // throwing.
                    value.d.b() || value.g.value as Boolean || value.f?.c() == true
                }
            22 ->
                run {
                    val adapter = b as RefCountedAdapter
                    // a() is read again after b.b(refCount), so the negative check and the final
                    // comparison see the value after that call; if a() reflects the write, a
                    // starting count of 1 returns true and a starting count of 0 throws.
                    val refCount = adapter.a() - 1
                    adapter.b.b(refCount)
                    if (adapter.a() < 0) throw IllegalStateException("AdapterWithRefCount.decrementRefCount called too many times (refCount=${adapter.a()})")
                    adapter.a() == 0
                }
            else ->
                run {
                    // Kind 24 from invoke and any other unlisted kind end up here.
                    val popup = b as PopupPlacementState
                    // True only when both PopupPlacementState.g(popup) and the content size are non-null.
                    PopupPlacementState.g(popup) != null && popup.popupContentSize_bOM6tXw != null
                }
        }
    }

    fun perform() {
        val b = this.target
        when (this.kind) {
            1 -> {
                b as BringIntoViewScrollNode
                val requests = b.e
                // Pops and resumes requests from the top of the vector until one has a non-null
                // value that fails PackedOffsetOps.a; a null value counts as met.
                while (requests.a.n()) {
                    val vector = requests.a
                    // The last element sits at vector.a[vector.c - 1], so c is used as the element
                    // count for both the peek and the pop.
                    if (vector.m()) throw NoSuchElementException("MutableVector is empty.")
                    // The request's a is invoked to produce its current bounds before deciding
                    // whether to pop it.
                    val current = (vector.a[vector.c - 1] as QueuedBringIntoViewRequest).a.invoke() as BringIntoViewBounds?
                    if (current != null && !PackedOffsetOps.a(b.h(current, b.k), PackedOffsetOps.b)) break
                    (vector.p(vector.c - 1) as QueuedBringIntoViewRequest).b.m(Unit)
                }
                // j is cleared only when the current value also passes the PackedOffsetOps.b comparison.
                if (b.j) {
                    val current = b.c()
                    if (current != null && PackedOffsetOps.a(b.h(current, b.k), PackedOffsetOps.b)) b.j = false
                }
                // Assigned last, after the queue has been trimmed and j possibly cleared.
                b.m.d = BringIntoViewScrollNode.a(b)
            }
            4 ->
                run {
                    b as ExpandedStateHolder
                    // A toggle: the stored Boolean is read and its negation written back through
                    // h.b, so true becomes false and the next call restores true.
                    val expanded = !(b.h.value as Boolean)
                    b.h.b(expanded)
                }
            5 ->
                run {
                    // The drain repeats while ChangeObserverRegistry.a reports more work, so entries added during one
                    // pass are handled by a later pass.
                    do {
                        val registry = b as ChangeObserverRegistry
                        // The pending list f doubles as the lock, so two threads cannot drain it
                        // at the same time.
                        synchronized(registry.f) {
                            // c guards against re-entry: Kotlin's synchronized is reentrant, so a
                            // callback that starts another drain on the same thread finds c set
                            // and skips the nested pass.
                            if (!registry.c) {
                                registry.c = true
                                try {
                                    val pending = registry.f
                                    // size is captured once, so entries appended to f during this
                                    // pass are not visited until a later pass of the outer loop.
                                    val size = pending.c
                                    var i = 0
                                    if (size > 0) {
                                        val content = pending.a
                                        while (true) {
                                            val entry = content[i] as ChangeObserverEntry
                                            val items = entry.g
                                            val count = items.a
                                            var j = 0
                                            if (count > 0) {
                                                do {
                                                    val item = items.get(j)
                                                    // Every queued item of the entry is handed to the
                                                    // entry's callback a in index order.
                                                    entry.a.invoke(item)
                                                    j++
                                                } while (j < count)
                                            }
                                            // Items are cleared only after all of them were
                                            // delivered, so a throwing callback leaves the
                                            // remaining items queued.
                                            items.clear()
                                            i++
                                            if (i >= size) break
                                        }
                                    }
                                } finally {
                                    // In finally so that a throwing callback does not leave c set
                                    // and block every later drain.
                                    registry.c = false
                                }
                            }
                        }
                    } while (ChangeObserverRegistry.a(b as ChangeObserverRegistry))
                }
            6 ->
                run {
                    b as FocusInvalidationQueue
                    // Collect the focus targets found below every node queued in d into b
                    val iterator = (b.d as Set<*>).iterator()
                    while (iterator.hasNext()) {
                        var node: ModifierChainNode = ((iterator.next() as QueuedFocusEventNode) as ModifierChainNode).a_2
                        // Every queued node must have k set; an unset one aborts the whole pass.
                        if (!node.k) throw IllegalStateException("Check failed.")
                        // Explicit stack with room for 16 to start; it is seeded with e when set,
                        // otherwise with the node's children through ModifierNodeTreeHelpers.b.
                        val stack = GrowableObjectVector<ModifierChainNode>()
                        stack.a = arrayOfNulls<ModifierChainNode>(16)
                        stack.c = 0
                        val child = node.e
                        var visitChildren: Boolean
                        if (child == null) {
                            visitChildren = true
                        } else {
                            stack.c(child)
                            visitChildren = false
                        }
                        // Depth-first traversal of the queued node's subtree: the first round
                        // pushes the children of the starting node, and each later round pops the
                        // most recently pushed node.
                        l2@ while (true) {
                            if (visitChildren) {
                                ModifierNodeTreeHelpers.b(stack, node)
                                visitChildren = false
                                continue
                            }
                            if (!stack.n()) break
                            node = stack.p(stack.c - 1) as ModifierChainNode
                            // When bit 0x400 of c is clear, the popped node is not searched along
                            // e; instead its own children are pushed in the next round.
                            if ((node.c and 0x400) == 0) {
                                visitChildren = true
                                continue
                            }
                            var current: ModifierChainNode? = node
                            // Follows e links to the first node with 0x400 in b; only that node is
                            // kept, and only if it is a FocusTargetNode.
                            while (current != null) {
                                if ((current.b and 0x400) != 0) {
                                    if (current is FocusTargetNode) {
                                        (b.b as MutableSet<Any?>).add(current)
                                    }
                                    // Only the first node on the e chain with bit 0x400 in b is
                                    // considered; continue@l2 drops the rest of that chain and
                                    // returns to the stack.
                                    continue@l2
                                }
                                current = current.e
                            }
                        }
                    }
                    (b.d as MutableSet<*>).clear()

                    // Update the state of each queued owner from the focus targets below it
                    val focusedNodes = LinkedHashSet<FocusTargetNode>()
                    // Second phase: each queued owner receives a state derived from the focus
                    // targets found below it.
                    for (owner in b.c as Set<FocusEventModifierNode>) {
                        val node = (owner as ModifierChainNode).a_2
                        val attached = node.k
                        // Inactive is the default, sent unchanged to an owner whose node has k
                        // unset.
                        var state = FocusTargetState.Inactive
                        if (attached) {
                            if (!attached) throw IllegalStateException("Check failed.")
                            val stack = GrowableObjectVector<ModifierChainNode>()
                            stack.a = arrayOfNulls<ModifierChainNode>(16)
                            stack.c = 0
                            val child = node.e
                            if (child == null) {
                                ModifierNodeTreeHelpers.b(stack, node)
                            } else {
                                stack.c(child)
                            }
                            var activeNode: FocusTargetNode? = null
                            // requiresUpdate is cleared when a found target is also in b.b; such
                            // an owner is skipped without h being called, and that target is
                            // reported in the third phase through focusedNodes.
                            var requiresUpdate = true
                            var hasMultiple = false
                            while (stack.n()) {
                                val popped = stack.p(stack.c - 1) as ModifierChainNode
                                if ((popped.c and 0x400) == 0) {
                                    ModifierNodeTreeHelpers.b(stack, popped)
                                    continue
                                }
                                var current: ModifierChainNode? = popped
                                while (current != null) {
                                    if ((current.b and 0x400) != 0) {
                                        if (current is FocusTargetNode) {
                                            // A second FocusTargetNode below the same owner sets
                                            // hasMultiple, and the state then comes from
                                            // FocusStates.p instead of from a single target.
                                            if (activeNode != null) hasMultiple = true
                                            if ((b.b as Set<*>).contains(current)) {
                                                focusedNodes.add(current)
                                                requiresUpdate = false
                                            }
                                            activeNode = current
                                        }
                                        break
                                    }
                                    current = current.e
                                }
                            }
                            if (!requiresUpdate) continue
                            if (hasMultiple) {
                                state = FocusStates.p(owner)
                            } else if (activeNode != null) {
                                // With exactly one target, the owner takes that target's l; a null
                                // l leaves Inactive.
                                val l = activeNode.l
                                if (l != null) state = l
                            }
                        }
                        // For example, an owner with one target whose l is non-null and which is
                        // not queued in b.b receives that l here.
                        owner.h(state)
                    }
                    (b.c as MutableSet<*>).clear()

                    // Refresh the queued focus targets and report those whose state changed
                    for (focusNode in b.b as Set<FocusTargetNode>) {
                        // Only targets with k set are refreshed; the others are dropped by the
                        // clear after the loop.
                        if (focusNode.k) {
                            val previous = focusNode.l
                            focusNode.r()
                            // previous is captured before r() runs, so a target is reported only
                            // when r() changed l or when phase two placed it in focusedNodes,
                            // which forces a report even without a change.
                            if (previous == focusNode.l && !focusedNodes.contains(focusNode)) continue
                            FocusStates.x(focusNode)
                        }
                    }
                    (b.b as MutableSet<*>).clear()

                    // Each set was cleared after its own phase; these checks throw if a call made
                    // in a later phase added to one of them again.
                    focusedNodes.clear()
                    if (!(b.d as Set<*>).isEmpty())
                        throw IllegalStateException("Check failed.")
                    if (!(b.c as Set<*>).isEmpty())
                        throw IllegalStateException("Check failed.")
                    if (!(b.b as Set<*>).isEmpty())
                        throw IllegalStateException("Check failed.")
                }
            7 ->
                run {
                    b as FocusTargetNode
                    // The only action for kind 7 is calling q on the FocusTargetNode; Unit is
                    // returned explicitly from the run block.
                    b.q()
                    Unit
                }
            8 ->
                run {
                    b as InvokedFlagCallback
                    // c is set before e runs, so e already sees the flag as true.
                    b.c = true
                    b.e.invoke()
                }
            9 ->
                run {
                    b as ContentReadyFlagHolder
                    // Writes true through i.b and returns nothing.
                    b.i.b(true)
                }
            12 ->
                run {
                    val holder = (b as SubcomposeLayoutState).a()
                    val iterator = holder.e.entries.iterator()
                    // Every SubcompositionNodeState in e is marked with d = true before L can run.
                    while (iterator.hasNext()) {
                        (iterator.next().value as SubcompositionNodeState).d = true
                    }
                    val node = holder.a
                    // L(false) runs only when node.F.c is false, and always after every entry of e
                    // has been marked.
                    if (!node.F.c) {
                        node.L(false)
                    }
                    Unit
                }
            13 ->
                run {
                    b as ModifierLocalManager
                    // f is reset at the start, so the manager counts as unscheduled while the
                    // queues are processed.
                    b.f = false
                    // A set, so a ModifierLocalReaderNode reached from several entries gets u() once, after both lists
                    // are done.
                    val set = HashSet<ModifierLocalReaderNode>()
                    // d and e are parallel vectors: the layout node at index i pairs with the key
                    // at index i of e, so e must hold at least as many entries as d.
                    val layoutNodes = b.d
                    val layoutCount = layoutNodes.c
                    val layoutEntries = b.e

                    if (layoutCount > 0) {
                        val content = layoutNodes.a
                        var i = 0
                        do {
                            val layoutNode = content[i] as ComposeLayoutNode
                            val entry = layoutEntries.a[i] as ModifierLocalKey
                            // The search starts from the head node E.f of each layout node, and
                            // only when that head has k set.
                            val head = layoutNode.E.f as ModifierChainNode
                            if (head.k) ModifierLocalManager.b(head, entry, set)
                            i++
                        } while (i < layoutCount)
                    }
                    // Both layout vectors are emptied through j() after the pass, whether or not
                    // any head was attached.
                    layoutNodes.j()
                    layoutEntries.j()

                    val nodes = b.b
                    val nodeCount = nodes.c
                    val nodeEntries = b.c

                    if (nodeCount > 0) {
                        val content = nodes.a
                        var i = 0
                        do {
                            // The second pair works the same way: node i of b pairs with key i of
                            // c, and detached nodes are skipped.
                            val node: ModifierChainNode = content[i] as ModifierLocalReaderNode
                            val entry = nodeEntries.a[i] as ModifierLocalKey
                            if (node.k) ModifierLocalManager.b(node, entry, set)
                            i++
                        } while (i < nodeCount)
                    }

                    nodes.j()
                    nodeEntries.j()

                    // u() runs only after both lists are processed and both pairs of vectors
                    // emptied.
                    for (hc in set) {
                        hc.u()
                    }
                }
            14 ->
                run {
                    b as ComposeLayoutNode
                    val sz = b.F
                    // sz.k.p is set unconditionally, and l.m only when l exists.
                    sz.k.p = true
                    val q = sz.l
                    if (q != null) {
                        q.m = true
                    }
                    Unit
                }
            15 ->
                run {
                    val b2 = b as LayerNodeCoordinator
                    // When j is null, nothing happens and Unit is returned.
                    b2.j?.t0()
                    Unit
                }
            16 ->
                run {
                    val b2 = b as kotlin.jvm.functions.Function1<Any?, Any?>
                    // The target itself is a one-argument function, called with
                    // LayerNodeCoordinator.G.
                    b2.invoke(LayerNodeCoordinator.G)
                    Unit
                }
            17 ->
                run {
                    b as AndroidComposeHostView
                    val motionEvent = b.D0
                    if (motionEvent != null) {
                        val actionMasked = motionEvent.actionMasked
                        // Only when the stored event's masked action is 7 or 9 are E0 stamped with
                        // uptime and H0 posted; other actions and a null D0 do nothing.
                        if (actionMasked == 7 || actionMasked == 9) {
                            b.E0 = SystemClock.uptimeMillis()
                            b.post(b.H0)
                        }
                    }
                }
            else -> {
                // Any other kind performs only the cast, so the sole effect is a
                // ClassCastException when target has the wrong type.
                b as nO
            }
        }
    }

    /**
     * Boolean kinds go through check, side-effect kinds through perform and return Unit, and the
     * rest return a value; any unlisted kind casts target to InjectedBindingActivity.
     */
    override fun invoke(): Any? {
        return when (this.kind) {
            0 ->
                this.check()
            2 ->
                this.check()
            22 ->
                this.check()
            24 ->
                this.check()
            // These kinds are run for their side effects and return Unit; the ones before them
            // return check's Boolean.
            1, 4, 5, 6, 12, 13, 14, 15, 16, 17, 8, 9, 7 ->
                this.perform()
            19 ->
                run {
                    val b = target as ParagraphTextLayout
                    // The break iterator follows the text locale taken from b.a.g, so word
                    // boundaries depend on the language of the paragraph style.
                    val textLocale: Locale = b.a.g.textLocale
                    val text = b.d.h()
                    val ct = TextWordBoundaries()
                    val length = text.length
                    if (text.length < 0) {
                        throw IllegalArgumentException("input start index is outside the CharSequence")
                    }

                    if (length < 0 || length > text.length) {
                        throw IllegalArgumentException("input end index is outside the CharSequence")
                    }

                    // getWordInstance gives boundaries between words, punctuation and spaces, not
                    // between characters or sentences.
                    val wordInstance = BreakIterator.getWordInstance(textLocale)
                    Math.max(0, -50)
                    Math.min(text.length, length + 50)
                    // The iterator is built over the whole text, with length equal to text.length,
                    // and then stored in the returned TextWordBoundaries.
                    wordInstance.setText(CharSequenceCharacterIterator(text, length))
                    ct.iterator = wordInstance
                    ct
                }
            10 ->
                run {
                    val l = (target as Cb0)
                    l.b
                }
            11 ->
                run {
                    (target as ComputedValueSource).h()
                }
            20 ->
                run {
                    // The d of the layout result is wrapped in a new PlatformTextLayoutHelper,
                    // which is created on every call.
                    val b = (target as PlatformTextLayoutResult).d
                    val layout = PlatformTextLayoutHelper(b)
                    layout
                }
            25 -> {
                // The file comes from invoking the store's a, and its absolute path is the
                // registry key, so two File objects that name the same file collide.
                val file = (target as FileBackedDataStore).a.invoke() as File
                val absolutePath = file.absolutePath
                // Check and add happen together under FileBackedDataStore.k, so two callers with the same path
                // cannot both pass.
                synchronized(FileBackedDataStore.k) {
                    val set = FileBackedDataStore.j
                    // add returns false when the path is already registered; the first invoke for
                    // a path returns the file, and any later one, from this store or another,
                    // throws.
                    if (!set.add(absolutePath)) {
                        throw IllegalStateException(
                            "There are multiple DataStores active for the same file: ${file}." +
                                    " You should either maintain your DataStore as a singleton or" +
                                    " confirm that there is no two DataStore's active on the same file" +
                                    " (by confirming that the scope is cancelled)."
                        )
                    }
                }
                file
            }
            27 -> {
                val activity = target as PermissionsActivity
                // extra!! throws NullPointerException when the intent has no PERMISSIONS_EXTRA
                // list.
                val extra = activity.getIntent().getStringArrayListExtra("PERMISSIONS_EXTRA")
                val names = extra!!.toList() as Iterable<String>
                // The capacity matches the name count when it is known; each name becomes one
                // PermissionItem, in the same order.
                val permissions: MutableList<PermissionItem> = ArrayList(if (names is Collection<*>) names.size else 10)
                for (str in names) {
                    permissions.add(PermissionItem(str))
                }
                permissions
            }
            26 -> {
                val owner = target as ViewModelStoreOwner
                val factory = SavedStateHandlesViewModelFactory(0)
                val key = "androidx.lifecycle.internal.SavedStateHandlesVM"
                // The key is a fixed string, so each call with the same owner asks the provider
                // for the same keyed entry.
                KeyedViewModelProvider(owner, factory).o(SavedStateHandlesViewModel::class.java, key) as SavedStateHandlesViewModel
            }
            21 -> {
                // "input_method" is the standard Context.INPUT_METHOD_SERVICE name; the non-null
                // cast throws if the service lookup returns null.
                val service = (target as ViewTextInputService).a.context.getSystemService("input_method")
                service as InputMethodManager
            }
            28 -> {
                // Inflating with a null parent and attachToRoot false returns the layout's own
                // root, which is detached, so the caller decides where it goes.
                val root: View = LayoutInflater.from((target as ConfirmDialog).context)
                        .inflate(R.layout.dialog, null, false)

                val cancelId = R.id.bt_cancel
                // Each required child is looked up by id, and a missing one throws
                // NullPointerException naming that id's resource.
                val btCancel = ViewBindingUtil.findChildViewById(root, cancelId) as Button?
                val cancelButton = if (btCancel == null)
                    throw NullPointerException(
                        "Missing required view with ID: "
                            .plus(root.getResources().getResourceName(cancelId))
                    )
                else
                    btCancel

                val confirmId = R.id.bt_confirm
                val btConfirm = ViewBindingUtil.findChildViewById(root, confirmId) as Button?
                val confirmButton = if (btConfirm == null)
                    throw NullPointerException(
                        "Missing required view with ID: "
                            .plus(root.getResources().getResourceName(confirmId))
                    )
                else
                    btConfirm

                val closeId = R.id.iv_close
                val ivClose = ViewBindingUtil.findChildViewById(root, closeId) as ImageView?
                val closeImage = if (ivClose == null)
                    throw NullPointerException(
                        "Missing required view with ID: "
                            .plus(root.getResources().getResourceName(closeId))
                    )
                else
                    ivClose

                val imageId = R.id.iv_image
                val ivImage = ViewBindingUtil.findChildViewById(root, imageId) as ImageView?
                val image = if (ivImage == null)
                    throw NullPointerException(
                        "Missing required view with ID: "
                            .plus(root.getResources().getResourceName(imageId))
                    )
                else
                    ivImage

                val infoId = R.id.tv_info
                val tvInfo = ViewBindingUtil.findChildViewById(root, infoId) as TextView?
                val infoText = if (tvInfo == null)
                    throw NullPointerException(
                        "Missing required view with ID: "
                            .plus(root.getResources().getResourceName(infoId))
                    )
                else
                    tvInfo

                val titleId = R.id.tv_title
                val tvTitle = ViewBindingUtil.findChildViewById(root, titleId) as TextView?
                val titleText = if (tvTitle == null)
                    throw NullPointerException(
                        "Missing required view with ID: "
                            .plus(root.getResources().getResourceName(titleId))
                    )
                else
                    tvTitle

                val dividerId = R.id.view2
                // view2 must be present in the layout but is not kept in the binding.
                if (ViewBindingUtil.findChildViewById(root, dividerId) == null)
                    throw NullPointerException(
                        "Missing required view with ID: "
                            .plus(root.getResources().getResourceName(dividerId))
                    )

                // The root must be a CardView, or this cast throws ClassCastException.
                DialogBinding(
                    root as CardView, cancelButton, confirmButton, closeImage,
                    image, infoText, titleText
                )
            }
            23 -> {
                val view = (target as InputConnectionViewHolder).a
                // false tells BaseInputConnection that the view is not a full editor.
                BaseInputConnection(view, false)
            }
            3 ->
                run {
                    (target as c20).a.f()
                }
            else -> {
                ((target as BindingActivity).createBinding())
            }
        }
    }
}
