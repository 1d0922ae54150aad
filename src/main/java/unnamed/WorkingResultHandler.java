/*
 * Callback for the working screen whose kind, fixed at construction, picks one of four reactions.
 * Kind 0 handles a map of gathered contextual data. Kind 1 reacts to a ResultState by navigating,
 * launching view-model tasks or showing an error. Kind 2 cancels a dialog and finishes the
 * activity. Any other kind cancels the dialog, clears app state and restarts at the onboarding
 * type screen. Every branch acts on the one activity it was built with, and most navigation
 * branches start a new screen and then finish this one.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;

import com.zenratro.vdappsaas.R;
import com.zenratro.vdappsaas.ui.errorLogin.ErrorLoginActivity;
import com.zenratro.vdappsaas.ui.selectDocument.SelectDocumentActivity;
import com.zenratro.vdappsaas.ui.selectTypeOnboarding.activity.SelectTypeOnboardProcessActivity;
import com.zenratro.vdappsaas.ui.summary.SummaryTableActivity;
import com.zenratro.vdappsaas.ui.working.WorkingActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class WorkingResultHandler extends Lambda implements Function1 {
    public final int kind;
    public final WorkingActivity activity;

    public WorkingResultHandler(WorkingActivity workingActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = workingActivity;
    }

    /**
     * Kind 2 only closes; any other kind reaching here also resets state and reopens type
     * selection. A null dialog is allowed and is simply skipped.
     */
    public final void dismissDialog(Dialog dialog) {
        int i = this.kind;
        WorkingActivity workingActivity = this.activity;
        switch (i) {
            case 2:
                if (dialog != null) {
                    dialog.cancel();
                }
                workingActivity.finish();
                return;
            default:
                if (dialog != null) {
                    dialog.cancel();
                }
                // State is cleared before the new activity starts, so the type screen opens
                // without the earlier session.
                AppContextUtils.clearState();
                Intent intent = new Intent(workingActivity, SelectTypeOnboardProcessActivity.class);
                intent.addFlags(67108864);
                workingActivity.startActivity(intent);
                workingActivity.finish();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        WorkingActivity workingActivity = this.activity;
        switch (i) {
            case 0:
                HashMap hashMap = (HashMap) obj;
                Intrinsics.checkNotNullParameter(hashMap, "it");
                // An empty map counts as a failure and only shows the generic retry error.
                if (!hashMap.isEmpty()) {
                    Logger2.log(OnboardingController.tag, "VDContextualDataGathered");
                    // The acceptance flag is added to the caller's own map before it is sent, so
                    // the caller sees the extra key too.
                    hashMap.put("termsOfUseAcceptance", "yes");
                    // Runs on the shared IO scope in ErrorFormatter rather than the view-model
                    // scope, so the send is not tied to this screen's view model.
                    CollectionUtils2.launch(ErrorFormatter.scope, null, 0, new SendContextualDataTask(hashMap, (Continuation) null), 3);
                } else {
                    String string = workingActivity.getString(R.string.error_happened_try_again);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    workingActivity.showErrorDialog(string);
                }
                return unit;
            case 1:
                ResultState state = (ResultState) obj;
                Intrinsics.checkNotNullParameter(state, "it");
                if (state instanceof ErrorResult) {
                    Intent intent = workingActivity.getIntent();
                    Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                    // The flow type is read back from the launching intent on each result, not
                    // cached.
                    WorkingType parseType = WorkingActivity.parseType(intent);
                    // A user-session flow treats any error as a login failure: it clears the
                    // session in the background, opens the error-login screen and closes this one.
                    if (parseType instanceof UserSession) {
                        LoaderViewModel av = workingActivity.getViewModel();
                        av.getClass();
                        CollectionUtils2.launch(ViewModelKt.getViewModelScope(av), null, 0, new ClearSessionTask(av, (Continuation) null), 3);
                        workingActivity.startActivity(new Intent(workingActivity, ErrorLoginActivity.class));
                        workingActivity.finish();
                    } else {
                        workingActivity.showErrorDialog(((ErrorResult) state).reason);
                    }
                } else if (state instanceof OnboardingStatusResult) {
                    OnboardingStatusResult statusResult = (OnboardingStatusResult) state;
                    int i2 = WorkingActivity.DEFAULT_VALUE;
                    workingActivity.getClass();
                    StartAppType defaultType = StartAppType.INSTANCE;
                    // Branches on the status ordinal, and ordinals above 3 fall through with no
                    // action.
                    switch (statusResult.status.ordinal()) {
                        // Ordinal 0 resets the process in the background and sends the user back
                        // to type selection.
                        case 0:
                            LoaderViewModel av2 = workingActivity.getViewModel();
                            av2.getClass();
                            CollectionUtils2.launch(ViewModelKt.getViewModelScope(av2), null, 0, new ResetProcessTask(av2, (Continuation) null), 3);
                            workingActivity.startActivity(new Intent(workingActivity, SelectTypeOnboardProcessActivity.class));
                            workingActivity.finish();
                            break;
                        case 1:
                            Intent intent2 = workingActivity.getIntent();
                            Intrinsics.checkNotNullExpressionValue(intent2, "getIntent(...)");
                            WorkingType parseType2 = WorkingActivity.parseType(intent2);
                            // For ordinal 1, the default start type fetches the available document
                            // types, an onboarding type continues its process, and document
                            // selection returns to type selection. Other types do nothing.
                            boolean c = Intrinsics.areEqual(parseType2, defaultType);
                            if (c) {
                                LoaderViewModel av3 = workingActivity.getViewModel();
                                av3.getClass();
                                CollectionUtils2.launch(ViewModelKt.getViewModelScope(av3), null, 0, new FetchTypesTask(2, (Continuation) null), 3);
                            } else if (parseType2 instanceof OnBoardingType) {
                                LoaderViewModel av4 = workingActivity.getViewModel();
                                av4.getClass();
                                CollectionUtils2.launch(ViewModelKt.getViewModelScope(av4), null, 0, new ContinueProcessTask(av4, (Continuation) null), 3);
                            } else if (Intrinsics.areEqual(parseType2, SelectDocumentType.INSTANCE)) {
                                workingActivity.startActivity(new Intent(workingActivity, SelectTypeOnboardProcessActivity.class));
                                workingActivity.finish();
                            }
                            break;
                        case 2:
                            // Ordinal 2 goes straight to the summary table.
                            workingActivity.startActivity(new Intent(workingActivity, SummaryTableActivity.class));
                            workingActivity.finish();
                            break;
                        case 3:
                            Intent intent3 = workingActivity.getIntent();
                            Intrinsics.checkNotNullExpressionValue(intent3, "getIntent(...)");
                            WorkingType parseType3 = WorkingActivity.parseType(intent3);
                            boolean c2 = Intrinsics.areEqual(parseType3, defaultType);
                            if (c2) {
                                // availableTypes must already be set, for example by the
                                // DocumentTypesResult branch below. If it is not, the next step
                                // throws UninitializedPropertyAccessException.
                                List list = workingActivity.getViewModel().availableTypes;
                                if (list == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("availableType");
                                    throw null;
                                } else if (!((Collection) list).isEmpty() && workingActivity.getViewModel().session.countryCode.length() > 0) {
                                    Intent intent4 = new Intent(workingActivity, SelectDocumentActivity.class);
                                    String previousCountryCode = SelectDocumentActivity.countryCode;
                                    String countryCode = workingActivity.getViewModel().session.countryCode;
                                    Intrinsics.checkNotNullParameter(countryCode, "<set-?>");
                                    // The country code and type list are passed through static
                                    // fields on SelectDocumentActivity, not intent extras, so they
                                    // must be set before the activity starts.
                                    SelectDocumentActivity.countryCode = countryCode;
                                    List list2 = workingActivity.getViewModel().availableTypes;
                                    if (list2 != null) {
                                        SelectDocumentActivity.countryList = list2;
                                        intent4.setFlags(67108864);
                                        workingActivity.startActivity(intent4);
                                        workingActivity.finish();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("availableType");
                                        throw null;
                                    }
                                } else {
                                    String string2 = workingActivity.getString(R.string.error_happened_try_again);
                                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                    workingActivity.showErrorDialog(string2);
                                }
                            } else if (parseType3 instanceof OnBoardingType) {
                                LoaderViewModel av5 = workingActivity.getViewModel();
                                OnBoardingType searchType = (OnBoardingType) parseType3;
                                av5.getClass();
                                // Capture starts with the group and document IDs taken from the
                                // onboarding type; both must be non-null.
                                String documentIdsGroup2 = searchType.getGroup();
                                Intrinsics.checkNotNullParameter(documentIdsGroup2, "documentIdsGroup");
                                List documentIdsToSearch = searchType.getDocumentIds();
                                Intrinsics.checkNotNullParameter(documentIdsToSearch, "documentIdsToSearch");
                                CollectionUtils2.launch(ViewModelKt.getViewModelScope(av5), null, 0, new StartDocumentCaptureTask(documentIdsGroup2, documentIdsToSearch, null), 3);
                            }
                            break;
                    }
                } else if (state instanceof DocumentTypesResult) {
                    int i3 = WorkingActivity.DEFAULT_VALUE;
                    LoaderViewModel av6 = workingActivity.getViewModel();
                    List<AvailableDocumentType> availableTypes = ((DocumentTypesResult) state).types;
                    // The filter works on a copy, so the result's own list is left unchanged.
                    List filtered = CollectionsKt.toMutableList((Collection) availableTypes);
                    for (AvailableDocumentType availableDocumentType : availableTypes) {
                        String str = availableDocumentType.documentId;
                        // The prefix match is case-sensitive, so only IDs starting with exactly
                        // US_, CA_ or AU_ are dropped.
                        if (StringsKt.startsWith(str, "US_", false) || StringsKt.startsWith(str, "CA_", false) || StringsKt.startsWith(str, "AU_", false)) {
                            filtered.remove(availableDocumentType);
                        }
                    }
                    ArrayList result = new ArrayList();
                    for (Object element : filtered) {
                        AvailableDocumentType availableDocumentType2 = (AvailableDocumentType) element;
                        boolean isEmpty = ((Collection) availableDocumentType2.versions).isEmpty();
                        String str2 = availableDocumentType2.documentId;
                        // Keeps types that have versions, plus two exact IDs kept even with none.
                        // For example, [US_A, FR_B with no versions, DE_C with versions] becomes
                        // [DE_C].
                        if (!isEmpty || Intrinsics.areEqual(str2, "XX_Passport_YYYY") || Intrinsics.areEqual(str2, "XX_XX_XXXX")) {
                            result.add(availableDocumentType2);
                        }
                    }
                    av6.getClass();
                    // The filtered list is stored before the process continues, so later status
                    // handling reads it.
                    av6.availableTypes = result;
                    LoaderViewModel av7 = workingActivity.getViewModel();
                    av7.getClass();
                    CollectionUtils2.launch(ViewModelKt.getViewModelScope(av7), null, 0, new ContinueProcessTask(av7, (Continuation) null), 3);
                }
                return unit;
            case 2:
                dismissDialog((Dialog) obj);
                return unit;
            default:
                dismissDialog((Dialog) obj);
                return unit;
        }
    }
}
