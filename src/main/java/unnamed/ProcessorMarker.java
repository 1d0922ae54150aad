package unnamed;

/**
 * Marker only; declares nothing beyond FrameProcessor.
 */
public abstract class ProcessorMarker extends FrameProcessor {
}
