/*
 * Runs one of many small deferred actions chosen by kind, casting target to the type that kind
 * expects, so one Runnable class serves unrelated jobs posted to handlers, views or threads. Most
 * branches act once and return. Kind 5 reposts itself on every animation frame until its scroll
 * ends, and kind 15 loops until its thread is interrupted. A target of the wrong type for its kind
 * fails with a ClassCastException at the cast, and any kind not listed, including 11, falls to the
 * default branch.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.RequestManager;

import com.talbetro.vdnfcscanner.activities.NfcListenerActivity;
import com.talbetro.vdphotoselfiecapture.activities.SelfieTutorialActivity;
import com.talbetro.vdphotoselfiecapture.model.VDPhotoSelfieViewModel;
import com.zenratro.vdappsaas.R;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DeferredAction2 implements Runnable {
    /**
     * Chooses the branch in run(); it is fixed at construction.
     */
    public final int kind;
    /**
     * Its type depends on kind; each branch casts it to the type that branch needs.
     */
    public final Object target;

    public DeferredAction2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Marks the helper unbound, drains BindingHelper.pending, then binds at once if the view is
     * attached, or otherwise waits for attachment through the shared listener.
     */
    private void rebindOnAttach() {
        BindingHelper bh = (BindingHelper) target;
        synchronized (this) {
            bh.bound = false;
        }

        // Flush any pending references from the queue.
        //noinspection StatementWithEmptyBody
        while (BindingHelper.pending.poll() != null) {
        }
        // The listener is removed before it is added, so repeated runs leave exactly one
        // registration on the view.
        if (!((BindingHelper) target).view.isAttachedToWindow()) {
            ((BindingHelper) target).view.removeOnAttachStateChangeListener(BindingHelper.attachListener);
            ((BindingHelper) target).view.addOnAttachStateChangeListener(BindingHelper.attachListener);
        } else {
            ((BindingHelper) target).bindView();
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Back dispatch may fail once the activity has saved its state or its fragment
                // host is gone. Only those two cases, matched by exact exception message, are
                // swallowed; any other IllegalStateException or NullPointerException is rethrown.
                try {
                    BackPressActivity.dispatchBackPressed((BackPressActivity) target);

                } catch (IllegalStateException e) {
                    if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                } catch (NullPointerException e) {
                    if (!TextUtils.equals(e.getMessage(),
                            "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e;
                    }
                }
                return;
            }
            case 1: {
                final SpinnerDrawable spinner = (SpinnerDrawable) target;
                // The drawable is marked running before it is invalidated, so the redraw this
                // requests already sees the running state.
                spinner.setRunning(true);
                spinner.invalidateSelf();
                return;
            }
            case 2: {
                final ColorStateDrawable colorState = (ColorStateDrawable) target;
                // Clearing the tint list before drawableStateChanged makes the state refresh apply
                // no tint.
                colorState.tintList = null;
                colorState.drawableStateChanged();
                return;
            }
            case 3: {
                // Toolbar's show-overflow runnable. A toolbar with no menu view, or a menu with no
                // presenter, has no overflow to show, and both nulls are tolerated.
                ((Toolbar) target).showOverflowMenu();
                return;
            }
            case 4: {
                final GestureView gestureBrush = (GestureView) target;
                // Removing this runnable from the view's queue first drops any other pending copy,
                // so the event is replayed only once per run.
                gestureBrush.removeCallbacks(this);
                final MotionEvent event = gestureBrush.lastEvent;
                if (event != null) {
                    boolean hover = event.getToolType(0) == 3 /* MotionEvent#TOOL_TYPE_MOUSE */;
                    int action = event.getActionMasked();
                    if (hover) {
                        // Nothing to resend after a hover exit or an up event.
                        if (action == 10 || action == 1 /* MotionEvent#ACTION_UP */) {
                            return;
                        }
                    } else {
                        if (action == 1 /* MotionEvent#ACTION_UP */) {
                            return;
                        }
                    }
                    // Hover enter (9) and hover move (7) are replayed as hover move, and every
                    // other action as a plain move; for example, a touch ACTION_DOWN (0) is
                    // replayed as MOVE (2).
                    if (action == 7 || action == 9) {
                        action = 7;  // HOVER_MOVE
                    } else {
                        action = 2;  // MOVE
                    }
                    // The stored event is replayed with the rewritten action at the view's last
                    // recorded point.
                    gestureBrush.dispatchTouch(event, action, gestureBrush.lastPoint, false);
                }
                return;
            }
            case 5: {
                EdgeScroller edgeScroller = (EdgeScroller) target;
                // A stopped scroller makes any pending run return at once, which ends the
                // per-frame loop that the repost at the bottom keeps alive.
                if (!edgeScroller.running) {
                    return;
                }
                // On the first run the timing starts now, with stopTime -1 meaning not yet
                // stopped, so the finished check below stays false until stopTime is set.
                if (edgeScroller.firstRun) {
                    edgeScroller.firstRun = false;
                    ScrollerState scrollerState = edgeScroller.scrollerState;
                    long startTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                    scrollerState.startTime = startTimeMillis;
                    scrollerState.stopTime = -1L;
                    scrollerState.lastTime = startTimeMillis;
                    scrollerState.velocity = 0.5f;
                }

                // The scroller counts as finished only after its stop time plus duration has
                // passed; for example, stopTime 1000 and duration 500 end the loop once the clock
                // passes 1500.
                boolean scrollerFinished = edgeScroller.scrollerState.stopTime > 0
                        && AnimationUtils.currentAnimationTimeMillis() > edgeScroller.scrollerState.stopTime + edgeScroller.scrollerState.duration;

                if (scrollerFinished || !edgeScroller.canScroll()) {
                    edgeScroller.running = false;
                    return;
                }
                // A single synthetic cancel is sent, so the view drops the touch it was tracking
                // before scrolling starts; clearing the flag first keeps it from being sent again.
                if (edgeScroller.needTouchCancel) {
                    edgeScroller.needTouchCancel = false;

                    long l = SystemClock.uptimeMillis();
                    // Action 3 is ACTION_CANCEL. The event comes from MotionEvent's pool, so it is
                    // recycled as soon as the view has handled it.
                    MotionEvent motionEvent = MotionEvent.obtain(l, l, 3, 0.0f, 0.0f, 0);
                    edgeScroller.view.onTouchEvent(motionEvent);
                    motionEvent.recycle();
                }

                ScrollerState state = edgeScroller.scrollerState;

                // A lastTime of 0 means the timing setup never ran, so no delta can be measured
                // from it.
                if (state.lastTime == 0) {
                    throw new RuntimeException("Cannot compute scroll delta before calling start()");
                }

                long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                float f = state.interpolate(currentAnimationTimeMillis);

                long timePassed = currentAnimationTimeMillis - state.lastTime;
                state.lastTime = currentAnimationTimeMillis;

                // The factor 4f(1 - f) is 0 at f = 0 and f = 1 and peaks at 1 when f = 0.5. For
                // example, 16 ms passed, f = 0.5 and scale 10 give 16 * 1 * 10 = 160 pixels, while
                // f = 0.25 gives 16 * 0.75 * 10 = 120; the int cast truncates toward zero.
                int yDelta = (int) (timePassed * (f * 4.0f + -4.0f * f * f) * state.scale);

                ListViewCompat.scrollListBy(edgeScroller.listView, yDelta);

                // The runnable reposts itself for the next animation frame; the loop ends only
                // through one of the early returns above.
                ViewCompat.postOnAnimation(edgeScroller.view, this);
                return;
            }
            case 6: {
                ProgressView progressView = (ProgressView) target;
                progressView.setStatus(0);
                return;
            }
            case 7: {
                rebindOnAttach();
                return;
            }
            case 8: {
                Intrinsics.checkNotNull(target);
                SystemClock.uptimeMillis();
                // This path always ends in a NullPointerException.
                throw null;
            }
            case 9: {
                DismissHolder dismissHolder = (DismissHolder) target;
                // The stored listener receives the stored dialog as the one being dismissed.
                dismissHolder.listener.onDismiss(dismissHolder.dialog);
                return;
            }
            case 10: {
                final FontHost th = (FontHost) target;
                th.setActive(true);
                return;
            }
            case 12: {
                // ViewPager's end-of-scroll runnable: a layout pass repopulates the pages.
                final ViewPager pager = (ViewPager) target;
                pager.requestLayout();
                return;
            }
            case 13: {
                ScrollHost scrollHost = (ScrollHost) target;
                // The pending flag is cleared before flush runs, so the holder no longer counts as
                // scheduled while the flush is under way.
                scrollHost.pending = false;
                scrollHost.flush();
                return;
            }
            case 14: {
                // Glide's add-to-lifecycle runnable: a registered manager starts with its lifecycle.
                RequestManager requestManager = (RequestManager) target;
                requestManager.onStart();
                return;
            }
            case 15: {
                // Returns only when interrupted. Each item is taken with a blocking remove and
                // consumed in order. An InterruptedException re-sets the interrupt flag and ends
                // the loop.
                ActiveReferences taskQueue = (ActiveReferences) target;
                while (true) {
                    try {
                        TaskItem nextTask = (TaskItem) taskQueue.queue.remove();
                        taskQueue.consume(nextTask);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
            case 16: {
                DeviceInfoCollector deviceInfoCollector = (DeviceInfoCollector) target;
                ResolveListener listener = DeviceInfoCollector.listener;
                // The location callback is invoked with null, so it runs without any resolved
                // location.
                deviceInfoCollector.onLocationResolved(null);
                return;
            }
            case 17: {
                ((TutorialActivity) target).finish();
                return;
            }
            case 18: {
                Activity activity = (Activity) target;
                // Unlike kinds 17 and 23, this branch skips finish() when the target is null.
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            case 19: {
                DetectionRunnable detectionRunnable = (DetectionRunnable) target;
                // The popup may never have been created, hence the null check; the shutter flag is
                // turned off either way.
                PopupWindow overlayPopup = detectionRunnable.fragment.shutterMessagePopup;
                if (overlayPopup != null) {
                    overlayPopup.dismiss();
                }
                detectionRunnable.fragment.shutterEnabled = false;
                return;
            }
            case 20: {
                // fromCache is static, so it reflects whether cached scan data is waiting, not the
                // state of this particular activity instance.
                boolean fromCache = NfcListenerActivity.fromCache;
                NfcListenerActivity activity = (NfcListenerActivity) target;
                if (fromCache) {
                    NfcDialogFragment scanFragment = activity.scanFragment;
                    MrzKeys scanListener = NfcListenerActivity.scanListener;
                    // set the MRZ from callback to dialog
                    scanFragment.mrzData.documentNumber = PatternHolder.normalize((String) scanListener.documentNumber);
                    scanFragment.mrzData.birthDate = PatternHolder.normalize((String) scanListener.birthDate);
                    scanFragment.mrzData.expiryDate = PatternHolder.normalize((String) scanListener.expiryDate);
                    scanFragment.mrzData.canNumber = PatternHolder.normalize((String) scanListener.canNumber);
                    HashMap<String, String> dateTimeData = PatternHolder.parseExpiryDate((String) scanListener.expiryDate);
                    if (dateTimeData != null) {
                        dateTimeData.get("year");
                        dateTimeData.get("month");
                        dateTimeData.get("day");
                    }
                    dateTimeData = PatternHolder.parseBirthDate((String) scanListener.birthDate);
                    if (dateTimeData != null) {
                        dateTimeData.get("year");
                        dateTimeData.get("month");
                        dateTimeData.get("day");
                    }

                    // set the selected access type info in passport reader
                    if (scanListener.canMode) {
                        scanFragment.listener.accessType = scanFragment.documentType;
                        // If the document fits the MRZ format
                        String documentNumber = (String) scanListener.documentNumber;
                        // Full MRZ access is used only when the document number matches
                        // DOC_PATTERN and both dates pass isValidDate. A null document number
                        // fails before the pattern is tried.
                        if (documentNumber != null && PatternHolder.DOC_PATTERN.matcher(documentNumber).matches()
                                && PatternHolder.isValidDate((String) scanListener.birthDate) && PatternHolder.isValidDate((String) scanListener.expiryDate)) {
                            scanFragment.showWaitingView();
                            NfcDialogFragment.dialogDismissed = true;
                            scanFragment.listener.documentNumber = (String) scanListener.documentNumber;
                            scanFragment.listener.birthDate = (String) scanListener.birthDate;
                            scanFragment.listener.expiryDate = (String) scanListener.expiryDate;
                            scanFragment.listener.accessCode = (String) scanListener.canNumber;
                            // Key type 2 goes with the MRZ fields set above; the CAN branches
                            // below use key type 1.
                            scanFragment.listener.accessKeyType = 2;
                        } else {
                            // With incomplete MRZ data, a fragment not in CAN mode asks for MRZ
                            // input through the BAC dialog, and one in CAN mode falls back to the
                            // CAN check.
                            if (!scanFragment.isCanMode()) {
                                scanFragment.showBacDialog();
                            } else {
                                scanFragment.listener.accessKeyType = 1;
                                // Without a valid CAN the user is asked to enter it
                                String canNumber = (String) scanListener.canNumber;
                                // A CAN that is present and matches CAN_PATTERN skips user input;
                                // a null or non-matching CAN opens the CAN dialog.
                                if (canNumber != null && PatternHolder.CAN_PATTERN.matcher(canNumber)
                                        .matches()) {
                                    scanFragment.showWaitingView();
                                    NfcDialogFragment.dialogDismissed = true;
                                    scanFragment.listener.accessCode = (String) scanListener.canNumber;
                                } else {
                                    scanFragment.showCanDialog();
                                }
                            }
                        }
                    } else {
                        // Without canMode on the scan data, the MRZ fields are never validated:
                        // the BAC dialog opens directly, or the CAN check runs when the fragment
                        // is in CAN mode.
                        if (!scanFragment.isCanMode()) {
                            scanFragment.listener.accessKeyType = 2;
                            scanFragment.showBacDialog();
                        } else {
                            scanFragment.listener.accessKeyType = 1;
                            String canNumber = (String) scanListener.canNumber;
                            if (canNumber != null && PatternHolder.CAN_PATTERN.matcher(canNumber).matches()) {
                                scanFragment.showWaitingView();
                                NfcDialogFragment.dialogDismissed = true;
                                scanFragment.listener.accessCode = (String) scanListener.canNumber;
                            } else {
                                scanFragment.showCanDialog();
                            }
                        }
                    }

                    // If tags to retrieve are configured, use them; if not, set several standard tags:
                    List pendingTags = NfcListenerActivity.pendingTags;
                    // A configured list replaces the listener's list outright. The twelve defaults
                    // are appended with add(), so any entries already in the listener's list stay.
                    if (pendingTags != null) {
                        scanFragment.listener.requestedFields = pendingTags;
                    } else {
                        scanFragment.listener.requestedFields.add("DG1_NAME");
                        scanFragment.listener.requestedFields.add("DG1_SURNAME");
                        scanFragment.listener.requestedFields.add("DG1_DOB");
                        scanFragment.listener.requestedFields.add("DG1_DOE");
                        scanFragment.listener.requestedFields.add("DG1_DOC_NUMBER");
                        scanFragment.listener.requestedFields.add("DG1_DOC_TYPE");
                        scanFragment.listener.requestedFields.add("DG1_ISSUER");
                        scanFragment.listener.requestedFields.add("DG1_NATIONALITY");
                        scanFragment.listener.requestedFields.add("DG1_OPT_DATA");
                        scanFragment.listener.requestedFields.add("DG1_SEX");
                        scanFragment.listener.requestedFields.add("DG11_PERS_NUM");
                        scanFragment.listener.requestedFields.add("DG1_ICAO_NAME");
                    }
                    // Clearing fromCache makes the cached data apply only once, and the pending
                    // nfcCheckTask is removed from the main handler.
                    NfcListenerActivity.fromCache = false;
                    activity.mainHandler.removeCallbacks(activity.nfcCheckTask);
                } else {
                    // With no cached data, the check task is posted to the main handler instead.
                    activity.mainHandler.post(activity.nfcCheckTask);
                }
                return;
            }
            case 21: {
                ((NfcStepTask) target).owner.cancelTimeout();
                return;
            }
            case 22: {
                NfcReadingDialogFragment readingDialogFragment = (NfcReadingDialogFragment) target;
                // The update task is rescheduled before stepIndex is examined. When stepIndex
                // passes 2 below, that fresh post is removed again, which ends the sequence.
                readingDialogFragment.handler.postDelayed(readingDialogFragment.updateTask, 1200);
                // The switch sees the value before the increment. From 1, the first step image is
                // shown and the index becomes 2; the next run shows the second image and leaves 3,
                // which removes the update task.
                switch (readingDialogFragment.stepIndex++) {
                    case 1:
                        readingDialogFragment.rootView.findViewById(R.id.vd_nfc_imgview_reading_nfc_step1).setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        readingDialogFragment.rootView.findViewById(R.id.vd_nfc_imgview_reading_nfc_step2).setVisibility(View.VISIBLE);
                        break;
                }
                if (readingDialogFragment.stepIndex > 2) {
                    readingDialogFragment.handler.removeCallbacks(readingDialogFragment.updateTask);

                }
                return;
            }
            case 23: {
                ((SelfieTutorialActivity) target).finish();
                return;
            }
            case 24: {
                SelfieBus2 selfieBus = (SelfieBus2) target;
                // The callback is optional and runs before any capture results are sent.
                if (selfieBus.callback != null) {
                    ((Runnable) selfieBus.callback).run();
                }

                CameraFragment captureFragment = (SelfieCaptureFragment) selfieBus.owner;
                List<String> broadcastPermissions =
                        SelfieCaptureFragment.FOCUS_MODES;
                String challengeVideoPath =
                        ((VDPhotoSelfieViewModel) captureFragment.viewModel).getChallengeVideoPath();
                String challengeToken =
                        TokenEncoder.encode(((VDPhotoSelfieViewModel) ((SelfieCaptureFragment) selfieBus.owner).viewModel).getChallengeToken());

                // The challenge video path and the encoded challenge token travel as two extras of
                // the challenge-captured intent, which is handed to the fragment's startIntent.
                Intent intent = new Intent(
                    "com.talbetro.selfieCapture.selfieFragment.challengeCaptured");
                intent.putExtra(
                    "com.talbetro.selfieCapture.selfieFragment.challengeCaptured.video",
                    challengeVideoPath);
                intent.putExtra(
                    "com.talbetro.selfieCapture.selfieFragment.challengeCaptured.vtt",
                    challengeToken);
                captureFragment.startIntent(intent, null);

                ((SelfieCaptureFragment) selfieBus.owner).broadcastPhotoCaptured();

                ((SelfieCaptureFragment) selfieBus.owner).saveDebugData(true);

                SelfieCaptureFragment f = (SelfieCaptureFragment) selfieBus.owner;
                // The finished broadcast is sent only if the fragment has not finished already.
                if (!f.finished) {
                    f.broadcastFinished(true);
                }
                return;
            }
            case 25: {
                OutputBuffer outputBuffer = (OutputBuffer) target;
                // The fragment is reached through the target held by the buffer's
                // CaptureStateHandler.
                SelfieCaptureFragment fragment = ((SelfieCaptureFragment) ((CaptureStateHandler) outputBuffer.handler).target);
                fragment.restartDetection();
                return;
            }
            case 26: {
                PreviewHolder previewHolder = (PreviewHolder) target;
                SelfieCaptureFragment fragment = ((SelfieCaptureFragment) previewHolder.presenter.fragment);
                // GONE hides the animation and also frees the space it took in the layout.
                fragment.gifImageView.setVisibility(View.GONE);
                return;
            }
            case 27: {
                VideoFragmentTask fragmentState = (VideoFragmentTask) target;
                VideoState videoFragment = fragmentState.host.getState();
                // Only the obverse and reverse display states act here; in any other state this
                // run does nothing.
                if (videoFragment == VideoState.VIDEO_SHOW_OBVERSE || videoFragment == VideoState.VIDEO_SHOW_REVERSE) {
                    // Check whether enough frames of the reverse side were recorded
                    if (videoFragment == VideoState.VIDEO_SHOW_REVERSE) {
                        float recorded = fragmentState.host.countdownCounter.get();
                        float frames = fragmentState.host.fpsCounter.get();
                        // The reverse side is done once countdownCounter reaches fpsCounter times
                        // textAlpha; for example, 30 and 0.5 need 15, so a counter of 20 finishes
                        // the recording.
                        if (recorded >= frames * fragmentState.host.textAlpha) {
                            // The pending reverse callback is removed first, so it cannot fire
                            // after the state has moved to recorded.
                            fragmentState.host.captureHandler.removeCallbacksAndMessages(fragmentState.host.onShowReverse);
                            fragmentState.host.setState(VideoState.VIDEO_RECORDED);
                            fragmentState.host.runOnUi(new VideoFragmentTask(fragmentState.host, 8));
                            fragmentState.host.updateDocumentRect(null);
                            fragmentState.host.countdownCounter.set(0);
                            // The follow-up dispatch with the activity is posted only while
                            // processing is still on.
                            if (fragmentState.host.isProcessing.get()) {
                                FragmentActivity host = fragmentState.host.requireActivity();
                                fragmentState.host.runOnUi(new DispatchRunnable3(fragmentState.host, 15, host));
                            }
                            fragmentState.host.stopRecording();
                            return;
                        }
                    }
                    // Need to retry
                    if (fragmentState.host.countdownCounter.get() > 2) {
                        // Each retry takes one from the counter; a counter of 5 allows retries at
                        // 5, 4 and 3, and the run that finds 2 shows the error dialog.
                        fragmentState.host.countdownCounter.decrementAndGet();

                        // Dismiss any pending tasks
                        fragmentState.host.captureHandler.removeCallbacksAndMessages(fragmentState.host.onShowObverse);
                        // Post next take
                        fragmentState.host.captureHandler.postDelayed(fragmentState.host.onShowObverse, 3000L);


                    } else {
                        VideoSelfieFragment fragment = fragmentState.host;
                        VideoState state = fragment.getState();
                        // The counter is reset and hasError is set before the dialog is built, so
                        // later runs start from zero.
                        fragment.countdownCounter.set(0);
                        Telemetry.log(TelemetryEvent.ERROR_DOC, "Error locating document in state: %s", state);
                        fragment.hasError.set(true);
                        // Build dialog
                        String dtitle = fragment.dialogTitle;
                        String dmessage = fragment.dialogTitleShort;
                        // On the obverse side the title is swapped for dialogTitleAlt and the
                        // message for successText.
                        if (state == VideoState.VIDEO_SHOW_OBVERSE) {
                            dtitle = fragment.dialogTitleAlt;
                            dmessage = fragment.successText;
                        }
                        DialogBuilder2 alertBuilder2 = new DialogBuilder2(fragment.dialogFactory);
                        alertBuilder2.alert();
                        alertBuilder2.context = fragment.requireContext();
                        alertBuilder2.setTheme(fragment.dialogTheme);
                        alertBuilder2.defaultStyleId = R.style.ZenratroDialog;
                        alertBuilder2.setTitle(dtitle);
                        alertBuilder2.setMessage(dmessage);
                        // The dialog cannot be cancelled, so only its positive button, handled by
                        // a DialogClickListener2 of kind 0, closes it.
                        alertBuilder2.cancelable = Boolean.FALSE;
                        alertBuilder2.positiveListener = new DialogClickListener2(fragment, 0);
                        alertBuilder2.setPositiveText(fragment.cancelText);
                        alertBuilder2.build().show();
                    }
                }

                return;
            }
            case 28: {
                VideoFragmentTask fragmentStep = (VideoFragmentTask) target;
                VideoState fragmentState = fragmentStep.host.getState();
                // A null token removes every pending callback and message on captureHandler before
                // the state is checked.
                fragmentStep.host.captureHandler.removeCallbacksAndMessages(null);

                // A recorded or released camera needs nothing more.
                if (fragmentState == VideoState.VIDEO_RECORDED || fragmentState == VideoState.VIDEO_CAMERA_RELEASE) {
                    return;
                } else if (fragmentState == VideoState.VIDEO_SHOW_REVERSE
                        && fragmentStep.host.countdownCounter.get() >= fragmentStep.host.fpsCounter.get() * fragmentStep.host.textAlpha) {
                    fragmentStep.host.setState(VideoState.VIDEO_RECORDED);
                    fragmentStep.host.runOnUi(new VideoFragmentTask(fragmentStep.host, 8));
                    fragmentStep.host.updateDocumentRect(null);
                    fragmentStep.host.countdownCounter.set(0);
                    if (fragmentStep.host.isProcessing.get()) {
                        FragmentActivity host = fragmentStep.host.requireActivity();
                        fragmentStep.host.runOnUi(new DispatchRunnable3(fragmentStep.host, 15, host));
                    }
                    fragmentStep.host.stopRecording();
                } else {
                    // Any other state is treated as a failure: overlays are cleared, the state
                    // becomes error, both handlers are emptied and a kind 8 task is posted.
                    fragmentStep.host.updateFaceRect(null);
                    fragmentStep.host.updateDocumentRect(null);
                    fragmentStep.host.setState(VideoState.VIDEO_ERROR);
                    fragmentStep.host.timerHandler.removeCallbacksAndMessages(null);
                    fragmentStep.host.captureHandler.removeCallbacksAndMessages(null);
                    fragmentStep.host.runOnUi(new VideoFragmentTask(fragmentStep.host, 8));
                    // While recording, the camera close is queued with a follow-up PreviewTask of
                    // kind 4; otherwise the video file is deleted at once.
                    if (fragmentStep.host.isRecording()) {
                        ((CameraController) fragmentStep.host.camera).enqueueClose(new PreviewTask(4, fragmentStep.host));
                    } else {
                        fragmentStep.host.deleteVideoFile();
                    }
                }
                return;
            }
            default: {
                // Kind 11 and every kind not listed above land here; the target must be a
                // BackClickListener.
                String eventMessage = "i1";
                TelemetryEvent closeEvent = TelemetryEvent.CLOSE;
                final String[] PERMISSIONS = VideoSelfieFragment.PERMISSIONS;
                Telemetry.log(closeEvent, "CLOSE button called in: %s", (Object) eventMessage);

                VideoSelfieFragment fragment = (VideoSelfieFragment) ((BackClickListener) target).fragment;
                // Processing is switched off and the state set to camera release before the camera
                // is touched, so the checks in kinds 27 and 28 see the new state.
                fragment.isProcessing.set(false);
                fragment.setState(VideoState.VIDEO_CAMERA_RELEASE);
                // While recording, the camera close is queued with a PreviewTask of kind 16;
                // otherwise the file is deleted and a capture-finished intent with a false extra
                // is sent.
                if (fragment.isRecording()) {
                    ((CameraController) fragment.camera).enqueueClose(new PreviewTask(16, fragment));

                } else {
                    fragment.deleteVideoFile();
                    // Send close event
                    Intent intent = new Intent(
                        "com.zenratro.videoSelfieCapture.videoFragment.CAPTURE_FINISHED");
                    intent.putExtra(
                        "com.zenratro.videoSelfieCapture.videoFragment.CAPTURE_FINISHED",
                        false);
                    fragment.startIntent(intent, null);
                }
                return;
            }

        }
    }
}
