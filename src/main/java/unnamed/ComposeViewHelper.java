/*
 * Attaches composed UI content to a view group. On the first call only, it starts global snapshot
 * handling: it launches a coroutine loop in a scope built from LazyMainDispatcher.n and registers
 * a write observer, and both share one channel. Every call then reuses or creates an
 * AndroidComposeHostView as the group's first child and may prepare inspection support. It also
 * reuses a LifecycleComposition kept in the host view's tag, so repeated calls replace the content
 * instead of building a new wrapper.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.zenratro.vdappsaas.R;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.WeakHashMap;

public abstract class ComposeViewHelper {
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height; every host view added
     * here shares this one instance.
     */
    public static final ViewGroup.LayoutParams wrapContentParams = new ViewGroup.LayoutParams(-2, -2);

    /**
     * Reuses an AndroidComposeHostView found at child 0, or else adds a new one with wrap-content size. It then sets
     * the content on the composition kept in the view's tag.
     */
    public static final LifecycleComposition setContent(L l, ParentCompositionContext parent, ContentLambda content) {
        Intrinsics.checkNotNullParameter(l, "<this>");
        // This block runs only for the call that flips GlobalSnapshotManagerStartFlag.a from false to true.
        boolean compareAndSet = GlobalSnapshotManagerStartFlag.a.compareAndSet(false, true);
        if (compareAndSet) {
            Channel channel = ChannelKt.Channel(-1, BufferOverflow.SUSPEND, null);
            CollectionUtils2.launch(CoroutineScopeKt.CoroutineScope((CoroutineContext) LazyMainDispatcher.n.getValue()), null, 0, new GlobalSnapshotAdvanceLoop(channel, null), 3);
            // The observer and the launched loop get the same channel, and that channel is what
            // links the writes the observer sees to the loop.
            GlobalSnapshotWriteObserver observer = new GlobalSnapshotWriteObserver(19, channel);
            Object lock = GlobalSnapshotAdvancer.b;
            // GlobalSnapshotAdvancer.g is only changed while holding GlobalSnapshotAdvancer.b.
            synchronized (lock) {
                GlobalSnapshotAdvancer.g.add(observer);
            }
            GlobalSnapshotAdvancer.e(NoOpSnapshotAdvanceAction.b);
        }
        AndroidComposeHostView composeView = null;
        // Only child 0 is checked. If it is some other view, the existing children stay and a new
        // host is appended after them.
        if (l.getChildCount() > 0) {
            View childAt = l.getChildAt(0);
            if (childAt instanceof AndroidComposeHostView) {
                composeView = (AndroidComposeHostView) childAt;
            }
        } else {
            l.removeAllViews();
        }
        if (composeView == null) {
            Context context = l.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            composeView = new AndroidComposeHostView(context);
            l.addView(composeView.getView(), wrapContentParams);
        }
        // Only on API 29 and above, and only when ViewInspectionHelper.a.a gives a non-empty result. A failure to
        // set the field is ignored.
        if (Build.VERSION.SDK_INT >= 29 && !ViewInspectionHelper.a.a(composeView).isEmpty()) {
            // The set is backed by a WeakHashMap, so it holds its elements weakly and they drop
            // out once nothing else reaches them.
            composeView.setTag(R.id.inspection_slot_table_set, Collections.newSetFromMap(new WeakHashMap()));
            try {
                // setBoolean with a null target works only because field a is static. Any
                // exception, such as a missing field, is swallowed, so setContent still goes on.
                Field declaredField = DebugInspectorInfoFlag.class.getDeclaredField("a");
                declaredField.setAccessible(true);
                declaredField.setBoolean(null, true);
            } catch (Exception e) {
            }
        }
        ComposeLayoutNode root = composeView.getRoot();
        RootLayoutNodeApplier applier = new RootLayoutNodeApplier(root);
        Object shared = CompositionLock.a;
        UiCompositionImpl newComposition = new UiCompositionImpl(parent, applier);
        Object tag = composeView.getView().getTag(R.id.wrapped_composition_tag);
        // The tag survives between calls. The first call stores a new LifecycleComposition built
        // around newComposition, and later calls on the same host find it and only pass new
        // content through d.
        LifecycleComposition composition = tag instanceof LifecycleComposition ? (LifecycleComposition) tag : null;
        if (composition == null) {
            composition = new LifecycleComposition(composeView, newComposition);
            composeView.getView().setTag(R.id.wrapped_composition_tag, composition);
        }
        composition.d(content);
        return composition;
    }
}
