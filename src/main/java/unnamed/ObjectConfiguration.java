/*
 * Immutable holder of every setting one document side needs for cascade detection, template
 * matching and the later position adjustment. It is filled once through a single positional
 * constructor of 28 values and is only read afterwards. The constructor runs no logic of its own,
 * so all validation falls to whoever builds it.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Detection settings of one document side: its cascade file and cascade parameters, its template
 * picture and template-matching parameters, and whether detection is enabled for it.
 */
public final class ObjectConfiguration {
    public final String documentName;
    public final boolean enabled;
    public final boolean supportsCascade;
    public final String cascadeFile;
    public final String cascadeFileName;
    public final double minDimensionX;
    public final double minDimensionY;
    public final double maxDimensionX;
    public final double maxDimensionY;
    public final double scale;
    public final int neighbors;
    public final double xTransformationFactor;
    public final double yTransformationFactor;
    public final double widthTransformationFactor;
    public final double heightTransformationFactor;
    /**
     * Only the reference is stored, not a copy, so recycling or changing this Bitmap elsewhere
     * affects every holder of this configuration.
     */
    public final Bitmap template;
    public final boolean grayscale;
    public final double threshold;
    public final double minScale;
    public final double maxScale;
    public final double scaleStep;
    public final int levels;
    public final int minNeighbors;
    public final int windowSize;
    public final double offsetX;
    public final double offsetY;
    public final double rotation;
    public final double tolerance;

    /**
     * Each argument is stored exactly as passed, with no range or null checks. Long runs of
     * neighbouring parameters share a type, such as the doubles from minDimensionX to scale and
     * the four transformation factors, so a swapped pair compiles and runs without any sign of the
     * mistake; callers must follow the declared order.
     */
    public ObjectConfiguration(String documentName, boolean enabled, boolean supportsCascade, String cascadeFile,
                               String cascadeFileName, double minDimensionX, double minDimensionY, double maxDimensionX,
                               double maxDimensionY, double scale, int neighbors, double xTransformationFactor,
                               double yTransformationFactor, double widthTransformationFactor,
                               double heightTransformationFactor, Bitmap template, boolean grayscale, double threshold,
                               double minScale, double maxScale, double scaleStep, int levels, int minNeighbors,
                               int windowSize, double offsetX, double offsetY, double rotation, double tolerance) {
        this.documentName = documentName;
        this.enabled = enabled;
        this.supportsCascade = supportsCascade;
        this.cascadeFile = cascadeFile;
        this.cascadeFileName = cascadeFileName;
        this.minDimensionX = minDimensionX;
        this.minDimensionY = minDimensionY;
        this.maxDimensionX = maxDimensionX;
        this.maxDimensionY = maxDimensionY;
        this.scale = scale;
        this.neighbors = neighbors;
        this.xTransformationFactor = xTransformationFactor;
        this.yTransformationFactor = yTransformationFactor;
        this.widthTransformationFactor = widthTransformationFactor;
        this.heightTransformationFactor = heightTransformationFactor;
        this.template = template;
        this.grayscale = grayscale;
        this.threshold = threshold;
        this.minScale = minScale;
        this.maxScale = maxScale;
        this.scaleStep = scaleStep;
        this.levels = levels;
        this.minNeighbors = minNeighbors;
        this.windowSize = windowSize;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.rotation = rotation;
        this.tolerance = tolerance;
    }
}
