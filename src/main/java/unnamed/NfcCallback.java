/*
 * Hands the outcome of one asynchronous request back to the onboarding flow, with kind choosing
 * among three branches. The pin-values branch starts the NFC listener activity at most once per
 * DetectionSession. It then builds MrzKeys from the value list and passes them, with the nfcKeys
 * list, to NfcListenerActivity through static fields. The scores branch stores the payload in
 * ScoresHolder and launches NodeSyncCoroutine. The nodes branch rebuilds
 * SummaryTableActivity.summaryItems and launches SummaryCoroutine. Failures go to
 * OnboardingController.showError with the repeat-the-process message, except a pin-branch error at
 * document step 6.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;

import com.talbetro.vdnfcscanner.activities.NfcListenerActivity;
import com.zenratro.vdappsaas.R;
import com.zenratro.vdappsaas.ui.summary.SummaryTableActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

/**
 * kind picks the handler. 0 handles pin values, 1 handles scores, and any other value handles
 * summary nodes. result is non-null only on error. Posted on the onboarding controller's handler.
 */
public final class NfcCallback implements BaseCallback, Runnable {

   public final int kind;
   public final OnboardingController controller;
   public final ApiErrorInfo result;
   /**
    * Response payload. Depending on kind, it is read under pinValues and nfcKeys, stored whole as
    * the scores, or read under nodes.
    */
   public final Map data;

   public NfcCallback(OnboardingController controller, ApiErrorInfo result, Map data, int kind) {
      this.kind = kind;
      this.controller = controller;
      this.result = result;
      this.data = data;
   }

   @Override
   public final void run() {
      MrzKeys keys;
      int kind = this.kind;
      Map data = this.data;
      ApiErrorInfo result = this.result;
      switch (kind) {
         case 0: {
            if (result == null && data != null) {
               // Precondition: the payload holds a pinValues list. Without it, the toString call
               // in the log line below throws a NullPointerException.
               List extracted = (List)data.get("pinValues");
               String tag = OnboardingController.tag;
               Logger2.info(tag, "Pin values: " + extracted.toString());
               // An empty list skips both the activity launch and the key handoff, and the branch
               // just returns.
               if (extracted.size() > 0) {
                  AtomicBoolean session = DetectionSession.initialized;
                  // The listener activity is started only when no detection session is marked
                  // initialized yet.
                  if (!session.get()) {
                     Logger2.debug(tag, "Opening nfc in state: ".concat(State.description(OnboardingController.state)));
                     // Dialog overrides passed to NfcDialogStrings. The keys are the same
                     // tutorialgifpathid, tutorialgifpathpassport and closebutton names that
                     // NfcDialogFragment.onCreate reads, and YES turns the close button on.
                     HashMap map = new HashMap();
                     map.put("tutorialgifpathid", "file:///android_asset/dninfc.gif");
                     map.put("tutorialgifpathpassport", "file:///android_asset/passportnfc.gif");
                     map.put("closebutton", "YES");
                     OnboardingController instance = OnboardingController.instance;
                     Context appContext = OnboardingController.appContext;
                     // The current document step is passed to the listener activity as its
                     // configFlags.
                     int step = OnboardingController.getDocumentStep();
                     // Both the delegate and the context must be set on OnboardingController before
                     // this runs. The delegate is stored before the context check.
                     if (instance == null) {
                        throw new NullPointerException("Delegate must not be null");
                     } else {
                        DetectionSession.session = instance;
                        if (appContext == null) {
                           throw new NullPointerException("Context must not be null");
                        } else {
                           Pattern pattern = PatternHolder.pattern;
                           // Without an NFC adapter, the session is released instead of launching
                           // anything.
                           NfcAdapter adapter = NfcAdapter.getDefaultAdapter(appContext);
                           if (adapter != null) {
                              if (!session.get()) {
                                 // getAndSet(true) claims the session atomically, so only the
                                 // caller that flips it from false stores the context and starts
                                 // NfcListenerActivity.
                                 if (!session.getAndSet(true)) {
                                    // The application context is kept in DetectionSession and used
                                    // both to build the intent and to start the activity.
                                    DetectionSession.appContext = appContext.getApplicationContext();
                                    NfcListenerActivity.sdkHandle = new DetectionSession();
                                    NfcListenerActivity.configFlags = step;
                                    Intent intent = new Intent(DetectionSession.appContext, NfcListenerActivity.class);
                                    intent.addFlags(268435456);
                                    DetectionSession.appContext.startActivity(intent);
                                 }

                                 try {
                                    // String setup runs after the launch. An exception thrown here
                                    // does not stop the branch, so the key handoff below still
                                    // happens.
                                    NfcDialogStrings.initialize(map, DetectionSession.appContext);
                                 } catch (Exception e) {
                                    e.getMessage();
                                 }

                              }
                           } else {
                              DetectionSession.release(false);
                           }
                        }
                     }
                  }

                  // At least three values are needed. Elements are passed in the order 0, 2, 1, 3.
                  // Example: [A, B, C, D] gives MrzKeys(A, C, B, D), and [A, B, C] gives
                  // MrzKeys(A, C, B, "").
                  if (extracted.size() == 4) {
                     keys = new MrzKeys((String)extracted.get(0), (String)extracted.get(2), (String)extracted.get(1), (String)extracted.get(3));
                  } else {
                     keys = new MrzKeys((String)extracted.get(0), (String)extracted.get(2), (String)extracted.get(1), "");
                  }

                  List pendingTags = (List)data.get("nfcKeys");
                  // This is the same flag as session, read again after the possible launch above,
                  // so a session started just now also receives the keys.
                  AtomicBoolean value = DetectionSession.initialized;
                  // Keys go to the activity only when a session is active. fromCache is set after
                  // scanListener and pendingTags so those are in place when the flag appears.
                  if (value.get()) {
                     NfcListenerActivity.scanListener = keys;
                     NfcListenerActivity.pendingTags = pendingTags;
                     NfcListenerActivity.fromCache = true;
                  }
               }

               return;
            }

            if (result != null) {
               // An error at document step 6 shows no error dialog. It either moves to state 5 and
               // starts the selfie flow when fallback is enabled, or finishes the session.
               if (OnboardingController.getDocumentStep() == 6) {
                  if (Flags.fallbackEnabled) {
                     OnboardingController.state = 5;
                     OnboardingController.startSelfieFlow();
                  } else {
                     OnboardingController.finishSession();
                  }

                  return;
               }
            }

            // Reached on any other error. It is also reached when both result and data are null,
            // and then showError receives a null result.
            Logger2.info(OnboardingController.tag, "Error: " + result);
            String string = OnboardingController.appContext.getString(R.string.error_happened_repeat_process);
            OnboardingController.showError(result, string);
            return;
         }
         case 1: {
            if (result != null) {
               String validasTag = OnboardingController.tag;
               Logger2.info("Validas", "Scores with error: " + result.message);
            }

            String tag = OnboardingController.tag;
            if (result != null) {
               String string = OnboardingController.appContext.getString(R.string.error_happened_repeat_process);
               OnboardingController.showError(result, string);
            } else {
               // On success the payload becomes ScoresHolder.scores, even when it is null, before
               // NodeSyncCoroutine is launched on ErrorFormatter.scope.
               ScoresHolder.scores = data;
               CollectionUtils2.launch(ErrorFormatter.scope, null, 0, new NodeSyncCoroutine(2, null), 3);
            }

            return;
         }
         default: {
            if (result != null) {
               String nodesTag = OnboardingController.tag;
            }

            String tag = OnboardingController.tag;
            // The error dialog is shown unless data has a non-null nodes list and there was no
            // error. A null result is passed to showError when only the list is missing.
            if (data != null && data.get("nodes") != null) {
               List nodes = (List)data.get("nodes");
               if (nodes != null && result == null) {
                  List summaryItems = SummaryTableActivity.summaryItems;
                  ArrayList items = new ArrayList();

                  // Every node must be a Map with String values. Each SummaryField gets fieldName
                  // first, then the text value as both its second and third argument.
                  for (Map item : (List<Map>) nodes) {
                     String fieldName = (String)item.get("fieldName");
                     String text = (String)item.get("text");
                     String label = (String)item.get("text");
                     String name = (String)item.get("name");
                     SummaryField summaryField = new SummaryField(fieldName, label, text);
                     items.add(summaryField);
                  }

                  // The previous list is replaced as a whole, not appended to, before
                  // SummaryCoroutine is launched on ErrorFormatter.scope.
                  SummaryTableActivity.summaryItems = items;
                  CollectionUtils2.launch(ErrorFormatter.scope, null, 0, new SummaryCoroutine(2, null), 3);
               } else {
                  String string = OnboardingController.appContext.getString(R.string.error_happened_repeat_process);
                  OnboardingController.showError(result, string);
               }
            } else {
               String string = OnboardingController.appContext.getString(R.string.error_happened_repeat_process);
               OnboardingController.showError(result, string);
            }
         }
      }
   }
}
