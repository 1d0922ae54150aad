package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Two-sided document ids that the onboarding flow handles as known documents (the Spanish ids): their obverse is
 * uploaded once the reverse is captured. Others, such as passports, are uploaded with their first capture.
 */
public final class SupportedDocuments {
    public static final List<String> ids = Collections.unmodifiableList(Arrays.asList(
            "DNI30", "ES_IDCard_2015", "ES_ResidencePermit_2020", "ES_ResidencePermit_2011", "ES_IDCard_2021"));

    private SupportedDocuments() {
    }
}
