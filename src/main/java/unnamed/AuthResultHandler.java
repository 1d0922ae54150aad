/*
 * Handles the outcome of one onboarding network step, where the mode picks the step and a null
 * ApiErrorInfo means it succeeded. Each branch reads or updates static state on
 * OnboardingController (flags, the capture queue, the state number) and then starts the next step
 * through that class's static methods. Mode 0 handles user validation and mode 1 the
 * document-capture queue. Mode 2 and any unlisted mode handle the video challenge, mode 3 handles
 * the selfie, and mode 4 goes straight to finishWithFallback.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.zenratro.vdappsaas.R;
import com.zenratro.vdappsaas.ui.expiredLogin.ExpiredLoginActivity;

public final class AuthResultHandler implements Runnable {
    /**
     * Selects the branch in run; a value outside 0 to 4 takes the same path as 2.
     */
    public final int mode;
    /**
     * Passed to advanceFromCaptureState, and its cancelled flag is set on a mode-1 error; every
     * other call goes to static members.
     */
    public final OnboardingController owner;
    /**
     * Error reported by the finished step, or null on success.
     */
    public final ApiErrorInfo result;

    public AuthResultHandler(OnboardingController ctrl, ApiErrorInfo result, int mode) {
        this.mode = mode;
        this.owner = ctrl;
        this.result = result;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                OnboardingController ctrl = owner;
                ApiErrorInfo result = this.result;

                // On success the processing flag is set and the VALIDATION stage is reported;
                // nothing further is started from here.
                if (result == null) {
                    OnboardingController.processing = true;
                    LoggerHolder.reportStage(FlowStep.VALIDATION);
                } else {
                    String errorMessage;
                    Logger2.debug(OnboardingController.tag, "User validated with error " + result.toString());
                    int responseCode = result.code;
                    // Code 403 removes the stored access token, runs the session task and opens
                    // the expired-login screen, ending this flow.
                    if (responseCode == 403) {
                        Context appCtx = OnboardingController.appContext;
                        // getSharedPreferences mode 0 is MODE_PRIVATE, and apply() writes the
                        // removal asynchronously.
                        SharedPreferences.Editor editor = appCtx.getSharedPreferences(appCtx.getString(R.string.shared_preferences_file_name), 0).edit();
                        editor.remove("access_token");
                        editor.apply();

                        StatsService engine = (StatsService) OnboardingController.captureSession;
                        engine.getClass();

                        CollectionUtils2.execute(new StatsServiceTask(engine, null));

                        Intent intent = new Intent(OnboardingController.appContext, ExpiredLoginActivity.class);
                        // The activity is started from the application context rather than an
                        // Activity, and Android requires FLAG_ACTIVITY_NEW_TASK for that.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        OnboardingController.appContext.startActivity(intent);
                        return;
                    }
                    // Code 401 only reports the message, with no retry or navigation.
                    if (responseCode == 401) {
                        LogSink sink = LoggerHolder.sink;
                        ErrorReporter.report("Invalid user credentials");
                        return;
                    }
                    // Any other code shows the generic repeat-the-process message together with
                    // the error.
                    errorMessage = OnboardingController.appContext.getString(R.string.error_happened_repeat_process);
                    ctrl.getClass();
                    OnboardingController.showError(result, errorMessage);
                    return;
                }
                return;
            }

            case 1: {
                // An upload error sets owner.cancelled and stops the queue without removing the
                // failed capture.
                if (result != null) {
                    String tag = OnboardingController.tag;
                    owner.cancelled = true;
                    Logger2.debug(OnboardingController.tag, "An error occurred: " + result.toString());
                    return;
                }
                String tag = OnboardingController.tag;
                OnboardingController.started = true;
                // An empty queue means nothing is pending, so the flow moves past the capture
                // state at once.
                if (OnboardingController.captures.isEmpty()) {
                    OnboardingController.advanceFromCaptureState(owner);
                    return;
                }
                // Index 0 is the capture that was just uploaded, so removing it exposes the next
                // one. For example, with three captures each success drops one and uploads the new
                // head, and the third success finds the list empty and advances.
                OnboardingController.captures.remove(0);
                if (!OnboardingController.captures.isEmpty()) {
                    OnboardingController ctrl1 = owner;
                    CaptureResult captured = (CaptureResult) OnboardingController.captures.get(0);
                    ctrl1.getClass();
                    OnboardingController.uploadDocument(captured);
                    return;
                }
                OnboardingController.advanceFromCaptureState(owner);
                return;
            }

            // An error is only logged, and the flow continues exactly as it does on success.
            case 2: {
                if (result != null) {
                    Logger2.debug(OnboardingController.tag, "An error occurred: " + result.toString());
                }
                String tag = OnboardingController.tag;
                // With the video challenge off, the flow ends through finishWithFallback. With it
                // on and a recorded video, the video upload starts; otherwise state becomes 7 and
                // no call is made.
                if (!Flags.videoChallengeEnabled) {
                    OnboardingController ctrl2 = owner;
                    ctrl2.getClass();
                    OnboardingController.finishWithFallback();
                    break;
                } else if (OnboardingController.challengeVideo.length != 0) {
                    OnboardingController ctrl3 = owner;
                    ctrl3.getClass();
                    OnboardingController.uploadVideoSelfie();
                    break;
                }
                OnboardingController.state = 7;
                break;
            }

            // Selfie step; an error here does not change the path taken.
            case 3: {
                if (result != null) {
                    String tag = OnboardingController.tag;
                }
                String tag = OnboardingController.tag;
                // Follows the same pattern as the video branch, keyed on Flags.selfieEnabled and
                // selfiePhoto, and falls back to state 5.
                if (!Flags.selfieEnabled) {
                    OnboardingController ctrl4 = owner;
                    ctrl4.getClass();
                    OnboardingController.finishWithFallback();
                    break;
                } else if (OnboardingController.selfiePhoto.length != 0) {
                    OnboardingController ctrl5 = owner;
                    ctrl5.getClass();
                    OnboardingController.uploadSelfie();
                    break;
                }
                OnboardingController.state = 5;
                break;
            }

            // Always ends the flow through finishWithFallback, whatever the result.
            case 4: {
                if (result != null) {
                    String tag = OnboardingController.tag;
                }
                String tag = OnboardingController.tag;
                OnboardingController ctrl6 = owner;
                ctrl6.getClass();
                OnboardingController.finishWithFallback();
                break;
            }

            // Identical to mode 2, so an unknown mode still reaches the video-challenge decision.
            default: {
                if (result != null) {
                    Logger2.debug(OnboardingController.tag, "An error occurred: " + result.toString());
                }
                String tag = OnboardingController.tag;
                if (!Flags.videoChallengeEnabled) {
                    OnboardingController ctrl7 = owner;
                    ctrl7.getClass();
                    OnboardingController.finishWithFallback();
                    break;
                } else if (OnboardingController.challengeVideo.length != 0) {
                    OnboardingController ctrl8 = owner;
                    ctrl8.getClass();
                    OnboardingController.uploadVideoSelfie();
                    break;
                }
                OnboardingController.state = 7;
                break;
            }
        }
    }
}
