package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The countries whose addresses get a region suffix in the contextual data's country code
 * (BackgroundTask kind 1): the ones whose "XX-region" codes the stats report reduces to the
 * country (ReportStats: US, CA, AU).
 */
public final class RegionCodes {
    public static final Set<String> SUPPORTED_CODES = new HashSet<>(Arrays.asList("US", "CA", "AU"));
}
