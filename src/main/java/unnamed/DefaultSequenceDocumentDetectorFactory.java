package unnamed;

import com.zenratro.detect.spatial.bridge.SpatialObjectDetectorFactory;
import com.zenratro.log.ILibraryLogger;

/**
 * The parts the sequence document detectors share: the configurations of the documents
 * (environment), the factory of their spatial detectors and the library logger.
 */
public final class DefaultSequenceDocumentDetectorFactory implements SequenceDocumentDetectorFactory {
    public final ObjectConfigurationProvider environment;
    public final SpatialObjectDetectorFactory detectorFactory;
    public final ILibraryLogger logger;

    public DefaultSequenceDocumentDetectorFactory(ObjectConfigurationProvider environment,
                                                  SpatialObjectDetectorFactory detectorFactory, ILibraryLogger logger) {
        this.environment = environment;
        this.detectorFactory = detectorFactory;
        this.logger = logger;
    }
}
