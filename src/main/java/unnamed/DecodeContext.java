package unnamed;

import com.bumptech.glide.GlideContext;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.resource.UnitTransformation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * What one Glide load decodes (model, size, options, wanted resource and transcode classes, transformations)
 * with the Glide context and disk cache it works against.
 */
public final class DecodeContext {
    public final GlideContext environment;
    public final Object model;
    public final Key signature;
    public final int width;
    public final int height;
    public final Class resourceClass;
    public final Class transcodeClass;
    public final Options options;
    public final Priority priority;
    public final Map<Class<?>, Transformation<?>> transformations;
    public final boolean isTransformationRequired;
    public final DiskCacheSource diskCacheProvider;

    private final ArrayList keys = new ArrayList();
    private boolean keysSet;

    public DecodeContext(GlideContext environment, Object model, Key signature, int width, int height,
                         Class resourceClass, Class transcodeClass, Options options, Priority priority,
                         Map<Class<?>, Transformation<?>> transformations, boolean isTransformationRequired,
                         DiskCacheSource diskCacheProvider) {
        this.environment = environment;
        this.model = model;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.options = options;
        this.priority = priority;
        this.transformations = transformations;
        this.isTransformationRequired = isTransformationRequired;
        this.diskCacheProvider = diskCacheProvider;
    }

    /** The source and alternate keys of every loader that can load the model, each once, computed on first use. */
    public ArrayList cacheKeys() {
        if (!keysSet) {
            keysSet = true;
            keys.clear();
            List<ModelLoader<Object, ?>> loaders = environment.getRegistry().getModelLoaders(model);
            for (ModelLoader<Object, ?> loader : loaders) {
                ModelLoader.LoadData<?> data = loader.buildLoadData(model, width, height, options);
                if (data == null) {
                    continue;
                }
                if (!keys.contains(data.sourceKey)) {
                    keys.add(data.sourceKey);
                }
                for (Key alternate : data.alternateKeys) {
                    if (!keys.contains(alternate)) {
                        keys.add(alternate);
                    }
                }
            }
        }
        return keys;
    }

    /** The decoded resource classes the registry can produce from the model on the way to the transcode class. */
    public List registeredResourceClasses() {
        return environment.getRegistry().getRegisteredResourceClasses(model.getClass(), resourceClass, transcodeClass);
    }

    /** The registry's load path from the data class to the transcode class, or null when there is none. */
    public LoadPath loadPathFor(Class dataClass) {
        return environment.getRegistry().getLoadPath(dataClass, resourceClass, transcodeClass);
    }

    /**
     * The transformation for a decoded resource class: registered for that class or a supertype of it; otherwise
     * none (UnitTransformation), unless no transformation is registered at all while one is required.
     */
    public Transformation transformationFor(Class decodedClass) {
        Transformation<?> result = transformations.get(decodedClass);
        if (result == null) {
            for (Map.Entry<Class<?>, Transformation<?>> entry : transformations.entrySet()) {
                if (entry.getKey().isAssignableFrom(decodedClass)) {
                    result = entry.getValue();
                    break;
                }
            }
        }
        if (result == null) {
            if (transformations.isEmpty() && isTransformationRequired) {
                throw new IllegalArgumentException("Missing transformation for " + decodedClass
                        + ". If you wish to ignore unknown resource types, use the optional transformation methods.");
            }
            return UnitTransformation.get();
        }
        return result;
    }
}
