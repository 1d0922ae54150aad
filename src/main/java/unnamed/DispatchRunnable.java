/*
 * Packs many unrelated deferred jobs into one Runnable. The constructor stores an integer mode and
 * a target object, and run() switches on the mode, casts the target to the type that mode expects
 * and acts on it. Modes 0, 1 and 3 to 9 drive a video selfie capture on a VideoSelfieFragment
 * (overlays, instruction text, beeps, countdowns, stopping the recording), mode 2 finishes a video
 * activity, mode 10 records the app going to the background, modes 11 to 15 step widgets, and
 * other modes leave the splash screen. Case 6 chains into case 5, and case 9 into case 8, by
 * passing this as the new target.
 */
package unnamed;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.OverScroller;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;
import com.zenratro.vdappsaas.ui.init.InitActivity;
import com.zenratro.vdappsaas.ui.splash.SplashImageActivity;

import androidx.customview.widget.ViewDragHelper;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class DispatchRunnable implements Runnable {
    /**
     * Picks the branch in run(); any value outside 0 to 15 falls to the default branch, which
     * treats the target as a SplashImageActivity.
     */
    public final int mode;
    /**
     * Its runtime type must match the mode or the first cast throws ClassCastException:
     * VideoFragmentTask for 0, 1, 3, 4, 6 and 9, DispatchRunnable for 5 and 8, BaseVideoActivity
     * for 2, CacheStore for 7, UpdateWorker for 10, CallbackImpl for 11, TextInputLayout for 12,
     * FrameBuffer for 13, FlingRunnable for 14 and DotsHost for 15.
     */
    public final Object target;

    public DispatchRunnable(final int n, final Object target) {
        this.mode = n;
        this.target = target;
    }

    @Override
    public final void run() {
        // Cases 6 and 9 fall back to this state when there is no recording or no ready document.
        final VideoState noDetection = VideoState.VIDEO_SHOW_DOCUMENT_NO_DETECTION;
        switch (this.mode) {
            // Ends the document phase. It queues VideoFragmentTask mode 8 on the UI and clears the
            // document rectangle. It queues ArgumentRunnable 15 with the activity only while
            // isProcessing is set, and stops the recording last. Case 8 repeats these steps after
            // setting VIDEO_RECORDED and zeroing the countdown counter.
            case 0: {
                final VideoFragmentTask task = (VideoFragmentTask) this.target;
                final VideoSelfieFragment fragment = task.host;
                // getClass() is used only as a null check: a null host throws NullPointerException
                // here, before anything is queued.
                fragment.getClass();
                fragment.runOnUi(new VideoFragmentTask(fragment, 8));
                final VideoSelfieFragment host = task.host;
                host.updateDocumentRect(null);
                if (host.isProcessing.get()) {
                    final FragmentActivity hostActivity = host.requireActivity();
                    host.runOnUi(new ArgumentRunnable(host, 15, hostActivity));
                }
                host.stopRecording();
                return;
            }

            // The face outline is shown (0 is View.VISIBLE) only once documentFixed is set and is
            // otherwise removed (8 is View.GONE). The document overlay is made visible in both
            // cases.
            case 1: {
                final VideoSelfieFragment videoSelfieFragment = ((VideoFragmentTask) this.target).host;
                if (videoSelfieFragment.documentFixed) {
                    videoSelfieFragment.faceShapeView.setVisibility(0);
                }
                else {
                    videoSelfieFragment.faceShapeView.setVisibility(8);
                }
                videoSelfieFragment.documentOverlay.setVisibility(0);
                return;
            }

            case 2: {
                ((BaseVideoActivity) this.target).finish();
                return;
            }

            // Redraws the face outline with -1 as its first argument and sets the help text. It
            // queues the intro task (VideoFragmentTask mode 9) when showIntro is set, then
            // re-anchors the layout to the viewfinder and plays the beep before the background
            // animation is reset.
            case 3: {
                final VideoFragmentTask task = (VideoFragmentTask) this.target;
                final VideoSelfieFragment faceFragment = task.host;
                faceFragment.faceShapeView.update(-1, faceFragment.faceRect, faceFragment.overlayAlpha, faceFragment.requireActivity());
                final VideoSelfieFragment fragment = task.host;
                fragment.instructionTextView.setText(ResourceText.toText(fragment.helpText));
                if (fragment.showIntro) {
                    fragment.runOnUi(new VideoFragmentTask(fragment, 9));
                }
                fragment.updateLayoutPosition(fragment.gravityTop, fragment.viewfinderRect);
                // A failure to start the beep is logged and swallowed, so the background animation
                // after it still runs; cases 6 and 9 do the same.
                try {
                    // beepPlayer may be null, in which case nothing plays and nothing is logged.
                    final MediaPlayer beepPlayer = ((VideoFragmentTask) this.target).host.beepPlayer;
                    if (beepPlayer != null) {
                        beepPlayer.start();
                    }
                }
                catch (Exception ex) {
                    final String[] permissions = VideoSelfieFragment.PERMISSIONS;
                    Logger2.error("i1", "Error playing sound: " + ex.getMessage(), ex);
                }
                fragment.animateBackgrounds(false);
                return;
            }

            // Only queues the VideoFragmentTask mode 8 step that cases 0 and 8 also queue; the
            // recording is left running.
            case 4: {
                final VideoSelfieFragment videoSelfieFragment = ((VideoFragmentTask) this.target).host;
                videoSelfieFragment.getClass();
                videoSelfieFragment.runOnUi(new VideoFragmentTask(videoSelfieFragment, 8));
                return;
            }

            // Starts a countdown from borderWidth divided by 1000. For borderWidth 6000, seconds
            // is 6 and halfSeconds is 3, so CountdownRunnable mode 0 is posted 2000 ms later and
            // CountdownRunnable mode 1 with 3 is queued on the UI now. When halfSeconds is exactly
            // 1 (borderWidth 2000 to 3999), only the immediate one is queued. Below 2000,
            // halfSeconds is 0 and the delayed one is still posted.
            case 5: {
                // The target is another DispatchRunnable, such as the one case 6 posts with itself
                // as target, so the fragment sits two levels down.
                final VideoSelfieFragment host = ((VideoFragmentTask) ((DispatchRunnable) this.target).target).host;
                final int seconds = host.borderWidth / 1000;
                final int halfSeconds = seconds / 2;
                if (halfSeconds != 1) {
                    host.timerHandler.postDelayed(new CountdownRunnable(host, halfSeconds, 0), 2000L);
                }
                host.runOnUi(new CountdownRunnable(host, halfSeconds, 1));
                return;
            }

            // While recording, it clears the face rectangle, switches to VIDEO_SHOW_OBVERSE and
            // schedules onShowObverse after obverseDisplayMillis. Otherwise it drops to the
            // no-detection state. In both cases the help text and the obverse colour are then
            // applied.
            case 6: {
                final VideoFragmentTask task = (VideoFragmentTask) this.target;
                final boolean recording = task.host.isRecordingFlag.get();
                final VideoSelfieFragment fragment = task.host;
                if (recording) {
                    fragment.updateFaceRect(null);
                    fragment.setState(VideoState.VIDEO_SHOW_OBVERSE);
                    fragment.captureHandler.postDelayed(fragment.onShowObverse, fragment.obverseDisplayMillis);
                }
                else {
                    fragment.setState(noDetection);
                }
                fragment.instructionTextView.setText(ResourceText.toText(fragment.helpIconName));
                fragment.instructionTextView.setBackgroundColor(fragment.obverseColor);
                // With rotateCard set, the overlay and the informative text are placed against
                // viewfinderRect: the text sits 30 scaled units right of its left edge and 15
                // below its bottom.
                if (fragment.rotateCard) {
                    fragment.prepareOverlay();
                    fragment.documentOverlay.update(-1, fragment.viewfinderRect, fragment.overlayAlpha, fragment.requireActivity());
                    fragment.informativeTextView.setX(fragment.viewfinderRect.left + fragment.scaleToScreen(30));
                    fragment.informativeTextView.setY(fragment.viewfinderRect.bottom + fragment.scaleToScreen(15));
                    fragment.informativeTextView.setText(ResourceText.toText(fragment.informativeText));
                    fragment.informativeTextView.setVisibility(0);
                    fragment.updateLayoutPosition(fragment.gravityTop, fragment.viewfinderRect);
                    final String identifier = VideoSelfieFragment.objectIdentifier;
                    if (fragment.isProcessing.get()) {
                        fragment.runOnUi(new AnimationRunnable(fragment, identifier, 0));
                    }
                    // Only when not recording is the countdown started. centerY minus half the
                    // height is the viewfinder's top, so for top 400 and bottom 800 the label Y is
                    // 600 - 200 - 20 = 380, 20 above the top edge.
                    if (!fragment.isRecordingFlag.get()) {
                        fragment.countdownTextView.setY(fragment.viewfinderRect.centerY() - fragment.viewfinderRect.height() / 2 - 20);
                        // Passing this makes this case-6 runnable the target, which case 5 unwraps
                        // to reach the fragment.
                        fragment.timerHandler.postDelayed(new DispatchRunnable(5, this), 0L);
                    }
                }
                // Unlike case 3, the face outline is redrawn with 0 as its first argument, and the
                // face rectangle is cleared afterwards.
                fragment.faceShapeView.update(0, fragment.faceRect, fragment.overlayAlpha, fragment.requireActivity());
                fragment.updateFaceRect(null);
                if (fragment.showIntro) {
                    fragment.runOnUi(new VideoFragmentTask(fragment, 9));
                }
                try {
                    final MediaPlayer beepPlayer = ((VideoFragmentTask) this.target).host.beepPlayer;
                    if (beepPlayer != null) {
                        beepPlayer.start();
                    }
                }
                catch (Exception ex) {
                    final String[] permissions = VideoSelfieFragment.PERMISSIONS;
                    Logger2.error("i1", "Error playing sound: " + ex.getMessage(), ex);
                }
                fragment.animateBackgrounds(false);
                return;
            }

            // The target chain runs from the CacheStore value (a CaptureStateHandler) to its
            // target fragment. It forces a relayout of the root view first. Then it either shows
            // the retry dialog when allowRetry is set or ends the capture through
            // onCaptureTimeout.
            case 7: {
                final CacheStore cacheStore = (CacheStore) this.target;
                ((VideoSelfieFragment) ((CaptureStateHandler) cacheStore.value).target).rootView.requestLayout();
                final VideoSelfieFragment fragment = (VideoSelfieFragment) ((CaptureStateHandler) cacheStore.value).target;
                if (fragment.allowRetry) {
                    fragment.buildDialog().show();
                }
                else {
                    fragment.onCaptureTimeout();
                }
                return;
            }

            // The target is the DispatchRunnable that case 9 posts, whose own target holds the
            // fragment. VIDEO_RECORDED is set before the recording is stopped, and
            // countdownCounter is reset to 0 along the way.
            case 8: {
                final DispatchRunnable dispatchRunnable = (DispatchRunnable) this.target;
                ((VideoFragmentTask) dispatchRunnable.target).host.setState(VideoState.VIDEO_RECORDED);
                final Object task = dispatchRunnable.target;
                final VideoSelfieFragment fragment = ((VideoFragmentTask) task).host;
                fragment.getClass();
                fragment.runOnUi(new VideoFragmentTask(fragment, 8));
                ((VideoFragmentTask) task).host.updateDocumentRect(null);
                ((VideoFragmentTask) task).host.countdownCounter.set(0);
                final VideoSelfieFragment host = ((VideoFragmentTask) task).host;
                if (host.isProcessing.get()) {
                    final FragmentActivity hostActivity = host.requireActivity();
                    host.runOnUi(new ArgumentRunnable(host, 15, hostActivity));
                }
                ((VideoFragmentTask) task).host.stopRecording();
                return;
            }

            // blank is true when objectIdentifier is not a document according to
            // DocumentUtils.isDocument. It picks the instruction: textGravity when blank,
            // instructionText when the document is ready, and helpIconName otherwise. The reverse
            // colour is then applied to the same text view.
            case 9: {
                final String identifier = VideoSelfieFragment.objectIdentifier;
                final boolean blank = !DocumentUtils.isDocument(identifier);
                final VideoFragmentTask task = (VideoFragmentTask) this.target;
                final TextView textView;
                final String helpIconName;
                if (blank) {
                    final VideoSelfieFragment blankFragment = task.host;
                    textView = blankFragment.instructionTextView;
                    helpIconName = blankFragment.textGravity;
                }
                else {
                    final boolean documentReady = task.host.isDocumentReady();
                    final VideoSelfieFragment readyFragment = task.host;
                    if (documentReady) {
                        textView = readyFragment.instructionTextView;
                        helpIconName = readyFragment.instructionText;
                    }
                    else {
                        textView = readyFragment.instructionTextView;
                        helpIconName = readyFragment.helpIconName;
                    }
                }
                textView.setText(ResourceText.toText(helpIconName));
                final VideoFragmentTask colorTask = (VideoFragmentTask) this.target;
                final VideoSelfieFragment colorFragment = colorTask.host;
                colorFragment.instructionTextView.setBackgroundColor(colorFragment.reverseColor);
                final VideoSelfieFragment fragment = colorTask.host;
                if (fragment.rotateCard) {
                    fragment.prepareOverlay();
                    // The secondary help text appears only for a ready document, 30 scaled units
                    // right of the viewfinder's left edge and 10 below its bottom.
                    if (!blank && fragment.isDocumentReady()) {
                        fragment.informativeTextView.setText(ResourceText.toText(fragment.secondaryHelpText));
                        fragment.informativeTextView.setVisibility(0);
                        fragment.informativeTextView.setX(fragment.viewfinderRect.left + fragment.scaleToScreen(30));
                        fragment.informativeTextView.setY(fragment.viewfinderRect.bottom + fragment.scaleToScreen(10));
                    }
                    fragment.documentOverlay.update(-1, fragment.viewfinderRect, fragment.overlayAlpha, fragment.requireActivity());
                    final String objectIdentifier = VideoSelfieFragment.objectIdentifier;
                    if (fragment.isProcessing.get()) {
                        fragment.runOnUi(new AnimationRunnable(fragment, objectIdentifier, 1));
                    }
                }
                if (fragment.showIntro) {
                    fragment.runOnUi(new VideoFragmentTask(fragment, 9));
                }
                try {
                    final MediaPlayer beepPlayer = ((VideoFragmentTask) this.target).host.beepPlayer;
                    if (beepPlayer != null) {
                        beepPlayer.start();
                    }
                }
                catch (Exception ex) {
                    final String[] permissions = VideoSelfieFragment.PERMISSIONS;
                    Logger2.error("i1", "Error playing sound: " + ex.getMessage(), ex);
                }
                // A ready document animates the backgrounds with true. Otherwise the backgrounds
                // reset, and the face outline, the state and the face rectangle return to the
                // no-detection setup.
                if (!blank && fragment.isDocumentReady()) {
                    fragment.animateBackgrounds(true);
                }
                else {
                    fragment.animateBackgrounds(false);
                    fragment.faceShapeView.update(0, fragment.faceRect, fragment.overlayAlpha, fragment.requireActivity());
                    fragment.setState(noDetection);
                    fragment.updateFaceRect(null);
                }
                // When not recording, the delay before case 8 stops the video is shortDelay for a
                // ready document and borderWidth otherwise. For a blank object with borderWidth
                // 6000, UiUpdateTask gets 6000 and is posted after 1000 ms, and case 8 runs 6000
                // ms from now.
                if (!fragment.isRecordingFlag.get()) {
                    int delay = fragment.shortDelay;
                    if (blank || !fragment.isDocumentReady()) {
                        delay = fragment.borderWidth;
                    }
                    fragment.countdownTextView.setY(fragment.viewfinderRect.centerY() - fragment.viewfinderRect.height() / 2 - 20);
                    fragment.timerHandler.postDelayed(new UiUpdateTask(delay, 5, this), 1000L);
                    // A Handler built without a Looper binds to the calling thread's looper, so
                    // this must run on a looper thread such as the UI thread, or the constructor
                    // throws.
                    new Handler().postDelayed(new DispatchRunnable(8, this), delay);
                }
                return;
            }

            // ensureStarted runs before the holder's logger and prefs are read, and both are
            // checked before use. The backgrounded preference is set to true. When
            // flags.isRunning() is false, the session is ended and the manager is restarted with
            // the worker's reason.
            case 10: {
                final UpdateWorker updateWorker = (UpdateWorker) this.target;
                final ServiceLink link = updateWorker.link;
                ((ServiceRef) link.service).ensureStarted();
                final EventLogger logger = ((ServiceHolder) ((ServiceRef) link.service).holder).logger;
                ServiceHolder.requireLogger(logger);
                logger.verboseLog.log("Application going to the background");
                final MeasurementPrefs prefs = ((ServiceHolder) ((ServiceRef) link.service).holder).prefs;
                ServiceHolder.requirePrefs(prefs);
                prefs.backgrounded.set(true);
                if (!((ServiceHolder) ((ServiceRef) link.service).holder).flags.isRunning()) {
                    ((ServiceRef) link.service).manager.session.endSession();
                    ((ServiceRef) link.service).manager.start(false, false, updateWorker.reason);
                }
                ((ConfigFlags) FlagsHolder.INSTANCE.supplier.get()).getClass();
                // With BACKGROUND_TRACKING enabled, the timestamp goes only to the debug log.
                // Otherwise an event is logged with the timestamp, an empty Bundle and the strings
                // auto and _ab.
                final boolean backgroundTracking = ((ServiceHolder) ((ServiceRef) link.service).holder).flags.isEnabled(null, FeatureFlags.BACKGROUND_TRACKING);
                final long timestamp = updateWorker.timestamp;
                final ServiceHolder serviceHolder = (ServiceHolder) ((ServiceRef) link.service).holder;
                if (backgroundTracking) {
                    final EventLogger eventLogger = serviceHolder.logger;
                    ServiceHolder.requireLogger(eventLogger);
                    final Long value = timestamp;
                    eventLogger.debugLog.logValue(value, "Application backgrounded at: timestamp_millis");
                }
                else {
                    final EventClient eventClient = serviceHolder.eventClient;
                    ServiceHolder.requireEventClient(eventClient);
                    eventClient.logEvent(timestamp, new Bundle(), "auto", "_ab");
                }
                return;
            }

            // posted is cleared on every run. While the drag helper keeps settling
            // (continueSettling returns true), settleToState is called with targetState again.
            // With no helper, or once settling ends, a sheet still in state 2
            // (BottomSheetBehavior.STATE_SETTLING) is set to targetState.
            case 11: {
                final CallbackImpl callbackImpl = (CallbackImpl) this.target;
                callbackImpl.posted = false;
                final ViewDragHelper dragHelper = callbackImpl.dragHelper;
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    callbackImpl.settleToState(callbackImpl.targetState);
                }
                else {
                    final BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) callbackImpl.behavior;
                    if (bottomSheetBehavior.getState() == 2) {
                        bottomSheetBehavior.setState(callbackImpl.targetState);
                    }
                }
                return;
            }

            // Clicks the end icon, then jumpDrawablesToCurrentState makes its drawables skip the
            // state transition animation the click would start.
            case 12: {
                final View endIcon = ((TextInputLayout) this.target).findViewById(com.google.android.material.R.id.text_input_end_icon);
                endIcon.performClick();
                endIcon.jumpDrawablesToCurrentState();
                return;
            }

            // A ThreadLocal value is seen only by the thread that set it, so the guard reads TRUE
            // only on the thread that runs this.
            case 13: {
                ((ThreadLocal) ((FrameBuffer) this.target).guard).set(Boolean.TRUE);
                return;
            }

            // Steps a fling one frame at a time. A finished scroller calls onFinished(0) and
            // re-enables long press. Otherwise, while computeScrollOffset returns true, the
            // current x and y are packed into an Offset and dispatched as an OffsetEvent of kind
            // 2, and this runnable reposts itself for the next animation frame.
            case 14: {
                final FlingRunnable flingRunnable = (FlingRunnable) this.target;
                if (flingRunnable.scroller.isFinished()) {
                    flingRunnable.listener.onFinished(0);
                    flingRunnable.detector.setIsLongpressEnabled(true);
                }
                else {
                    final OverScroller scroller = flingRunnable.scroller;
                    if (scroller.computeScrollOffset()) {
                        final Offset offset = new Offset(ByteUtils.packFloats(scroller.getCurrX(), scroller.getCurrY()));
                        final OffsetEvent offsetEvent = new OffsetEvent(offset, 2);
                        final AnimatorSet animator = flingRunnable.animator;
                        animator.getClass();
                        animator.dispatch(CollectionsKt.listOf(offsetEvent));
                        animator.getClass();
                        final ContainerHolder containerHolder = animator.containerHolder;
                        containerHolder.getClass();
                        final View container = containerHolder.wrapper.container;
                        // container is a late-initialized property; reading it before it is set
                        // throws UninitializedPropertyAccessException, and the throw null is never
                        // reached.
                        if (container == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("container");
                            throw null;
                        }
                        container.postOnAnimation(this);
                    }
                }
                return;
            }

            case 15: {
                // Brings the number of dots in line with the pager, then re-attaches the scroll listener
                final DotsHost dotsHost = (DotsHost) this.target;
                final ArrayList dots = dotsHost.dots;
                final int size = dots.size();
                final PagerBinding binding = dotsHost.binding;
                Intrinsics.checkNotNull(binding);
                // With fewer dots than pages, the difference is added, so 3 dots for 5 pages adds
                // 2. With more, the last layout child and the last list entry are removed one pair
                // at a time, so 5 dots for 3 pages removes 2.
                if (size < ((ViewPagerBinding) binding).count()) {
                    final PagerBinding addBinding = dotsHost.binding;
                    Intrinsics.checkNotNull(addBinding);
                    dotsHost.addDots(((ViewPagerBinding) addBinding).count() - dots.size());
                }
                else {
                    final int currentSize = dots.size();
                    final PagerBinding sizeBinding = dotsHost.binding;
                    Intrinsics.checkNotNull(sizeBinding);
                    if (currentSize > ((ViewPagerBinding) sizeBinding).count()) {
                        final int dotCount = dots.size();
                        final PagerBinding removeBinding = dotsHost.binding;
                        Intrinsics.checkNotNull(removeBinding);
                        final int excess = dotCount - ((ViewPagerBinding) removeBinding).count();
                        for (int k = 0; k < excess; k++) {
                            final SpringDotsIndicator indicator = (SpringDotsIndicator) dotsHost;
                            final ViewGroup layout = indicator.dotsLinearLayout;
                            layout.removeViewAt(layout.getChildCount() - 1);
                            final ArrayList indicatorDots = indicator.dots;
                            indicatorDots.remove(indicatorDots.size() - 1);
                        }
                    }
                }
                dotsHost.updateDots();
                final PagerBinding itemBinding = dotsHost.binding;
                Intrinsics.checkNotNull(itemBinding);
                final ViewPagerBinding pagerBinding = (ViewPagerBinding) itemBinding;
                final int kind = pagerBinding.kind;
                final ViewGroup pager = pagerBinding.pager;
                int currentItem;
                // kind 0 means a ViewPager and any other kind a ViewPager2; the same split repeats
                // for every pager call below.
                switch (kind) {
                    case 0:
                        currentItem = ((ViewPager) pager).getCurrentItem();
                        break;
                    default:
                        currentItem = ((ViewPager2) pager).getCurrentItem();
                        break;
                }
                // Only dots before the current page get dotsSize as their width: for current item
                // 2, dots 0 and 1 are resized and the rest are left as they are.
                for (int i = 0; i < currentItem; i++) {
                    final Object value = dotsHost.dots.get(i);
                    Intrinsics.checkNotNullExpressionValue(value, "dots[i]");
                    final View view = (View) value;
                    final int width = (int) dotsHost.dotsSize;
                    view.getLayoutParams().width = width;
                    view.requestLayout();
                }
                final PagerBinding checkBinding = dotsHost.binding;
                Intrinsics.checkNotNull(checkBinding);
                final ViewPagerBinding emptyBinding = (ViewPagerBinding) checkBinding;
                final int emptyKind = emptyBinding.kind;
                final DotsHost owner = emptyBinding.indicator;
                final ViewGroup emptyPager = emptyBinding.pager;
                // An empty adapter returns here, before the listener swap, so an empty pager keeps
                // its old listener. A pager without an adapter throws at checkNotNull.
                switch (emptyKind) {
                    case 0: {
                        final ViewPager viewPager = (ViewPager) emptyPager;
                        owner.getClass();
                        Intrinsics.checkNotNullParameter(viewPager, "$this$isNotEmpty");
                        final PagerAdapter adapter = viewPager.getAdapter();
                        Intrinsics.checkNotNull(adapter);
                        if (adapter.getCount() > 0) {
                            break;
                        }
                        return;
                    }
                    default: {
                        final ViewPager2 viewPager2 = (ViewPager2) emptyPager;
                        owner.getClass();
                        Intrinsics.checkNotNullParameter(viewPager2, "$this$isNotEmpty");
                        final RecyclerView.Adapter adapter = viewPager2.getAdapter();
                        Intrinsics.checkNotNull(adapter);
                        if (adapter.getItemCount() > 0) {
                            break;
                        }
                        return;
                    }
                }
                final PagerBinding oldBinding = dotsHost.binding;
                Intrinsics.checkNotNull(oldBinding);
                final ViewPagerBinding detachBinding = (ViewPagerBinding) oldBinding;
                final int detachKind = detachBinding.kind;
                final ViewGroup detachPager = detachBinding.pager;
                switch (detachKind) {
                    case 0: {
                        // The old listener is removed before a new one is added, so repeated runs
                        // do not stack listeners on the same pager.
                        final PageChangeListener listener = (PageChangeListener) detachBinding.listener;
                        if (listener != null) {
                            ((ViewPager) detachPager).removeOnPageChangeListener(listener);
                        }
                        break;
                    }
                    default: {
                        final Pager2Listener listener = (Pager2Listener) detachBinding.listener;
                        if (listener != null) {
                            ((ViewPager2) detachPager).unregisterOnPageChangeCallback(listener);
                        }
                        break;
                    }
                }
                final SpringDotsIndicator indicator = (SpringDotsIndicator) dotsHost;
                final DotsScrollHandler scrollHandler = new DotsScrollHandler(indicator);
                final PagerBinding newBinding = dotsHost.binding;
                Intrinsics.checkNotNull(newBinding);
                final ViewPagerBinding attachBinding = (ViewPagerBinding) newBinding;
                final int attachKind = attachBinding.kind;
                final ViewGroup attachPager = attachBinding.pager;
                switch (attachKind) {
                    case 0: {
                        final PageChangeListener pageListener = new PageChangeListener(1, scrollHandler);
                        // Storing the listener on the binding is what lets the next run find and
                        // remove it.
                        attachBinding.listener = pageListener;
                        final ViewPager viewPager = (ViewPager) attachPager;
                        viewPager.addOnPageChangeListener(pageListener);
                        break;
                    }
                    default: {
                        final Pager2Listener pager2Listener = new Pager2Listener(2, scrollHandler);
                        attachBinding.listener = pager2Listener;
                        ((ViewPager2) attachPager).registerOnPageChangeCallback(pager2Listener);
                        break;
                    }
                }
                final PagerBinding scrollBinding = dotsHost.binding;
                Intrinsics.checkNotNull(scrollBinding);
                final ViewPagerBinding currentBinding = (ViewPagerBinding) scrollBinding;
                final int scrollKind = currentBinding.kind;
                final ViewGroup scrollPager = currentBinding.pager;
                int scrollItem;
                switch (scrollKind) {
                    case 0:
                        scrollItem = ((ViewPager) scrollPager).getCurrentItem();
                        break;
                    default:
                        scrollItem = ((ViewPager2) scrollPager).getCurrentItem();
                        break;
                }
                // The handler is called once with offset 0 at the current item, without waiting
                // for a real scroll.
                scrollHandler.onPageScrolled(0.0F, scrollItem);
                return;
            }

            default: {
                final int screenId = SplashImageActivity.DEFAULT_PERMISSION_CODE;
                final SplashImageActivity activity = (SplashImageActivity) this.target;
                activity.getClass();
                // Each resume and each granted write permission posts this jump: only the first one opens the init screen.
                if (activity.isFinishing()) {
                    return;
                }
                final Intent intent = new Intent(activity, InitActivity.class);
                // 1073741824 is 0x40000000, Intent.FLAG_ACTIVITY_NO_HISTORY, so InitActivity does
                // not stay in the history once the user leaves it.
                intent.addFlags(1073741824);
                activity.startActivity(intent);
                // Finishing right after the start makes the isFinishing check above stop any jump
                // posted later.
                activity.finish();
                return;
            }
        }
    }
}
