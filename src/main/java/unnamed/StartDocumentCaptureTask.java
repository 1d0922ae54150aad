/*
 * Coroutine body that configures and launches a document capture library. It stores the requested
 * document types and project name in shared controller state, builds a map of string options for
 * flags and colours, and starts the library only if it is not already running. An empty type list
 * or empty project name skips all of this and reports an error instead. The body never suspends,
 * so invoke runs it straight through and returns Unit.
 */
package unnamed;

import com.talbetro.vddocumentcapture.VDDocumentCapture;

import java.util.HashMap;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StartDocumentCaptureTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List $documents;
    public final String $projectName;

    public StartDocumentCaptureTask(String str, List list, Continuation continuation) {
        super(2, continuation);
        this.$documents = list;
        this.$projectName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        List list = this.$documents;
        return new StartDocumentCaptureTask(this.$projectName, list, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure delivered as the resume value before any work is done.
        ResultKt.throwOnFailure(obj);
        String str = OnboardingController.tag;
        // The list and name are written to shared state before validation, so they are overwritten
        // even when the request is rejected.
        List list = OnboardingController.availableTypes = this.$documents;
        OnboardingController.otherDocumentId = this.$projectName;
        if (!list.isEmpty() && this.$projectName.length() != 0) {
            // The current time in whole seconds becomes the user prefix, later joined with the
            // device name to form the userid option; e.g. 12345678 ms gives the prefix 12345.
            OnboardingController.userPrefix = String.valueOf(System.currentTimeMillis() / 1000);
            HashMap map = new HashMap();
            map.put("cutimage", "NO");
            // The nfc option is added only when NFC is off; otherwise the key is absent.
            if (!Flags.nfcEnabled) {
                map.put("nfc", "NO");
            }
            // Firebase settings are copied from static flags; a null flag is stored as a null
            // entry, which HashMap allows.
            String str2 = Flags.firebaseEnabled;
            map.put("firebase", str2);
            String str3 = Flags.applicationId;
            map.put("applicationid", str3);
            String str4 = Flags.projectId;
            map.put("projectid", str4);
            String str5 = Flags.storageBucket;
            map.put("storagebucket", str5);
            String strConcat = OnboardingController.userPrefix + OnboardingController.deviceName;
            map.put("userid", strConcat);
            map.put("showtutorial", "NO");
            map.put("arrows", "YES");
            map.put("closebutton", "YES");
            map.put("infoalertshow", "NO");
            // Detection delays and all colours are passed as strings, the colours in hex notation.
            map.put("advanceddetectionobversedelay", "10");
            map.put("advanceddetectionreversedelay", "10");
            map.put("capturebackgroundcolor", "#80000D44");
            map.put("continuebuttonbackgroundcolor", "#000D44");
            map.put("popupvalidationbackgroundcolor", "#000D44");
            map.put("documentdetectedoklevel1color", "#BADAAE");
            map.put("documentdetectedoklevel2color", "#87BF72");
            map.put("documentdetectedoklevel3color", "#53A335");
            map.put("documentdetectedveryclosecolor", "#EB8D00");
            map.put("documentdetectedveryfarcolor", "#EB8D00");
            map.put("textbackgroundcolor", "#000D44");
            map.put("repeatbuttonbackgroundcolor", "#FFFFFF");
            map.put("repeatbuttontextcolor", "#000D44");
            map.put("validationbackgroundcolor", "#ACB0C3");
            map.put("checkdocumenttextcolor", "#000D44");
            map.put("shutterbuttonmessagebackgroundcolor", "#000D44");
            map.put("tickcirclecolor", "#DCEFD4");
            map.put("tickcolor", "#53A335");
            map.put("tutorialbackgroundcolor", "#FFFFFF");
            map.put("tutorialtextcolor", "#000D44");
            map.put("tutorialcontinuebuttoncolor", "#000D44");
            map.put("tutorialtitlecolor", "#000D44");
            // Prevents a second start while capture is already active; the started flag is reset
            // just before launching.
            if (!VDDocumentCapture.isStarted()) {
                System.out.println("Contoso>>VDDocumentCapture version: " + VDDocumentCapture.getVersion());
                OnboardingController.started = false;
                VDDocumentCapture.startWithDocumentIDs(OnboardingController.instance, OnboardingController.appContext, OnboardingController.availableTypes, map);
            }
        } else {
            Logger3 logger3 = LoggerHolder.logger;
            // The error is only reported; the method still completes normally with Unit.
            ErrorReporter.report("Documents list must not be null or empty");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create builds a fresh copy bound to the continuation, and invokeSuspend runs it to
        // completion.
        StartDocumentCaptureTask startDocumentCaptureTask = (StartDocumentCaptureTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        startDocumentCaptureTask.invokeSuspend(unit);
        return unit;
    }
}
