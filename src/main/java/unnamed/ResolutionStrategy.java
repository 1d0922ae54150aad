package unnamed;

import java.util.ArrayList;

/** Picks the camera resolution to use among the supported ones, for a wanted one. */
public interface ResolutionStrategy {
    ImageSize select(ImageSize target, ArrayList sizes);
}
