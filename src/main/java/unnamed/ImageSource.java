package unnamed;

import com.zenratro.vdappsaas.ui.summary.SummaryTableActivity;

import kotlin.jvm.functions.Function0;

/** Where a summary page's image comes from: the session's selfie, or the face printed on the document (its thumbnail). */
public enum ImageSource implements Function0<byte[]> {
    SELFIE,
    PRINTED_FACE;

    @Override
    public byte[] invoke() {
        return this == SELFIE ? SummaryTableActivity.summaryImage : SummaryTableActivity.summaryThumbnail;
    }
}
