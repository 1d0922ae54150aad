/*
 * Implements a single one-argument Kotlin function whose behaviour is chosen by caseId, with three
 * captured objects whose meaning depends on that case. invoke is the entry point: cases 0 and 1
 * build a disposable-effect result, case 2 feeds a scroll delta and cancels a job when the delta
 * is not fully used, case 3 launches a scroll to a checked list index, case 6 updates the
 * document-selection screen for a chosen country, and every other case, including 5 and 7, goes to
 * onError. The captured fields are set once in a constructor and only read afterwards, so the same
 * caseId must match the types passed in.
 */
package unnamed;

import android.view.View;

import com.zenratro.vdappsaas.ui.selectDocument.SelectDocumentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * The cast applied to capturedA, capturedB and capturedC is fixed by caseId, so a mismatched case
 * and argument set fails with ClassCastException on the first call rather than at construction.
 */
public final class LambdaDispatch extends Lambda implements Function1 {
    public final int caseId;
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;

    /**
     * Always builds case 1, so onDisposableEffect takes its default branch with the handle, a
     * ready-state and a setter target.
     */
    public LambdaDispatch(Handle handle, MutableState state, MutableState other) {
        super(1);
        this.caseId = 1;
        this.capturedA = handle;
        this.capturedB = state;
        this.capturedC = other;
    }

    public final DisposableEffectResult onDisposableEffect(DisposableEffectScope $this$DisposableEffect) {
        // Only case 0 is matched here; case 1 and any other caseId fall into the default branch.
        switch (this.caseId) {
            case 0:
                Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
                MutableState state = (MutableState) this.capturedB;
                Map map = (Map) this.capturedA;
                Disposer disposer = (Disposer) this.capturedC;
                // Case 0 hands the captured state, map and disposer to a DisposeHandler, which
                // becomes the effect's cleanup result.
                return new DisposeHandler(state, map, disposer, 0);
            default:
                Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
                // The handle is released and passed to the setter only when the captured state
                // reports ready; otherwise nothing is touched before the result is returned.
                if (StateUtils.isReady((MutableState) this.capturedB)) {
                    Handle handle = (Handle) this.capturedA;
                    if (handle != null) {
                        handle.release();
                    } else {
                        handle = null;
                    }
                    ((Setter) this.capturedC).set(handle);
                }
                // The returned disposable is built from the same object given to the setter,
                // whether or not the ready branch ran.
                return new NoopDisposable(0, (MutableState) this.capturedC);
        }
    }

    public final void onError(Throwable th) {
        switch (this.caseId) {
            case 5: {
                ((Function1) this.capturedB).invoke(th);
                ChannelHolder frameBuffer = (ChannelHolder) this.capturedA;
                ((CombinedInterface) frameBuffer.channel).close(th);
                // Hand every element still queued in the channel to the callback
                while (true) {
                    // Polling continues until the channel yields nothing; a Sentinel result counts
                    // as empty, so it ends the loop instead of being passed on as an element.
                    Object receiveResult = ((CombinedInterface) frameBuffer.channel).poll();
                    if (receiveResult instanceof Sentinel) {
                        receiveResult = null;
                    }
                    if (receiveResult != null) {
                        ((ElementErrorCallback) this.capturedC).onElementError(receiveResult, th);
                    } else {
                        return;
                    }
                }
            }
            case 7:
                if (this.capturedB != Sentinels.EMPTY) {
                    Function1 handler = ((CallbackHolder) this.capturedA).handler;
                    ValueChecks.throwUninitialized(this.capturedC);
                    throw null;
                }
                return;
            default:
                // Default branch: capturedA is the element that could not be delivered and
                // capturedB its callback.
                Function1 callback = (Function1) this.capturedB;
                CoroutineContext contextElement = (CoroutineContext) this.capturedC;
                // A null result means there is no exception to report, and the method returns
                // quietly.
                UndeliveredElementException exception = ExceptionMapper.toException(callback, this.capturedA, null);
                if (exception != null) {
                    // A non-null exception goes to the coroutine exception handler of the captured
                    // context, not back to the caller.
                    CoroutineExceptionHandlerKt.handleCoroutineException(contextElement, exception);
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                return onDisposableEffect((DisposableEffectScope) arg);
            case 1:
                return onDisposableEffect((DisposableEffectScope) arg);
            case 2:
                float floatValue = ((Number) arg).floatValue();
                // The sign turns the delta into the consumer's direction and the result back
                // again. Example: delta 10 with d false gives consumeScroll(-10); if that returns
                // -4, floatValue2 is 4, and since 4 < 10 the job is cancelled.
                float sign = ((ScrollDirection) this.capturedB).d ? 1.0f : -1.0f;
                float floatValue2 = ((ScrollConsumer) this.capturedA).consumeScroll(floatValue * sign) * sign;
                if (Math.abs(floatValue2) < Math.abs(floatValue)) {
                    Job dispatcher2 = (Job) this.capturedC;
                    StringBuilder sb = new StringBuilder();
                    sb.append("Scroll animation cancelled because scroll was not consumed (");
                    sb.append(floatValue2);
                    sb.append(" < ");
                    sb.append(floatValue);
                    sb.append(')');
                    String str = sb.toString();
                    CancellationException cancellationException = new CancellationException(str);
                    // The cancellation carries only the message text, with no underlying cause.
                    cancellationException.initCause(null);
                    dispatcher2.cancel(cancellationException);
                }
                return unit;
            case 3:
                int index = ((Number) arg).intValue();
                // Valid indices are 0 up to size - 1. Example: with 5 items, index 5 fails here
                // and throws "Can't scroll to index 5, it is out of bounds [0, 5)".
                boolean inBounds = index >= 0 && index < ((List) this.capturedB).size();
                List list = (List) this.capturedB;
                if (inBounds) {
                    // The scroll runs in a coroutine launched on the captured scope, so TRUE is
                    // returned before the scroll finishes.
                    CollectionUtils2.launch((CoroutineScope) this.capturedA, null, 0, new ScrollToIndexBlock((IndexScroller) this.capturedC, index, null), 3);
                    return Boolean.TRUE;
                }
                StringBuilder sb2 = new StringBuilder();
                sb2.append("Can't scroll to index ");
                sb2.append(index);
                sb2.append(", it is out of bounds [0, ");
                sb2.append(list.size());
                sb2.append(')');
                String str2 = sb2.toString();
                throw new IllegalArgumentException(str2.toString());
            case 5:
                onError((Throwable) arg);
                return unit;
            case 6:
                int countryIndex = ((Number) arg).intValue();
                SelectDocumentBinding binding = (SelectDocumentBinding) this.capturedB;
                View countryContainer = binding.selectDocumentByCountryContainer;
                Intrinsics.checkNotNullExpressionValue(countryContainer, "selectDocumentByCountryContainer");
                // Visibility 0 is View.VISIBLE; when the by-country container is not shown, the
                // country selector is made visible instead.
                if (countryContainer.getVisibility() != 0) {
                    View countrySelector = binding.selectorByCountry;
                    Intrinsics.checkNotNullExpressionValue(countrySelector, "selectorByCountry");
                    KProperty[] propertyDescriptorArr = Descriptors.delegatedProperties;
                    countrySelector.setVisibility(0);
                }
                SelectDocumentActivity this_apply = (SelectDocumentActivity) this.capturedA;
                List countryNamesList = (List) this.capturedC;
                Intrinsics.checkNotNullExpressionValue(countryNamesList, "$countryNamesList");
                String countryIsoCode = SelectDocumentActivity.countryCode;
                Object value = this_apply.countryMap.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                // Maps the chosen display name to its code through the activity's country map; an
                // index outside the name list throws, and a name missing from the map makes the
                // checkNotNull below throw.
                String strValue = (String) ((HashMap) value).get((String) countryNamesList.get(countryIndex));
                SelectDocumentViewModel this_with = this_apply.getViewModel();
                Intrinsics.checkNotNull(strValue);
                // The upper-cased code goes into the view model, but the filtering below uses the
                // code exactly as the map returns it.
                String strCountryIsoCode = strValue.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(strCountryIsoCode, "toUpperCase(...)");
                this_with.selectedCountry = strCountryIsoCode;
                List listAvailableType = SelectDocumentActivity.countryList;
                if (listAvailableType != null) {
                    List listDocumentTypesByCountry = new ArrayList();
                    for (Object item : listAvailableType) {
                        AvailableDocumentType documentType = (AvailableDocumentType) item;
                        // A document type is kept when its country field contains the mapped code,
                        // so the filter relies on both using the same case.
                        if (documentType.country.contains(strValue)) {
                            listDocumentTypesByCountry.add(documentType);
                        }
                    }
                    SelectDocumentViewModel viewModel = this_apply.getViewModel();
                    List listArray = new ArrayList();
                    // ID-card ids and group are computed with the "_ID" key, and driving-licence
                    // ids and group with "_DL", both from the same filtered list.
                    listArray.addAll(DocumentGroups.idsFor("_ID", listDocumentTypesByCountry));
                    viewModel.mIDCardIdsList = CollectionsKt.toList(listArray);
                    SelectDocumentViewModel viewModel2 = this_apply.getViewModel();
                    String strGroupFor = DocumentGroups.groupFor("_ID", strValue, listDocumentTypesByCountry);
                    Intrinsics.checkNotNullExpressionValue(strGroupFor, "getIDCardGroup(...)");
                    viewModel2.idCardGroup = strGroupFor;
                    SelectDocumentViewModel viewModel3 = this_apply.getViewModel();
                    List listArray2 = new ArrayList();
                    listArray2.addAll(DocumentGroups.idsFor("_DL", listDocumentTypesByCountry));
                    viewModel3.mDrivingLicenseIdsList = CollectionsKt.toList(listArray2);
                    SelectDocumentViewModel viewModel4 = this_apply.getViewModel();
                    String strGroupFor2 = DocumentGroups.groupFor("_DL", strValue, listDocumentTypesByCountry);
                    Intrinsics.checkNotNullExpressionValue(strGroupFor2, "getDrivingLicenseGroup(...)");
                    viewModel4.drivingLicenseGroup = strGroupFor2;
                    View idCardView = ((SelectDocumentBinding) this_apply.getBinding()).idCardLayout.root;
                    List list2 = this_apply.getViewModel().mIDCardIdsList;
                    if (list2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mIDCardIdsList");
                        throw null;
                    }
                    // Each layout is set to GONE (8) when its id list is empty and VISIBLE (0)
                    // otherwise, so a country with no driving licences hides only that section.
                    idCardView.setVisibility(list2.isEmpty() ? 8 : 0);
                    View drivingLicenseView = ((SelectDocumentBinding) this_apply.getBinding()).drivingLicenseLayout.root;
                    List list3 = this_apply.getViewModel().mDrivingLicenseIdsList;
                    if (list3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDrivingLicenseIdsList");
                        throw null;
                    }
                    drivingLicenseView.setVisibility(list3.isEmpty() ? 8 : 0);
                    return unit;
                }
                // Reached only when the shared countryList has not been filled; it throws instead
                // of updating the screen.
                Intrinsics.throwUninitializedPropertyAccessException("availableType");
                throw null;
            case 7:
                onError((Throwable) arg);
                return unit;
            default:
                onError((Throwable) arg);
                return unit;
        }
    }

    /**
     * Argument order differs from the field order: the first parameter goes to capturedB and the
     * second to capturedA.
     */
    public LambdaDispatch(Object capturedB, Object capturedA, Object capturedC, int caseId) {
        super(1);
        this.caseId = caseId;
        this.capturedB = capturedB;
        this.capturedA = capturedA;
        this.capturedC = capturedC;
    }
}
