package unnamed;

import java.util.List;

/** Receives the results of the onboarding backend requests (ErrorFormatter.resultDelegate); a null error means success. */
public interface ResultDelegate {
    void onStartResult(ApiErrorInfo result);

    void onAvailableTypesObtained(List result, ApiErrorInfo error);

    void onDocumentIdObtained(ApiErrorInfo requestError, String idDocOutput);

    void onProcessCancelled(ApiErrorInfo requestError);

    void onUserValidated(ApiErrorInfo requestError);

    void onSummaryTableReady(byte[] pdfData, ApiErrorInfo requestError);

    void onSessionTimestamped(ApiErrorInfo error);
}
