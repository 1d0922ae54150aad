package unnamed;

import com.bumptech.glide.load.engine.cache.DiskCache;

/** Gives the Glide disk cache a load reads from and writes to. */
public interface DiskCacheSource {
    DiskCache diskCache();
}
