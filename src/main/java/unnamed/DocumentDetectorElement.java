/*
 * Holds a document element's id and configuration together with up to three SpatialObjectDetector
 * references: cascade, rectangle and template. The id, configuration and rectangle detector are
 * fixed at construction, while the cascade and template detectors start null and can be assigned
 * later. equals, hashCode and toString all cover all five fields.
 */
package unnamed;

import com.zenratro.detect.spatial.SpatialObjectDetector;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentDetectorElement {

    public final String elementId;

    public final ObjectConfiguration configuration;

    /**
     * Public and mutable; because equals and hashCode include it, assigning it changes the
     * element's hash and equality.
     */
    public SpatialObjectDetector cascadeDetector;

    public final SpatialObjectDetector rectangleDetector;

    public SpatialObjectDetector templateDetector;


    /**
     * id and configuration are checked and throw if null; rectangleDetector is stored as given.
     */
    public DocumentDetectorElement(String id, ObjectConfiguration configuration, SpatialObjectDetector rectangleDetector) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(configuration, "configuration");


        this.elementId = id;
        this.configuration = configuration;
        this.cascadeDetector = null;
        this.rectangleDetector = rectangleDetector;
        this.templateDetector = null;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof DocumentDetectorElement))
            return false;

        DocumentDetectorElement element = (DocumentDetectorElement) other;
        // Intrinsics.areEqual compares with equals and accepts nulls on either side.
        if (!Intrinsics.areEqual(this.elementId, element.elementId))
            return false;
        if (!Intrinsics.areEqual(this.configuration, element.configuration))
            return false;
        if (!Intrinsics.areEqual(this.cascadeDetector, element.cascadeDetector))
            return false;
        if (!Intrinsics.areEqual(this.rectangleDetector, element.rectangleDetector))
            return false;
        return Intrinsics.areEqual(this.templateDetector, element.templateDetector);

    }


    @Override
    public int hashCode() {
        // Combines the fields with the usual multiply-by-31 scheme, in declaration order; a null
        // cascade or template detector contributes 0.
        int result = this.elementId.hashCode();
        result = (result * 31 + this.configuration.hashCode()) * 31;
        SpatialObjectDetector cascade = this.cascadeDetector;
        result = (result + (cascade == null ? 0 : cascade.hashCode())) * 31;
        result = (result + this.rectangleDetector.hashCode()) * 31;
        SpatialObjectDetector template = this.templateDetector;
        return result + (template == null ? 0 : template.hashCode());
    }


    @Override
    public String toString() {
        return (new StringBuilder("DocumentDetectorElement(id=")).append(this.elementId).append(", configuration=").append(this.configuration).append(", cascadeDetector=").append(this.cascadeDetector).append(", rectangleDetector=").append(this.rectangleDetector).append(", templateDetector=").append(this.templateDetector).append(')').toString();
    }
}
