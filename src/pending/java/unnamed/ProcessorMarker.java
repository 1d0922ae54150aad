package unnamed;

/**
 * Marker only; declares nothing beyond FrameHandler.
 */
public interface ProcessorMarker extends FrameHandler {
}
