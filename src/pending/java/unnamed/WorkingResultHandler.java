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

/**
 * kind 0 handles gathered contextual data, 1 handles WorkingState results, 2 cancels the dialog
 * and finishes, and any other value also clears state and restarts at onboarding type selection.
 */
public final class WorkingResultHandler extends LambdaBase implements Function1 {
    public final int kind;
    public final WorkingActivity activity;

    public WorkingResultHandler(WorkingActivity workingActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = workingActivity;
    }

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
                // State is cleared before the selection screen is started.
                AppContextUtils.clearState();
                Intent intent = new Intent(workingActivity, SelectTypeOnboardProcessActivity.class);
                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP.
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
                Intrinsics.g(hashMap, "it");
                // An empty map counts as failure: an error dialog is shown and nothing is sent.
                if (!hashMap.isEmpty()) {
                    Logger2.log(OnboardingController.tag, "VDContextualDataGathered");
                    // Mutates the caller's map before sending it.
                    hashMap.put("termsOfUseAcceptance", "yes");
                    // Launched in the shared static ErrorFormatter scope, not this activity's view
                    // model scope.
                    CollectionUtils2.launch(ErrorFormatter.scope, null, 0, new SendContextualDataTask(hashMap, (Continuation) null), 3);
                } else {
                    String string = workingActivity.getString(R.string.error_happened_try_again);
                    Intrinsics.f(string, "getString(...)");
                    workingActivity.showErrorDialog(string);
                }
                return unit;
            case 1:
                WorkingState state = (WorkingState) obj;
                Intrinsics.g(state, "it");
                if (state instanceof ErrorResult) {
                    Intent intent = workingActivity.getIntent();
                    Intrinsics.f(intent, "getIntent(...)");
                    OnboardingType parseType = WorkingActivity.parseType(intent);
                    // Errors in a UserSession clear the session and open the login error screen.
                    // Other types show the reason in a dialog.
                    if (parseType instanceof UserSession) {
                        LoggerHolder av = workingActivity.getViewModel();
                        av.getClass();
                        CollectionUtils2.launch(ViewModelScopes.of(av), null, 0, new ClearSessionTask(av, (Continuation) null), 3);
                        workingActivity.startActivity(new Intent(workingActivity, ErrorLoginActivity.class));
                        workingActivity.finish();
                    } else {
                        workingActivity.showErrorDialog(((ErrorResult) state).reason);
                    }
                } else if (state instanceof StatusResult) {
                    StatusResult statusResult = (StatusResult) state;
                    int i2 = WorkingActivity.stable;
                    workingActivity.getClass();
                    DefaultOnboardingType defaultType = DefaultOnboardingType.INSTANCE;
                    // Routing depends on enum ordinal order: 0 resets and reselects, 1 continues
                    // by onboarding type, 2 opens the summary, 3 selects or captures documents.
                    // Reordering the constants changes routing, and other ordinals do nothing.
                    switch (statusResult.status.ordinal()) {
                        case 0:
                            LoggerHolder av2 = workingActivity.getViewModel();
                            av2.getClass();
                            CollectionUtils2.launch(ViewModelScopes.of(av2), null, 0, new ResetProcessTask(av2, (Continuation) null), 3);
                            workingActivity.startActivity(new Intent(workingActivity, SelectTypeOnboardProcessActivity.class));
                            workingActivity.finish();
                            break;
                        case 1:
                            Intent intent2 = workingActivity.getIntent();
                            Intrinsics.f(intent2, "getIntent(...)");
                            OnboardingType parseType2 = WorkingActivity.parseType(intent2);
                            // A type that matches none of the three branches does nothing.
                            boolean c = Intrinsics.c(parseType2, defaultType);
                            if (c) {
                                LoggerHolder av3 = workingActivity.getViewModel();
                                av3.getClass();
                                CollectionUtils2.launch(ViewModelScopes.of(av3), null, 0, new FetchTypesTask(2, (Continuation) null), 3);
                            } else if (parseType2 instanceof DocumentSearchType) {
                                LoggerHolder av4 = workingActivity.getViewModel();
                                av4.getClass();
                                CollectionUtils2.launch(ViewModelScopes.of(av4), null, 0, new ContinueProcessTask(av4, (Continuation) null), 3);
                            } else if (Intrinsics.c(parseType2, RestartOnboardingType.INSTANCE)) {
                                workingActivity.startActivity(new Intent(workingActivity, SelectTypeOnboardProcessActivity.class));
                                workingActivity.finish();
                            }
                            break;
                        case 2:
                            workingActivity.startActivity(new Intent(workingActivity, SummaryTableActivity.class));
                            workingActivity.finish();
                            break;
                        case 3:
                            Intent intent3 = workingActivity.getIntent();
                            Intrinsics.f(intent3, "getIntent(...)");
                            OnboardingType parseType3 = WorkingActivity.parseType(intent3);
                            boolean c2 = Intrinsics.c(parseType3, defaultType);
                            if (c2) {
                                List list = workingActivity.getViewModel().availableTypes;
                                // availableTypes is only assigned on DocumentTypesResult below. If
                                // it is still null here, this throws.
                                if (list == null) {
                                    Intrinsics.p("availableType");
                                    throw null;
                                } else if (!((Collection) list).isEmpty() && workingActivity.getViewModel().session.countryCode.length() > 0) {
                                    Intent intent4 = new Intent(workingActivity, SelectDocumentActivity.class);
                                    String previousCountryCode = SelectDocumentActivity.countryCode;
                                    String countryCode = workingActivity.getViewModel().session.countryCode;
                                    Intrinsics.g(countryCode, "<set-?>");
                                    // The static fields are set before startActivity, so they hold
                                    // these values when the screen starts.
                                    SelectDocumentActivity.countryCode = countryCode;
                                    List list2 = workingActivity.getViewModel().availableTypes;
                                    if (list2 != null) {
                                        SelectDocumentActivity.countryList = list2;
                                        intent4.setFlags(67108864);
                                        workingActivity.startActivity(intent4);
                                        workingActivity.finish();
                                    } else {
                                        Intrinsics.p("availableType");
                                        throw null;
                                    }
                                } else {
                                    String string2 = workingActivity.getString(R.string.error_happened_try_again);
                                    Intrinsics.f(string2, "getString(...)");
                                    workingActivity.showErrorDialog(string2);
                                }
                            } else if (parseType3 instanceof DocumentSearchType) {
                                LoggerHolder av5 = workingActivity.getViewModel();
                                DocumentSearchType searchType = (DocumentSearchType) parseType3;
                                av5.getClass();
                                String documentIdsGroup2 = searchType.documentIdsGroup;
                                Intrinsics.g(documentIdsGroup2, "documentIdsGroup");
                                List documentIdsToSearch = searchType.documentIdsToSearch;
                                Intrinsics.g(documentIdsToSearch, "documentIdsToSearch");
                                CollectionUtils2.launch(ViewModelScopes.of(av5), null, 0, new StartDocumentCaptureTask(documentIdsGroup2, documentIdsToSearch, null), 3);
                            }
                            break;
                    }
                } else if (state instanceof DocumentTypesResult) {
                    int i3 = WorkingActivity.stable;
                    LoggerHolder av6 = workingActivity.getViewModel();
                    List<AvailableDocumentType> availableTypes = ((DocumentTypesResult) state).types;
                    // The copy is filtered while the original is iterated, so removal never
                    // disturbs the loop.
                    ArrayList filtered = CollectionUtils.toMutableList((Collection) availableTypes);
                    for (AvailableDocumentType availableDocumentType : availableTypes) {
                        String str = availableDocumentType.typeId;
                        // Drops types whose id starts with US_, CA_ or AU_. remove drops one equal
                        // entry per match.
                        if (Strings.startsWith(str, "US_", false) || Strings.startsWith(str, "CA_", false) || Strings.startsWith(str, "AU_", false)) {
                            filtered.remove(availableDocumentType);
                        }
                    }
                    ArrayList result = new ArrayList();
                    for (Object element : filtered) {
                        AvailableDocumentType availableDocumentType2 = (AvailableDocumentType) element;
                        boolean isEmpty = ((Collection) availableDocumentType2.entries).isEmpty();
                        String str2 = availableDocumentType2.typeId;
                        // Types with entries are kept, and these two ids are kept even when empty.
                        if (!isEmpty || Intrinsics.c(str2, "XX_Passport_YYYY") || Intrinsics.c(str2, "XX_XX_XXXX")) {
                            result.add(availableDocumentType2);
                        }
                    }
                    av6.getClass();
                    // The filtered list replaces availableTypes before the process continues.
                    av6.availableTypes = result;
                    LoggerHolder av7 = workingActivity.getViewModel();
                    av7.getClass();
                    CollectionUtils2.launch(ViewModelScopes.of(av7), null, 0, new ContinueProcessTask(av7, (Continuation) null), 3);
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
