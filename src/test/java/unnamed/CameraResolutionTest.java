package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/** Camera resolution choice of ResolutionSelector and of the capture's default selector ResolutionSelector2. */
public class CameraResolutionTest {
    private static ArrayList<ImageSize> sizes(ImageSize... sizes) {
        return new ArrayList<>(Arrays.asList(sizes));
    }

    @Test
    public void captureModePrefersHdThenTheSmallestSizeOfAClosEnoughAspectRatio() {
        ResolutionSelector selector = new ResolutionSelector(1);
        ImageSize target = new ImageSize(1920, 1080);
        assertEquals(720, selector.select(target, sizes(new ImageSize(1920, 1080), new ImageSize(1280, 720))).height);

        ImageSize picked = selector.select(target, sizes(new ImageSize(1920, 1080), new ImageSize(1600, 900),
                new ImageSize(200, 112), new ImageSize(640, 480)));
        assertEquals(1600, picked.width);

        // 640x480 (1.33) is too far from 16:9 in both passes, so the first listed size wins.
        assertEquals(640, selector.select(target, sizes(new ImageSize(640, 480), new ImageSize(800, 600))).width);
    }

    @Test
    public void previewModePicksTheBestRankedSizeForTheTarget() {
        ResolutionSelector selector = new ResolutionSelector(0);
        ImageSize picked = selector.select(new ImageSize(4, 3),
                sizes(new ImageSize(640, 480), new ImageSize(2048, 1536), new ImageSize(3264, 2448), new ImageSize(1920, 1080)));
        // The comparator favours the target's aspect ratio at about 8 MP (2.4 to 2.8 times 3 MP).
        assertEquals(3264, picked.width);
    }

    @Test
    public void captureDefaultPicksTheWantedAspectRatioThenTheSizeNearestTwoMegapixels() {
        ImageSize picked = new ResolutionSelector2().select(new ImageSize(4, 3),
                sizes(new ImageSize(1920, 1080), new ImageSize(640, 480), new ImageSize(3264, 2448), new ImageSize(1600, 1200)));
        assertEquals(1600, picked.width);
    }
}
