/*
 * Looks up transformed resources in Glide's disk cache and starts a fetch from the first hit.
 * isCancelled, despite its name, is the stepping routine. It walks every pair of source key and
 * registered resource class and builds a DiskResourceKey for each. When the cache holds a file for
 * that key, it tries the file's model loaders until one has a load path. The chosen fetcher
 * reports back to this object, which forwards the data or the failure to the GeneratorCallback,
 * tagged RESOURCE_DISK_CACHE. The indices are fields, so each call resumes where the previous one
 * stopped.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class DataCacheGenerator implements Cancellable2, DataFetcher.DataCallback<Object> {

    public final DecodeContext helper;

    public final GeneratorCallback callback;

    /**
     * Index into helper.cacheKeys(); it advances once every resource class for the current key has
     * been tried.
     */
    public int sourceIndex;

    public int loaderIndex;

    public Key currentKey;

    public List loaders;

    public DiskResourceKey cacheKey;

    /**
     * Volatile so that cancel sees the most recent load data assigned in isCancelled.
     */
    public volatile ModelLoader.LoadData loadData;

    public File cacheFile;

    /**
     * Starts at -1 so that the first increment in isCancelled selects resource class 0.
     */
    public int loadPathIndex;

    public DataCacheGenerator(DecodeContext helper, GeneratorCallback callback) {
        this.loadPathIndex = -1;
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public final void cancel() {
        // Reads the volatile field once, so the null check and the cancel use the same value.
        ModelLoader.LoadData data = loadData;
        if (data != null) {
            data.fetcher.cancel();
        }
    }

    @Override
    public final void onDataReady(Object data) {
        // currentKey is the source key of the hit and cacheKey is the full transformed key; both
        // go to the callback.
        callback.onFetcherReady(
                currentKey,
                data,
                loadData.fetcher,
                DataSource.RESOURCE_DISK_CACHE,
                cacheKey);
    }

    @Override
    public final void onLoadFailed(Exception e) {
        callback.onFetcherFailed(
                cacheKey,
                e,
                loadData.fetcher,
                DataSource.RESOURCE_DISK_CACHE);
    }

    @Override
    public final boolean isCancelled() {
        ArrayList cacheKeys = helper.cacheKeys();
        boolean started = false;
        // With no source keys there is nothing to look up, so no fetch starts.
        if (cacheKeys.isEmpty()) {
            return false;
        }
        List resourceClasses = helper.registeredResourceClasses();
        if (resourceClasses.isEmpty()) {
            // With no resource class, only a File request returns false quietly; any other
            // resource class throws.
            if (!File.class.equals(helper.resourceClass)) {
                throw new IllegalStateException("Failed to find any load path from "
                        + helper.model.getClass() + " to " + helper.resourceClass);
            }
            return false;
        }
        while (true) {
            // Remaining loaders for the current cache file are tried first. The method returns
            // true only once a fetch has started, and returns false when those loaders run out.
            if ((loaders != null) && (loaderIndex < loaders.size())) {
                loadData = null;

                while ((!started) && (loaderIndex < loaders.size())) {
                    ModelLoader modelLoader = (ModelLoader) loaders.get(loaderIndex++);
                    File file = cacheFile;
                    DecodeContext helper = this.helper;
                    loadData = modelLoader.buildLoadData(
                            file,
                            helper.width,
                            helper.height,
                            helper.options);
                    // A loader counts only if it yields load data and the helper has a load path
                    // for that data class.
                    if (loadData != null
                            && helper.loadPathFor(loadData.fetcher.getDataClass()) != null) {
                        loadData.fetcher.loadData(helper.priority, this);
                        started = true;
                    }
                }
                return started;
            }

            // Example: with 2 keys and 3 classes the pairs run (0,0), (0,1), (0,2), (1,0) and so
            // on; after (1,2), sourceIndex reaches 2 and the method returns false.
            loadPathIndex++;
            if (loadPathIndex >= resourceClasses.size()) {
                sourceIndex++;
                if (sourceIndex >= cacheKeys.size()) {
                    return false;
                }
                loadPathIndex = 0;
            }

            Key sourceId =
                    (Key) cacheKeys.get(sourceIndex);
            Class resourceClass =
                    (Class) resourceClasses.get(loadPathIndex);
            Transformation transformation =
                    helper.transformationFor((Class) resourceClass);

            cacheKey = new DiskResourceKey(
                    helper.environment.getArrayPool(),
                    sourceId,
                    helper.signature,
                    helper.width,
                    helper.height,
                    transformation,
                    resourceClass,
                    helper.options);
            File file = helper.diskCacheProvider.diskCache().get(cacheKey);
            cacheFile = file;
            // A miss leaves the exhausted loaders in place and moves on to the next pair; a hit
            // swaps in the new file's loaders from index 0.
            if (file != null) {
                currentKey = sourceId;
                loaders = helper.environment.getRegistry().getModelLoaders(file);
                loaderIndex = 0;
            }
        }
    }
}
