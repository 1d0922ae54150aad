package unnamed;

/**
 * Marker only; declares nothing beyond FrameProcessor.
 */
public interface ProcessorMarker extends FrameProcessor {
}
