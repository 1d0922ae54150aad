/*
 * Bundles many unrelated behaviours behind one int kind, fixed at construction, that each instance
 * method switches on. Most of the code handles lifecycle steps for document capture, selfie, video
 * and camera screens. onEvent passes a step to handleEvent, which sends kind 2 to handlePause, and
 * dispatchAction handles the matching activity steps; together they start and stop threads,
 * detectors, sensors and broadcast receivers. Several branches come in pairs, such as kind 4
 * adding a camera lifecycle observer that kind 5 removes, or kind 6 registering receivers that
 * kind 4 unregisters. The rest are standalone helpers: Kotlin metadata (loading built-ins, mapping
 * flag codes, building abbreviated types, not-null argument errors), typefaces, fit scaling, and
 * capture progress through processContext and computeCaptureScale. No state is shared beyond kind;
 * all mutable state lives on the screens and objects passed in.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.talbetro.vddocumentcapture.document.DocumentFace;
import com.talbetro.vddocumentcapture.model.DocumentClassificationViewModel;
import com.talbetro.vdphotoselfiecapture.activities.SelfieTutorialActivity;
import com.talbetro.vdphotoselfiecapture.model.VDPhotoSelfieViewModel;
import com.zenratro.detect.obj.ObjectDetector;
import com.zenratro.vdappsaas.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import net.sf.scuba.tlv.TLVOutputStream;

/**
 * Each interface method either switches on kind or ignores it; writeTo and the static helpers
 * behave the same for every instance.
 */
public final class EventDispatcher implements DetectionStep, ActivityCallback, Sink, Lookup, Describable, FieldWriter, Typed, Formatter {
   // Selects which of the merged behaviours each method runs.
   public int kind;

   public EventDispatcher(int kind) {
      this.kind = kind;
   }

   /**
    * Never returns normally: builds a Kotlin-style not-null message from x and throws it. x picks
    * both the parameter name and the method name, so 5 gives parameter field of recordField, 8
    * gives descriptor of recordClass, and 0 or any value above 8 falls to fqName of
    * getClassResolvedFromSource.
    */
   public static void throwNullArgument(int x) {
      Object[] args = new Object[3];
      switch(x) {
         case 1:
            args[0] = "member";
            break;
         case 2:
         case 4:
         case 6:
         case 8:
            args[0] = "descriptor";
            break;
         case 3:
            args[0] = "element";
            break;
         case 5:
            args[0] = "field";
            break;
         case 7:
            args[0] = "javaClass";
            break;
         default:
            args[0] = "fqName";
            break;
      }

      // The middle format argument is a fixed class name, so only the first and third arguments
      // vary with x.
      args[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/JavaResolverCache$1";
      switch(x) {
         case 1:
         case 2:
            args[2] = "recordMethod";
            break;
         case 3:
         case 4:
            args[2] = "recordConstructor";
            break;
         case 5:
         case 6:
            args[2] = "recordField";
            break;
         case 7:
         case 8:
            args[2] = "recordClass";
            break;
         default:
            args[2] = "getClassResolvedFromSource";
            break;
      }

      // String.format takes the three-element array as its varargs, filling the three %s slots in
      // order.
      IllegalArgumentException e = new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args));

      throw e;
   }

   /**
    * Reads a version header from stream and, only if that version is compatible, parses the rest
    * of the stream as a BuiltInsMessage, then wraps it with the caller's arguments in a
    * BuiltInsDefinition. The stream is closed on both the success and the failure path, and any
    * Throwable, checked or not, leaves through rethrow unchanged.
    */
   public static BuiltInsDefinition loadBuiltIns(FqName fqName, StorageManager storageManager, ModuleDescriptor module, InputStream stream) {
      try {
         Intrinsics.checkNotNullParameter(fqName, "fqName");
         Intrinsics.checkNotNullParameter(storageManager, "storageManager");
         Intrinsics.checkNotNullParameter(module, "module");
         // Declared outside the inner try so both versions can be quoted in the
         // unsupported-version message after the stream has been closed.
         VersionInfo bcVersion;
         VersionInfo ourVersion;
         BuiltInsMessage message;
         try {
            VersionInfo current = VersionInfo.CURRENT;
            bcVersion = AppInfoParser.parseFrom(stream);
            ourVersion = VersionInfo.CURRENT;
            Intrinsics.checkNotNullParameter(ourVersion, "ourVersion");
            // Example: a stored 1.4 against our 1.6 passes the check below, a stored 1.7 fails it,
            // and a stored 0.3 passes only when ours is exactly 0.3.
            int bcMinor = bcVersion.minor;
            int ourMinor = ourVersion.minor;
            int ourMajor = ourVersion.major;
            int bcMajor = bcVersion.major;
            // A zero major version must match exactly; otherwise the stored minor may not exceed ours.
            if(bcMajor == 0 ? ourMajor == 0 && bcMinor == ourMinor : bcMajor == ourMajor && bcMinor <= ourMinor) {
               // Extensions registered here are the ones the parser can resolve while building the
               // message.
               ExtensionRegistry registry = new ExtensionRegistry();
               BuiltInsRegistry.register(registry);
               SwitchedFactory parser = BuiltInsMessage.parser;
               // getClass() here only makes a null parser fail with NullPointerException before
               // any bytes are read.
               parser.getClass();
               // readAllBytes takes what is left after parseFrom consumed the header, so the
               // message body is parsed from the bytes that follow the version.
               CodedInputStream input = new CodedInputStream(stream.readAllBytes());
               MessageLite3 builder = parser.create(input, registry);
               try {
                  if(false) {
                     throw (InvalidProtocolBufferException) null;
                  }
                  // Requiring the last tag to be 0 means the input ended at a clean message
                  // boundary; on failure the partly built message is attached to the exception.
                  input.checkLastTagWas(0);
               } catch (InvalidProtocolBufferException e) {
                  e.unfinishedMessage = builder;
                  throw e;
               }

               // A message missing required fields is rejected with the same exception type, again
               // carrying the partial message.
               if(!builder.isInitialized()) {
                  Throwable result = new UninitializedException();
                  InvalidProtocolBufferException e = new InvalidProtocolBufferException(result.getMessage());
                  e.unfinishedMessage = builder;
                  throw e;
               }

               message = (BuiltInsMessage) builder;
            } else {
               // A null message marks an incompatible version; the error is raised only after the
               // stream is closed below.
               message = null;
            }
         } catch (Throwable e) {
            // On any failure the stream is closed through closeFinally, which keeps the original
            // exception as the one thrown and adds a failing close to it as suppressed.
            try {
               throw e;
            } finally {
               CloseableKt.closeFinally(stream, e);
            }
         }

         // Normal path: closing with no pending cause, so a failing close propagates its own
         // exception.
         CloseableKt.closeFinally(stream, null);
         if(message == null) {
            throw new UnsupportedOperationException("Kotlin built-in definition format version is not supported: expected " + ourVersion + ", actual " + bcVersion + ". Please update Kotlin");
         }

         return new BuiltInsDefinition(fqName, storageManager, module, message, bcVersion);
      } catch (Throwable thrown) {
         // Routing every Throwable through rethrow lets checked exceptions such as IOException
         // escape without a throws clause.
         throw rethrow(thrown);
      }
   }

   /**
    * Builds a map from each type-alias parameter name to the argument at the same position. zip
    * stops at the shorter list, so parameters [K, V] with arguments [String] give {K=String} and V
    * gets no entry; the full arguments list is still passed on as given.
    */
   public static AbbreviatedType createAbbreviatedType(AbbreviatedType expandedType, TypeAliasDescriptor typeAliasDescriptor, List arguments) {
      Intrinsics.checkNotNullParameter(typeAliasDescriptor, "typeAliasDescriptor");
      // The cast requires the descriptor to be a TypeAliasDescriptorImpl; any other implementation
      // fails with ClassCastException.
      Iterable parameters = (Iterable) ((TypeAliasDescriptorImpl) typeAliasDescriptor).typeConstructor.getParameters();
      // collectionSizeOrDefault presizes the list to the parameter count when parameters is a
      // Collection, or to 10 otherwise.
      ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parameters, 10));
      for(NamedDescriptor item : (Iterable<NamedDescriptor>) parameters) {
         names.add(item.getName());
      }

      // If two parameters share a name, toMap keeps the later pairing.
      Map substitution = MapsKt.toMap(CollectionsKt.zip(names, (Iterable) arguments));
      return new AbbreviatedType(expandedType, typeAliasDescriptor, arguments, substitution);
   }

   /**
    * Returns the shared default typeface only for style 0, NORMAL weight and a null or empty
    * family name. Any other request builds a typeface from the family, or from the default when
    * the family is null, with the numeric weight and an italic flag.
    */
   public static Typeface createFontTypeface(String familyName, FontWeight weight, int style) {
      Typeface typeface;
      String expression;
      if(FontStyle.isEqual(style, 0) && Intrinsics.areEqual(weight, FontWeight.NORMAL) && (familyName == null || familyName.length() == 0)) {
         typeface = Typeface.DEFAULT;
         expression = "DEFAULT";
      } else {
         // Unlike createTypefaceFromFamilyStyle, an empty non-null family name reaches
         // Typeface.create here whenever style or weight differs from the defaults.
         Typeface initial = familyName == null ? Typeface.DEFAULT : Typeface.create(familyName, 0);
         // Italic is set only when style equals 1; every other style value yields an upright face.
         boolean italic = FontStyle.isEqual(style, 1);
         // This three-argument Typeface.create overload takes the weight as a number, so the exact
         // value of weight.weight is passed through.
         typeface = Typeface.create(initial, weight.weight, italic);
         expression = "create(\n            fami\u2026ontStyle.Italic\n        )";
      }

      // The expression text is only the label quoted in the exception if the created typeface is
      // null.
      Intrinsics.checkNotNullExpressionValue(typeface, expression);
      return typeface;
   }

   /**
    * Same default fast path as createFontTypeface, but other requests are reduced by
    * FontStyleConverter to a single Typeface style value, so the result is described by a style
    * constant rather than a numeric weight.
    */
   public static Typeface createTypefaceFromFamilyStyle(String familyName, FontWeight fontWeight, int style) {
      if(FontStyle.isEqual(style, 0) && Intrinsics.areEqual(fontWeight, FontWeight.NORMAL) && (familyName == null || familyName.length() == 0)) {
         Typeface typeface = Typeface.DEFAULT;
         Intrinsics.checkNotNullExpressionValue(typeface, "DEFAULT");
         return typeface;
      }

      int targetStyle = FontStyleConverter.toTargetStyle(fontWeight, style);
      Typeface typeface;
      String expression;
      // Here null and empty family names are treated alike: both fall back to defaultFromStyle.
      if(familyName != null && familyName.length() != 0) {
         typeface = Typeface.create(familyName, targetStyle);
         expression = "{\n            Typeface.c\u2026y, targetStyle)\n        }";
      } else {
         typeface = Typeface.defaultFromStyle(targetStyle);
         expression = "{\n            Typeface.d\u2026le(targetStyle)\n        }";
      }

      Intrinsics.checkNotNullExpressionValue(typeface, expression);
      return typeface;
   }

   /**
    * Pause-time teardown for the screen chosen by step.index. Indices 1, 3, 5, 6 and 7 act, and
    * any other index does nothing. The step must be a ScreenStateUpdater and its screen the
    * fragment type that each branch casts to.
    */
   private static void handlePause(BaseScreenStep state) {
      ScreenStateUpdater step = (ScreenStateUpdater) state;
      switch(step.index) {
         // Capture and analysis flags are cleared before the overlay, frame buffer and detectors
         // are torn down.
         case 1:
            {
               ((DocumentCaptureFragment) step.screen).captureEnabled.set(false);
               DocumentCaptureFragment fragment = (DocumentCaptureFragment) step.screen;
               fragment.analyzing.set(false);
               OverlayController overlay = fragment.overlayController;
               // lastColorIndex is reset to -1 while holding the overlay's monitor; the resume
               // branch in handleEvent repeats the same reset under the same lock.
               synchronized(overlay) {
                  overlay.lastColorIndex.set(-1);
               }

               fragment.overlayController.layoutOverlay(fragment.getActivity(), fragment.cropRect, fragment.getDisplaySize());
               OverlayController controllerToRelease = fragment.overlayController;
               FrameBuffer buffer = fragment.frameBuffer;
               // getClass() only forces a NullPointerException when there is no controller;
               // reset itself is static.
               controllerToRelease.getClass();
               OverlayController.reset(buffer);
               DetectionController controller = fragment.detectionController;
               // The state handler is taken off the camera's pending queue only when a camera
               // exists, and the cast requires that camera to be a TaskQueue.
               Object source = controller.camera;
               if(source != null) {
                  CaptureStateHandler handler = controller.stateHandler;
                  ((TaskQueue) source).pending.remove(handler);
               }

               // Each of the five detectors is finished only if present and its field is then
               // cleared, so a second pass finds nulls and skips them.
               ObjectDetector detector = controller.anyDocumentAnalyzer;
               if(detector != null) {
                  detector.finish();
               }

               controller.anyDocumentAnalyzer = null;
               ObjectDetector reverseDetector = controller.anyDocumentDetector;
               if(reverseDetector != null) {
                  reverseDetector.finish();
               }

               controller.anyDocumentDetector = null;
               ObjectDetector documentDetector = controller.imageDocumentDetector;
               if(documentDetector != null) {
                  documentDetector.finish();
               }

               controller.imageDocumentDetector = null;
               ObjectDetector obverseDetector = controller.imageDocumentAnalyzer;
               if(obverseDetector != null) {
                  obverseDetector.finish();
               }

               controller.imageDocumentAnalyzer = null;
               ObjectDetector faceDetector = controller.smartDocumentAnalyzer;
               if(faceDetector != null) {
                  faceDetector.finish();
               }

               controller.smartDocumentAnalyzer = null;
               break;
            }
         case 3:
            {
               TelemetryEvent event = TelemetryEvent.ON_PAUSE;
               int initialPosition = SelfieTutorialFragment.INITIAL_POSITION;
               Telemetry.log(event, "On paused called in: %s", "m1");
               break;
            }
         case 5:
            {
               SelfieCaptureFragment fragment = (SelfieCaptureFragment) step.screen;
               // Analysis stops first; the challenge video then ends and the state records the
               // camera release before the dialog and the background thread are dealt with.
               fragment.analysisRunning.set(false);
               fragment.endChallengeVideoCapture(null, false);
               fragment.setState(SelfieState.SELFIE_CAMERA_RELEASED);
               TelemetryEvent event = TelemetryEvent.ON_PAUSE;
               String tag = SelfieCaptureFragment.TAG;
               Telemetry.log(event, "On paused called in: %s", tag);
               Dialog dialog = fragment.currentDialog;
               if(dialog != null) {
                  dialog.dismiss();
               }

               fragment.currentDialog = null;
               fragment.updateFaceRect(null);
               // Pending callbacks are removed before quitting, and join waits at most 30 seconds.
               // The thread and handler fields are cleared only when join returns without
               // interruption; if interrupted, they stay set and the error is logged.
               if(fragment.backgroundThread != null) {
                  fragment.backgroundHandler.removeCallbacksAndMessages(null);
                  fragment.backgroundThread.quit();
                  try {
                     fragment.backgroundThread.join(30000L);
                     fragment.backgroundThread = null;
                     fragment.backgroundHandler = null;
                  } catch (InterruptedException e) {
                     Logger2.logError(tag, e);
                  }
               }

               // The fragment itself is the listener that the resume branch registers for sensors,
               // so this undoes those registrations.
               fragment.sensorManager.unregisterListener(fragment);
               break;
            }
         // Only a null check on the screen, then the pause is logged.
         case 6:
            {
               ((VideoTutorialFragment) step.screen).getClass();
               Telemetry.log(TelemetryEvent.ON_PAUSE, "On paused called in: %s", "u1");
               break;
            }
         case 7:
            {
               VideoSelfieFragment videoSelfieFragment = (VideoSelfieFragment) step.screen;
               // processingFlag is cleared first here and set to true again only at the end of the
               // resume branch in handleEvent.
               videoSelfieFragment.processingFlag.set(false);
               Telemetry.log(TelemetryEvent.ON_PAUSE, "On paused called in: %s", "i1");
               // The camera close is queued only while recording, and the cast requires camera to
               // be a CameraController.
               if(videoSelfieFragment.isRecording()) {
                  ((CameraController) videoSelfieFragment.camera).enqueueClose(null);
               }

               videoSelfieFragment.setState(VideoState.VIDEO_CAMERA_RELEASE);
               videoSelfieFragment.timerHandler.removeCallbacksAndMessages(null);
               videoSelfieFragment.captureHandler.removeCallbacksAndMessages(null);
               ValueAnimator animator = videoSelfieFragment.faceShapeView.animator;
               if(animator != null) {
                  animator.removeAllUpdateListeners();
               }

               // The document overlay is updated with zero values and a null payload.
               videoSelfieFragment.documentOverlay.update(0, null, 0, videoSelfieFragment.getActivity());
               if(videoSelfieFragment.processingFlag.get()) {
                  videoSelfieFragment.runOnUi(new RecordingStopper(videoSelfieFragment, null, 0));
               }

               videoSelfieFragment.updateFaceRect(null);
               videoSelfieFragment.updateDocumentRect(null);
               // The capture handler queue is cleared a second time right before its thread is
               // stopped, dropping anything posted during the steps above.
               videoSelfieFragment.captureHandler.removeCallbacksAndMessages(null);
               HandlerThread thread = videoSelfieFragment.captureThread;
               // Unlike the selfie branch, this join has no timeout and waits until the thread
               // ends; on interruption the thread and handler fields stay set.
               if(thread != null) {
                  thread.quit();
                  try {
                     videoSelfieFragment.captureThread.join();
                     videoSelfieFragment.captureThread = null;
                     videoSelfieFragment.captureHandler = null;
                  } catch (InterruptedException e) {
                     Logger2.logError("i1", e);
                  }
               }

               if(videoSelfieFragment.timerHandler != null) {
                  videoSelfieFragment.timerHandler = null;
               }

               // The beep player is released and its field cleared, and the resume branch creates
               // a new one.
               MediaPlayer player = videoSelfieFragment.beepPlayer;
               if(player != null) {
                  player.release();
                  videoSelfieFragment.beepPlayer = null;
               }
               break;
            }
         default:
            break;
      }
   }

   /**
    * Only kinds 3, 4 and 6 act; every other kind just null-checks action through getClass. For
    * those three kinds, action must be a ReadRequest and request.source the activity type that
    * each index casts to. Kind 6 registers receivers and keeps the screen on, kind 4 mostly undoes
    * that, and kind 3 drops the receiver references.
    */
   @Override
   public void dispatchAction(Request2 action) {
      switch(this.kind) {
         case 0:
            {
               action.getClass();
               return;
            }
         case 1:
            {
               action.getClass();
               return;
            }
         case 2:
            {
               action.getClass();
               return;
            }
         case 3:
            {
               ReadRequest request = (ReadRequest) action;
               int index = request.index;
               BaseNfcActivity source = request.source;
               // Indices 2 and 3 have no branch here, so those references are left as they are.
               switch(index) {
                  case 1:
                     ((TutorialActivity) source).binding = null;
                     break;
                  case 4:
                     ((SelfieTutorialActivity) source).tutorialAction = null;
                     break;
                  case 5:
                     ((BaseSelfieActivity) source).receiver = null;
                     break;
                  case 6:
                     ((VideoActivity) source).receiver = null;
                     break;
                  // Indices 7 and 8 both clear captureRef on a BaseVideoActivity.
                  case 7:
                     ((BaseVideoActivity) source).captureRef = null;
                     break;
                  case 8:
                     ((BaseVideoActivity) source).captureRef = null;
                     break;
                  default:
                     break;
               }
               return;
            }
         case 4:
            {
               ReadRequest request = (ReadRequest) action;
               int index = request.index;
               BaseNfcActivity source = request.source;
               switch(index) {
                  case 1:
                     {
                        TutorialActivity tutorialActivity = (TutorialActivity) source;
                        tutorialActivity.removeReceiver(tutorialActivity.binding);
                        break;
                     }
                  case 2:
                     {
                        DocumentCaptureActivity documentCaptureActivity = (DocumentCaptureActivity) source;
                        CaptureReceiver receiver = documentCaptureActivity.viewModelHolder;
                        // An unset receiver raises Kotlin's uninitialized-property exception; the
                        // throw null after it is not reached, because that call throws.
                        if(receiver == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("receiver");
                           throw null;
                        }

                        // The receiver is removed and keep-screen-on cleared before the pause is
                        // logged.
                        documentCaptureActivity.removeReceiver(receiver);
                        documentCaptureActivity.clearKeepScreenOn();
                        Telemetry sink = Telemetry.INSTANCE;
                        Telemetry.log(TelemetryEvent.ON_PAUSE, "capture onPause");
                        break;
                     }
                  // For index 4 this kind finishes the tutorial instead of unregistering
                  // tutorialAction.
                  case 4:
                     ((SelfieTutorialActivity) source).finishTutorial();
                     break;
                  case 5:
                     {
                        BaseSelfieActivity baseSelfieActivity = (BaseSelfieActivity) source;
                        baseSelfieActivity.removeReceiver(baseSelfieActivity.receiver);
                        baseSelfieActivity.clearKeepScreenOn();
                        break;
                     }
                  case 6:
                     {
                        VideoActivity videoActivity = (VideoActivity) source;
                        videoActivity.removeReceiver(videoActivity.receiver);
                        videoActivity.clearKeepScreenOn();
                        break;
                     }
                  case 7:
                     {
                        BaseVideoActivity videoActivity = (BaseVideoActivity) source;
                        // Mode 0 unregisters captureRef, which must then be a ClickHandler. Any
                        // other mode rebuilds the tutorial layout and a fresh VideoCapture, which
                        // index 8 under kind 6 registers.
                        switch(videoActivity.mode) {
                           case 0:
                              videoActivity.removeReceiver((ClickHandler) videoActivity.captureRef);
                              return;
                           default:
                              {
                                 ConfigBundle config = videoActivity.getConfig();
                                 videoActivity.setContentView(R.layout.activity_video_tutorial);
                                 videoActivity.captureRef = new VideoCapture(videoActivity, config);
                                 return;
                              }
                        }
                     }
                  case 8:
                     ((BaseVideoActivity) source).reloadLayout();
                     break;
                  default:
                     break;
               }
               return;
            }
         case 5:
            {
               action.getClass();
               return;
            }
         case 6:
            {
               ReadRequest request = (ReadRequest) action;
               int index = request.index;
               BaseNfcActivity source = request.source;
               switch(index) {
                  // Index 0 only stops the camera; it has no branch under kinds 3 or 4.
                  case 0:
                     ((CameraActivity) source).stopCamera();
                     break;
                  case 1:
                     {
                        TutorialActivity tutorialActivity = (TutorialActivity) source;
                        tutorialActivity.registerReceiver(tutorialActivity.binding, "com.zenratro.documentCapture.stopSdk");
                        break;
                     }
                  case 2:
                     {
                        DocumentCaptureActivity documentCaptureActivity = (DocumentCaptureActivity) source;
                        String tag = DocumentCaptureActivity.TAG;
                        documentCaptureActivity.getClass();
                        Telemetry sink = Telemetry.INSTANCE;
                        Telemetry.log(TelemetryEvent.ON_RESUME, "capture onResume");
                        documentCaptureActivity.keepScreenOn();
                        documentCaptureActivity.enableNfcReaderMode();
                        // Receivers are registered only after the screen is kept on and NFC reader
                        // mode is enabled; an unset receiver throws here as it does under kind 4.
                        CaptureReceiver receiver = documentCaptureActivity.viewModelHolder;
                        if(receiver == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("receiver");
                           throw null;
                        }

                        documentCaptureActivity.registerReceivers(receiver, CaptureBroadcasts.ACTIONS);
                        documentCaptureActivity.updateScreen();
                        break;
                     }
                  case 4:
                     {
                        SelfieTutorialActivity selfieTutorialActivity = (SelfieTutorialActivity) source;
                        // The activity's layoutMode is applied as the requested orientation before
                        // the tutorial fragment is put in its container.
                        selfieTutorialActivity.setRequestedOrientation(selfieTutorialActivity.layoutMode);
                        selfieTutorialActivity.keepScreenOn();
                        selfieTutorialActivity.enableNfcReaderMode();
                        selfieTutorialActivity.registerReceivers(selfieTutorialActivity.tutorialAction,
                              Arrays.asList(new String[]{"com.talbetro.selfieCapture.forceStop",
                              "com.zenratro.selfieCapture.selfieTutorialFragment.tutorialFinished"}));
                        selfieTutorialActivity.replaceFragment(R.id.vd_photo_tutorial_container, new SelfieTutorialFragment());
                        break;
                     }
                  case 5:
                     {
                        BaseSelfieActivity selfieActivity = (BaseSelfieActivity) source;
                        selfieActivity.keepScreenOn();
                        selfieActivity.enableNfcReaderMode();
                        selfieActivity.registerReceivers(selfieActivity.receiver, Arrays.asList(new String[]{"com.talbetro.selfieCapture.forceStop",
                              "com.talbetro.selfieCapture.selfieFragment.challengeCaptured",
                              "com.talbetro.selfieCapture.selfieFragment.challengeRepeated",
                              "com.talbetro.selfieCapture.selfieFragment.frameCaptured",
                              "com.talbetro.selfieCapture.selfieFragment.photoCaptured",
                              "com.talbetro.selfieCapture.selfieFragment.finished",
                              "com.talbetro.selfieCapture.showSelfieFragment.finished"}));
                        // Continues from the recorded step: a null action or SelfieCaptureFragment
                        // posts ActionRunnable 0, SelfiePreviewFragment posts ActionRunnable 1,
                        // and any other class posts nothing.
                        Class currentAction = ((VDPhotoSelfieViewModel) selfieActivity.viewModel).getCurrentAction();
                        ActionRunnable runnable;
                        if(currentAction != null && !currentAction.equals(SelfieCaptureFragment.class)) {
                           if(!currentAction.equals(SelfiePreviewFragment.class)) {
                              break;
                           }
                           runnable = new ActionRunnable(selfieActivity, 1);
                        } else {
                           runnable = new ActionRunnable(selfieActivity, 0);
                        }
                        selfieActivity.runOnUiThread(runnable);
                        break;
                     }
                  case 6:
                     {
                        VideoActivity videoActivity = (VideoActivity) source;
                        videoActivity.keepScreenOn();
                        videoActivity.enableNfcReaderMode();
                        videoActivity.registerReceiver(videoActivity.receiver, "com.talbetro.videoFinish");
                        break;
                     }
                  case 7:
                     ((BaseVideoActivity) source).reloadLayout();
                     break;
                  case 8:
                     {
                        BaseVideoActivity videoActivity = (BaseVideoActivity) source;
                        // The cast requires captureRef to hold the VideoCapture built under kind
                        // 4, index 7; a ClickHandler there fails with ClassCastException.
                        videoActivity.registerReceiver((VideoCapture) videoActivity.captureRef, "com.zenratro.videoSelfieCapture.videoTutorialFragment.TUTORIAL_FINISHED");
                        videoActivity.replaceFragment(R.id.id_video_tutorial_container, new VideoTutorialFragment());
                        break;
                     }
                  default:
                     break;
               }
               return;
            }
         default:
            {
               action.getClass();
               return;
            }
      }
   }

   /**
    * Every kind forwards to handleEvent, so state must be a BaseScreenStep; this instance's kind
    * then picks the branch there.
    */
   @Override
   public void onEvent(Event state) {
      switch(this.kind) {
         case 0:
            this.handleEvent((BaseScreenStep) state);
            return;
         case 1:
            this.handleEvent((BaseScreenStep) state);
            return;
         case 2:
            this.handleEvent((BaseScreenStep) state);
            return;
         case 3:
            this.handleEvent((BaseScreenStep) state);
            return;
         case 4:
            this.handleEvent((BaseScreenStep) state);
            return;
         case 5:
            this.handleEvent((BaseScreenStep) state);
            return;
         case 6:
            this.handleEvent((BaseScreenStep) state);
            return;
         case 7:
            this.handleEvent((BaseScreenStep) state);
            return;
         case 8:
            this.handleEvent((BaseScreenStep) state);
            return;
         case 9:
            this.handleEvent((BaseScreenStep) state);
            return;
         case 10:
            this.handleEvent((BaseScreenStep) state);
            return;
         case 11:
            this.handleEvent((BaseScreenStep) state);
            return;
         default:
            this.handleEvent((BaseScreenStep) state);
            return;
      }
   }

   /**
    * Always runs computeCaptureScale, so context must be a ProgressContext.
    */
   @Override
   public void processContext(DetectorHolder context) {
      switch(this.kind) {
         case 0:
            this.computeCaptureScale(context);
            return;
         default:
            this.computeCaptureScale(context);
            return;
      }
   }

   @Override
   public void writeTo(Writable dataOutput, TLVOutputStream tlvOut) throws IOException {
      // The cast requires dataOutput to be a PrimitiveField; this method ignores kind and lets
      // IOException from the write propagate.
      PrimitiveField field = (PrimitiveField) dataOutput;
      field.write(tlvOut);
   }

   /**
    * Maps a small flag code to a Kotlin modality or visibility constant depending on kind; codes
    * outside the handled range return null instead of throwing.
    */
   @Override
   public Sized mapFlags(int flags) {
      int kind = this.kind;
      Sized result = null;
      switch(kind) {
         // Kind 4 leaves the whole decision to FlagMapper.
         case 4:
            return FlagMapper.fromFlags(flags);
         case 5:
            // Kind 5 maps 0 to FINAL, 1 to OPEN, 2 to ABSTRACT and 3 to SEALED; for example 2
            // returns ABSTRACT and 7 returns null.
            if(flags != 0) {
               if(flags != 1) {
                  if(flags != 2) {
                     if(flags == 3) {
                        result = Modality.SEALED;
                     }
                  } else {
                     result = Modality.ABSTRACT;
                  }
               } else {
                  result = Modality.OPEN;
               }
            } else {
               result = Modality.FINAL;
            }
            return result;
         default:
            // Every other kind maps 0 to INTERNAL, 1 to PRIVATE, 2 to PROTECTED, 3 to PUBLIC, 4 to
            // PRIVATE_TO_THIS and 5 to LOCAL, and anything else to null.
            if(flags != 0) {
               if(flags != 1) {
                  if(flags != 2) {
                     if(flags != 3) {
                        if(flags != 4) {
                           if(flags == 5) {
                              result = Visibility.LOCAL;
                           }
                        } else {
                           result = Visibility.PRIVATE_TO_THIS;
                        }
                     } else {
                        result = Visibility.PUBLIC;
                     }
                  } else {
                     result = Visibility.PROTECTED;
                  }
               } else {
                  result = Visibility.PRIVATE;
               }
            } else {
               result = Visibility.INTERNAL;
            }
            return result;
      }
   }

   /**
    * Both sizes are packed longs read through SizeUtils; the result is one uniform factor used for
    * both axes.
    */
   public long computeFitScale(long imageSize, long realSize) {
      switch(this.kind) {
         // Kind 4 fits the image inside realSize whether that means scaling up or down: a 100x50
         // image in a 200x200 area gives min(2, 4) = 2.
         case 4:
            {
               float scale = Math.min(SizeUtils.width(realSize) / SizeUtils.width(imageSize), SizeUtils.height(realSize) / SizeUtils.height(imageSize));
               return androidx.compose.ui.layout.ScaleFactorKt.ScaleFactor(scale, scale);
            }
         default:
            {
               float scale;
               // Other kinds only shrink: an image that already fits in both dimensions keeps
               // scale 1, so the same 100x50 image in 200x200 gives 1 instead of 2, while a larger
               // image uses the same minimum ratio as kind 4.
               if(SizeUtils.width(imageSize) <= SizeUtils.width(realSize) && SizeUtils.height(imageSize) <= SizeUtils.height(realSize)) {
                  scale = 1.0F;
               } else {
                  scale = Math.min(SizeUtils.width(realSize) / SizeUtils.width(imageSize), SizeUtils.height(realSize) / SizeUtils.height(imageSize));
               }

               return androidx.compose.ui.layout.ScaleFactorKt.ScaleFactor(scale, scale);
            }
      }
   }

   /**
    * Every kind throws IllegalStateException, so callers must not ask this object for a type.
    */
   @Override
   public CachedEntity getType() {
      switch(this.kind) {
         case 0:
            throw new IllegalStateException("This method should not be called");
         case 1:
            throw new IllegalStateException("This method should not be called");
         default:
            throw new IllegalStateException("This method should not be called");
      }
   }

   /**
    * Screen lifecycle steps chosen first by kind, then by step.index. Kind 0 releases views,
    * detectors and threads, kind 2 runs handlePause, kind 3 restarts work on resume, kinds 4, 5
    * and 7 attach, detach or release the camera screen, and kind 11 checks device features. Kinds
    * 1, 6, 8, 9 and 10 and any other kind only null-check state.
    */
   public void handleEvent(BaseScreenStep state) {
      switch(this.kind) {
         case 0:
            {
               ScreenStateUpdater step = (ScreenStateUpdater) state;
               int index = step.index;
               ViewBase caller = step.screen;
               switch(index) {
                  case 1:
                     {
                        DocumentCaptureFragment fragment = (DocumentCaptureFragment) caller;
                        // The stabilizer task and the lifecycle observer are taken off their
                        // pending lists before the three handlers are cleared.
                        FrameStabilizer stabilizer = fragment.standaloneTask;
                        fragment.pendingRequests.remove(stabilizer);
                        IndexedItem touchItem = fragment.lifecycleObserver;
                        fragment.pendingCallbacks.remove(touchItem);
                        fragment.mainHandler.removeCallbacksAndMessages(null);
                        fragment.delayHandler.removeCallbacksAndMessages(null);
                        fragment.captureHandler.removeCallbacksAndMessages(null);
                        FrameBuffer buffer = fragment.frameBuffer;
                        // The casts require the buffer's thread and handler fields to hold a
                        // HandlerThread and a Handler.
                        HandlerThread analysisThread = (HandlerThread) buffer.analysisThread;
                        ((Handler) buffer.analysisHandler).removeCallbacksAndMessages(null);
                        // Each buffer thread is emptied, quit and joined for up to 30 seconds;
                        // unlike the selfie branch of handlePause, its fields are cleared even
                        // when the join is interrupted.
                        analysisThread.quit();
                        try {
                           analysisThread.join(30000L);
                        } catch (InterruptedException e) {
                           Logger2.logError("d", e);
                        }

                        buffer.analysisThread = null;
                        buffer.analysisHandler = null;
                        HandlerThread workerThread = (HandlerThread) buffer.workerThread;
                        ((Handler) buffer.workerHandler).removeCallbacksAndMessages(null);
                        workerThread.quit();
                        try {
                           workerThread.join(30000L);
                        } catch (InterruptedException e) {
                           Logger2.logError("d", e);
                        }

                        buffer.workerThread = null;
                        buffer.workerHandler = null;
                        PopupWindow popup = fragment.shutterMessagePopup;
                        if(popup != null) {
                           popup.dismiss();
                        }

                        fragment.shutterMessagePopup = null;
                        break;
                     }
                  case 3:
                     {
                        SelfieTutorialFragment tutorialFragment = (SelfieTutorialFragment) caller;
                        // Only the fields are set to null here; nothing is called on the objects
                        // first.
                        tutorialFragment.closeButton = null;
                        tutorialFragment.tutorialAdapter = null;
                        tutorialFragment.viewPager = null;
                        tutorialFragment.pointsContainer = null;
                        break;
                     }
                  case 4:
                     {
                        SelfiePreviewFragment previewFragment = (SelfiePreviewFragment) caller;
                        previewFragment.positiveButton = null;
                        previewFragment.negativeButton = null;
                        previewFragment.helpPopup = null;
                        previewFragment.rootView = null;
                        break;
                     }
                  case 5:
                     {
                        SelfieCaptureFragment captureFragment = (SelfieCaptureFragment) caller;
                        // Detectors are finished before their references are dropped, and each
                        // null check skips a detector that is already gone.
                        ObjectDetector detector = captureFragment.requestDetector;
                        if(detector != null) {
                           detector.finish();
                           captureFragment.requestDetector = null;
                        }

                        ObjectDetector imageDetector = captureFragment.imageDetector;
                        if(imageDetector != null) {
                           imageDetector.finish();
                           captureFragment.imageDetector = null;
                        }

                        // sensorManager is cleared here; the resume branch fetches it again before
                        // registering sensors.
                        captureFragment.sensorManager = null;
                        captureFragment.soundPlayer = null;
                        break;
                     }
                  case 6:
                     ((VideoTutorialFragment) caller).closeButton = null;
                     break;
                  case 7:
                     {
                        VideoSelfieFragment videoSelfieFragment = (VideoSelfieFragment) caller;
                        videoSelfieFragment.onVideoReleased = null;
                        videoSelfieFragment.onVideoError = null;
                        videoSelfieFragment.onVideoRecorded = null;
                        videoSelfieFragment.onSearchFace = null;
                        videoSelfieFragment.onShowObverse = null;
                        videoSelfieFragment.onShowReverse = null;
                        videoSelfieFragment.captureThread = null;
                        videoSelfieFragment.captureHandler = null;
                        videoSelfieFragment.beepPlayer = null;
                        videoSelfieFragment.timerHandler = null;
                        FrameStabilizer sizeHelper = videoSelfieFragment.sizeHelper;
                        videoSelfieFragment.pendingRequests.remove(sizeHelper);
                        // These three detectors are finished without null checks, so they must be
                        // set when this step runs.
                        videoSelfieFragment.reverseDetector.finish();
                        videoSelfieFragment.faceDetector.finish();
                        videoSelfieFragment.obverseDetector.finish();
                        break;
                     }
                  case 8:
                     {
                        CameraFragment cameraFragment = (CameraFragment) caller;
                        // The dialog is dismissed if present, and the reference is cleared in both
                        // cases.
                        AppAlertDialog dialog = cameraFragment.permissionDialog;
                        if(dialog != null) {
                           dialog.dismiss();
                        }

                        cameraFragment.permissionDialog = null;
                        break;
                     }
                  default:
                     break;
               }
               return;
            }
         case 1:
            {
               state.getClass();
               return;
            }
         case 2:
            // Kind 2 is the pause path, which lives in handlePause.
            handlePause(state);
            return;
         case 3:
            {
               ScreenStateUpdater step = (ScreenStateUpdater) state;
               switch(step.index) {
                  // Mirrors the pause branch: capture is re-enabled and the overlay colour reset
                  // under the same lock, then the overlay is shown at stage 1.
                  case 1:
                     {
                        ((DocumentCaptureFragment) step.screen).captureEnabled.set(true);
                        DocumentCaptureFragment fragment = (DocumentCaptureFragment) step.screen;
                        OverlayController overlay = fragment.overlayController;
                        synchronized(overlay) {
                           overlay.lastColorIndex.set(-1);
                        }

                        fragment.overlayController.show(null, null, null, fragment.getResourcesDatabase());
                        fragment.overlayController.stage = 1;
                        DocumentFace documentFace = ((DocumentClassificationViewModel) fragment.viewModel).getDocumentFace();
                        fragment.lastMessage = "";
                        DocumentFace face = DocumentFace.OBVERSE;
                        // On the obverse face, reverse documents are switched off and documentList
                        // is refilled from possibleDocuments; possibleDocuments then points to a
                        // new ArrayList with the same elements.
                        if(documentFace == face) {
                           fragment.useReverseDocuments = false;
                           fragment.documentList.replaceAll(fragment.possibleDocuments);
                           fragment.possibleDocuments = new ArrayList<>(fragment.possibleDocuments);
                        }

                        // The search state is set only when not in CALCULATING_AWAITING, based on
                        // the first document code: a passport code gives
                        // SEARCHING_PASSPORT_WITHOUT_FLASH; otherwise the face picks the obverse
                        // or reverse state.
                        if(fragment.getState() != CaptureState.CALCULATING_AWAITING) {
                           String documentCode = (String) fragment.documentList.first();
                           fragment.setState(DocumentKinds.isPassport(documentCode) ? CaptureState.SEARCHING_PASSPORT_WITHOUT_FLASH
                                 : documentFace == face ? CaptureState.SEARCHING_OBVERSE_WITHOUT_FLASH
                                 : CaptureState.SEARCHING_REVERSE_WITHOUT_FLASH);
                        }

                        // Detection is marked inactive before shutter task 3 is posted and
                        // analysis is switched back on.
                        fragment.detectionController.active.set(false);
                        fragment.runOnUi(new ShutterRunnable(fragment, 3));
                        fragment.analyzing.set(true);
                        // Shutter task 5 is posted only when capture is enabled and the torch
                        // was requested.
                        if(fragment.captureEnabled.get() && fragment.torchRequested.get()) {
                           ShutterRunnable shutter = new ShutterRunnable(fragment, 5);
                           fragment.runOnUi(new DispatchRunnable2(fragment, 8, shutter));
                        }
                        break;
                     }
                  case 2:
                     {
                        CheckDocumentFragment checkFragment = (CheckDocumentFragment) step.screen;
                        // ContentRunnable 0 is posted 300 ms later, but only while loading or
                        // configured; the no-argument Handler uses the calling thread's Looper.
                        // The content margin is updated right away in both cases.
                        if(checkFragment.isLoading || checkFragment.isConfigured) {
                           new Handler().postDelayed(new ContentRunnable(checkFragment, 0), 300L);
                        }

                        checkFragment.updateContentMargin();
                        break;
                     }
                  case 3:
                     {
                        TelemetryEvent event = TelemetryEvent.ON_RESUME;
                        int initialPosition = SelfieTutorialFragment.INITIAL_POSITION;
                        Telemetry.log(event, "On resumed called in: %s", "m1");
                        break;
                     }
                  case 5:
                     {
                        SelfieCaptureFragment fragment = (SelfieCaptureFragment) step.screen;
                        // Challenge state is reset: no start time, smile probability and current
                        // smile 0, bounds -100 to 100, and the smiling request.
                        fragment.challengeFinished = false;
                        fragment.challengeStartTime.set(0L);
                        fragment.setSmileProbability(0.0);
                        fragment.setLowerSmileBound(-100.0);
                        fragment.setUpperSmileBound(100.0);
                        fragment.setSmileRequest(SmileRequest.SELFIE_SMILING_REQUEST);
                        fragment.setCurrentSmile(0.0);
                        Activity activity = fragment.getActivity();
                        // The background thread is created only when missing, so repeated resumes
                        // do not start a second one.
                        if(fragment.backgroundThread == null) {
                           (fragment.backgroundThread = new HandlerThread("CameraBackground")).start();
                           fragment.backgroundHandler = new Handler(fragment.backgroundThread.getLooper());
                        }

                        Telemetry.log(TelemetryEvent.ON_RESUME, "On resume called in: %s", SelfieCaptureFragment.TAG);
                        // Sensor types 1, 2 and 9 are the accelerometer, magnetic field and
                        // gravity sensors, and rate 2 is SENSOR_DELAY_UI. Gravity is tried only
                        // when the accelerometer could not be registered.
                        Sensor accelerometer = (fragment.sensorManager = (SensorManager) activity.getSystemService("sensor"))
                              .getDefaultSensor(1);
                        boolean accelerometerRegistered;
                        if(accelerometer != null) {
                           accelerometerRegistered = fragment.sensorManager.registerListener(fragment, accelerometer, 2);
                        } else {
                           accelerometerRegistered = false;
                        }

                        Sensor magnetometer = fragment.sensorManager.getDefaultSensor(2);
                        boolean magnetometerRegistered = magnetometer != null ? fragment.sensorManager.registerListener(fragment, magnetometer, 2)
                              : false;
                        boolean gravityRegistered;
                        Sensor gravity;
                        if(!accelerometerRegistered && (gravity = fragment.sensorManager.getDefaultSensor(9)) != null) {
                           gravityRegistered = fragment.sensorManager.registerListener(fragment, gravity, 2);
                        } else {
                           gravityRegistered = false;
                        }

                        fragment.orientationMonitoring = true;
                        // Orientation is monitored only with the magnetometer plus either the
                        // accelerometer or gravity, and only if sensors are enabled; a device with
                        // gravity and a magnetometer but no accelerometer still qualifies.
                        if(!magnetometerRegistered || !accelerometerRegistered && !gravityRegistered) {
                           fragment.orientationMonitoring = false;
                        }

                        fragment.orientationMonitoring = fragment.sensorsEnabled && fragment.orientationMonitoring;
                        // A smile or face check stays on only while its feature is enabled; for an
                        // enabled feature, the earlier value is kept.
                        fragment.smileChecked = fragment.smileEnabled && fragment.smileChecked;
                        fragment.faceChecked = fragment.faceEnabled && fragment.faceChecked;
                        // With liveness on, two new result processors replace any earlier pair:
                        // index 1 for smileResultProcessor and index 0 for
                        // challengeResultProcessor.
                        if(fragment.livenessEnabled) {
                           fragment.smileResultProcessor = new BufferProcessingTask(fragment, 1);
                           fragment.challengeResultProcessor = new BufferProcessingTask(fragment, 0);
                        }

                        // analysisRunning is set last, after the thread, sensors and processors
                        // exist.
                        fragment.analysisRunning.set(true);
                        break;
                     }
                  case 6:
                     {
                        ((VideoTutorialFragment) step.screen).getClass();
                        Telemetry.log(TelemetryEvent.ON_RESUME, "On resumed called in: %s", "u1");
                        break;
                     }
                  case 7:
                     {
                        VideoSelfieFragment videoSelfieFragment = (VideoSelfieFragment) step.screen;
                        videoSelfieFragment.getClass();
                        Telemetry.log(TelemetryEvent.ON_RESUME, "On resumed called in: %s", "i1");
                        // Integer division: a 1080-pixel-wide display gives an offset of 83, and a
                        // 200-pixel-wide countdownTextLeft then gives a margin of 183. That margin
                        // becomes the left margin of the left text and the right margin of the
                        // right text.
                        int offset = videoSelfieFragment.getDisplaySize().x / 13;
                        if(videoSelfieFragment.isCountdownVisible) {
                           int margin = videoSelfieFragment.countdownTextLeft.getWidth() / 2 + offset;
                           ((ViewGroup.MarginLayoutParams) videoSelfieFragment.countdownTextLeft.getLayoutParams()).setMargins(margin, 0, 0, 0);
                           ((ViewGroup.MarginLayoutParams) videoSelfieFragment.countdownTextRight.getLayoutParams()).setMargins(0, 0, margin, 0);
                        }

                        videoSelfieFragment.setState(VideoState.VIDEO_CALCULATING_FPS);
                        // When objectIdentifier has no characters, recording is switched off and
                        // no session is looked up; otherwise the flag keeps its value and
                        // cameraSession is fetched by that identifier.
                        boolean noObject = VideoSelfieFragment.objectIdentifier.equalsIgnoreCase("");
                        AtomicBoolean recordingFlag = videoSelfieFragment.isRecordingFlag;
                        if(noObject) {
                           recordingFlag.set(false);
                        } else {
                           videoSelfieFragment.cameraSession = videoSelfieFragment.getResourcesDatabase().getDocumentById(VideoSelfieFragment.objectIdentifier);
                        }

                        // Visibility 4 is View.INVISIBLE, so the countdown is hidden while
                        // recording is flagged.
                        if(recordingFlag.get()) {
                           videoSelfieFragment.setCountdownVisibility(4);
                        }

                        // The capture thread and timer handler are created only when missing; the
                        // timer Handler binds to the calling thread's Looper.
                        if(videoSelfieFragment.captureThread == null) {
                           (videoSelfieFragment.captureThread = new HandlerThread("RunnablesThread")).start();
                           videoSelfieFragment.captureHandler = new Handler(videoSelfieFragment.captureThread.getLooper());
                        }

                        if(videoSelfieFragment.timerHandler == null) {
                           videoSelfieFragment.timerHandler = new Handler();
                        }

                        // CaptureRunnable 8 is queued on the capture thread created above.
                        videoSelfieFragment.captureHandler.post(new CaptureRunnable(videoSelfieFragment, 8));
                        try {
                           // MediaPlayer.create returns null when the sound cannot be prepared; a
                           // thrown exception is logged as a warning, and resume continues without
                           // a beep player.
                           videoSelfieFragment.beepPlayer = MediaPlayer.create(videoSelfieFragment.getActivity(), R.raw.vd_video_notification);
                        } catch (Exception e) {
                           Logger2.logWarning("i1", "Error creating mediaplayer.", e);
                        }

                        // processingFlag is set last, pairing with the pause branch that clears it
                        // first.
                        videoSelfieFragment.processingFlag.set(true);
                        break;
                     }
                  case 8:
                     {
                        CameraFragment cameraFragment = (CameraFragment) step.screen;
                        // resumed is set before asking the camera to start.
                        cameraFragment.resumed.set(true);
                        cameraFragment.startCameraIfReady(null);
                        break;
                     }
                  default:
                     break;
               }
               return;
            }
         case 4:
            {
               ScreenStateUpdater step = (ScreenStateUpdater) state;
               switch(step.index) {
                  case 8:
                     {
                        ViewBase screen = step.screen;
                        CameraFragment cameraFragment = (CameraFragment) screen;
                        // The lifecycle observer is attached before the camera opens. On
                        // CameraException it stays attached and the error goes to onCameraError.
                        IndexedItem touchItem = cameraFragment.lifecycleObserver;
                        cameraFragment.pendingCallbacks.add(touchItem);
                        try {
                           CameraFragment.attachPreview((CameraFragment) screen);
                           break;
                        } catch (CameraException e) {
                           int defaultCamera = CameraFragment.INITIAL_STATE;
                           Logger2.logError("cu", e);
                           cameraFragment.onCameraError(e);
                           break;
                        }
                     }
                  default:
                     break;
               }
               return;
            }
         case 5:
            {
               ScreenStateUpdater step = (ScreenStateUpdater) state;
               switch(step.index) {
                  case 8:
                     {
                        // Detach step paired with kind 4: dismisses the permission dialog, unhooks
                        // whichever preview listener was installed, marks the surface not ready
                        // and removes the lifecycle observer that kind 4 added.
                        CameraFragment cameraFragment = (CameraFragment) step.screen;
                        AppAlertDialog dialog = cameraFragment.permissionDialog;
                        if(dialog != null) {
                           dialog.dismiss();
                        }

                        cameraFragment.permissionDialog = null;
                        View view = cameraFragment.getPreviewView();
                        // SurfaceView previews drop the holder callback, and TextureView previews
                        // clear the listener's callback and detach it; any other view type keeps
                        // its listener fields.
                        if(view instanceof SurfaceView) {
                           ((SurfaceView) view).getHolder().removeCallback(cameraFragment.surfaceCallback);
                           cameraFragment.surfaceCallback = null;
                        } else if(view instanceof TextureView) {
                           cameraFragment.textureListener.callback = null;
                           ((TextureView) view).setSurfaceTextureListener(null);
                           cameraFragment.textureListener = null;
                        }

                        cameraFragment.surfaceReady.set(false);
                        IndexedItem touchItem = cameraFragment.lifecycleObserver;
                        cameraFragment.pendingCallbacks.remove(touchItem);
                        break;
                     }
                  default:
                     break;
               }
               return;
            }
         case 6:
            {
               state.getClass();
               return;
            }
         case 7:
            {
               ScreenStateUpdater step = (ScreenStateUpdater) state;
               switch(step.index) {
                  case 8:
                     {
                        CameraFragment cameraFragment = (CameraFragment) step.screen;
                        // The camera is released before permission and resumed are cleared, so
                        // both flags read false until something sets them again.
                        cameraFragment.releaseCamera(null);
                        cameraFragment.permissionGranted.set(false);
                        cameraFragment.resumed.set(false);
                        break;
                     }
                  default:
                     break;
               }
               return;
            }
         case 8:
            {
               state.getClass();
               return;
            }
         case 9:
            {
               state.getClass();
               return;
            }
         case 10:
            {
               state.getClass();
               return;
            }
         case 11:
            {
               ScreenStateUpdater step = (ScreenStateUpdater) state;
               switch(step.index) {
                  case 8:
                     {
                        CameraFragment cameraFragment = (CameraFragment) step.screen;
                        String[] features = cameraFragment.getExtraPermissions();
                        FeatureResultTask resultTask;
                        // Features are checked only before permission is granted and when extra
                        // features are listed. Each feature posts FeatureCheckTask 1 if present or
                        // 0 if absent; any absence posts FeatureResultTask 3 and stops, otherwise
                        // task 4 follows. Example: features [a, b] with b missing post (a, 1), (b,
                        // 0), then 3, while an empty array posts 4.
                        if(!cameraFragment.permissionGranted.get() && features != null) {
                           PackageManager packageManager = cameraFragment.getActivity().getPackageManager();
                           int allAvailable = 1;
                           for(String feature : features) {
                              if(packageManager.hasSystemFeature(feature)) {
                                 cameraFragment.runOnUi(new FeatureCheckTask(cameraFragment, cameraFragment, feature, 1));
                              } else {
                                 cameraFragment.runOnUi(new FeatureCheckTask(cameraFragment, cameraFragment, feature, 0));
                                 allAvailable = 0;
                              }
                           }
                           if(allAvailable == 0) {
                              cameraFragment.runOnUi(new FeatureResultTask(cameraFragment, cameraFragment, 3));
                              break;
                           }
                           resultTask = new FeatureResultTask(cameraFragment, cameraFragment, 4);
                        } else {
                           // Permission already granted, or no extra features: result task 4 is
                           // posted without checking.
                           resultTask = new FeatureResultTask(cameraFragment, cameraFragment, 4);
                        }
                        cameraFragment.runOnUi(resultTask);
                        break;
                     }
                  default:
                     break;
               }
               return;
            }
         default:
            {
               state.getClass();
               return;
            }
      }
   }

   /**
    * Writes progress on a ProgressContext, capped at maxProgress. Kind 0 measures centred hits
    * against a frame budget; every other kind measures total hits against requiredHits.
    */
   public void computeCaptureScale(DetectorHolder context) {
      switch(this.kind) {
         case 0:
            {
               Intrinsics.checkNotNullParameter(context, "context");
               ProgressContext progress = (ProgressContext) context;
               double captureMaxFrameCount = progress.captureMaxFrameCount;
               HitCounters counters = progress.counters;
               double centeredHits = counters.centeredHits;
               double centeredMaxFrameCount = progress.centeredMaxFrameCount;
               double totalHits = counters.totalHits;
               double hitsPerFrame = counters.hitsPerFrame;
               // The negated comparisons also reject NaN, since NaN fails every comparison.
               if(!(captureMaxFrameCount > 0.0)) {
                  throw new IllegalArgumentException("captureMaxFrameCount must be larger than zero".toString());
               }
               if(!(centeredHits >= 0.0)) {
                  throw new IllegalArgumentException("centeredHits must be larger than or equal to zero"
                        .toString());
               }
               if(!(centeredMaxFrameCount > 0.0)) {
                  throw new IllegalArgumentException("centeredMaxFrameCount must be larger than zero".toString());
               }
               // The denominator is at least centeredMaxFrameCount, so it is never zero and ratio
               // is never negative. Example: captureMaxFrameCount 10, totalHits 20, hitsPerFrame
               // 4, centeredHits 3 and centeredMaxFrameCount 6 give max(10 - 5 + 3, 6) = 8, so
               // ratio is 0.375 and, with maxProgress 100, progress is 37.5.
               double ratio = centeredHits / Math.max(captureMaxFrameCount - totalHits / hitsPerFrame + centeredHits, centeredMaxFrameCount);
               double maxProgress = progress.maxProgress;
               double scaled = ratio * maxProgress;
               // Only the upper end is clamped; the checks above keep the value from going below
               // zero.
               progress.progress = !(scaled > maxProgress) ? scaled : maxProgress;
               return;
            }
         default:
            {
               Intrinsics.checkNotNullParameter(context, "context");
               ProgressContext progress = (ProgressContext) context;
               HitCounters counters = progress.counters;
               double requiredHits = counters.requiredHits;
               double totalHits = counters.totalHits;
               if(!(requiredHits > 0.0)) {
                  throw new IllegalArgumentException("requiredHits must be larger than zero".toString());
               }
               if(!(totalHits >= 0.0)) {
                  throw new IllegalArgumentException("totalHits must be larger than or equal to zero".toString());
               }
               double maxProgress = progress.maxProgress;
               // Example: requiredHits 40, totalHits 10 and maxProgress 100 give 25, while
               // totalHits 50 gives 125, capped to 100.
               double scaled = totalHits * maxProgress / requiredHits;
               progress.progress = !(scaled > maxProgress) ? scaled : maxProgress;
               return;
            }
      }
   }

   /**
    * Kind 1 is kept and every other value becomes 0, so new EventDispatcher(5, x) behaves as kind
    * 0.
    */
   public EventDispatcher(int kind, int ignored) {
      this(kind != 1 ? 0 : 1);
   }

   /**
    * Stores kind as given, with no mapping.
    */
   public EventDispatcher(Object owner, int kind) {
      this.kind = kind;
   }

   /**
    * kind is the sum first + 30 + second, widened to int: first 2 and second 5 give 37.
    */
   public EventDispatcher(short first, short second, byte[] text, byte[] extra) {
      new String(text, Encodings.CHARSET);
      this.kind = first + 30 + second;
   }

   /**
    * Generic throw: the unchecked cast to T is erased, so any Throwable leaves as itself without a
    * throws clause. It never returns, and callers write throw rethrow(...) only to satisfy the
    * compiler.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
