/*
 * Identifies a decoded, transformed resource for Glide's disk cache. equals and hashCode compare
 * the same seven parts, counting a null transformation as absent, and updateDiskCacheKey feeds
 * those parts into a digest in a fixed order. The array pool lends the scratch buffer for the
 * size, and a shared LRU cache keeps the encoded resource class names.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.LruCache;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/** Disk cache key of a transformed, decoded resource: source key, signature, size, transformation, resource class and options. */
public final class DiskResourceKey implements Key {
    /**
     * Shared by all keys and capped at 50 classes, so a class name is encoded once and reused
     * while it stays cached.
     */
    private static final LruCache<Class<?>, byte[]> RESOURCE_CLASS_BYTES = new LruCache<>(50);

    private final ArrayPool arrayPool;
    private final Key sourceKey;
    private final Key signature;
    private final int width;
    private final int height;
    private final Class<?> decodedResourceClass;
    private final Options options;
    private final Transformation<?> transformation;

    public DiskResourceKey(ArrayPool arrayPool, Key sourceKey, Key signature, int width, int height,
                           Transformation<?> transformation, Class<?> decodedResourceClass, Options options) {
        this.arrayPool = arrayPool;
        this.sourceKey = sourceKey;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.transformation = transformation;
        this.decodedResourceClass = decodedResourceClass;
        this.options = options;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof DiskResourceKey) {
            DiskResourceKey other = (DiskResourceKey) o;
            // Every part except transformation is dereferenced, so those parts must be non-null.
            // Two null transformations count as equal.
            return height == other.height
                    && width == other.width
                    && (transformation == null ? other.transformation == null : transformation.equals(other.transformation))
                    && decodedResourceClass.equals(other.decodedResourceClass)
                    && sourceKey.equals(other.sourceKey)
                    && signature.equals(other.signature)
                    && options.equals(other.options);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = sourceKey.hashCode();
        result = 31 * result + signature.hashCode();
        result = 31 * result + width;
        result = 31 * result + height;
        // Skipping a null transformation keeps hashCode consistent with equals, which treats two
        // nulls as equal.
        if (transformation != null) {
            result = 31 * result + transformation.hashCode();
        }
        result = 31 * result + decodedResourceClass.hashCode();
        result = 31 * result + options.hashCode();
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // An exact 8-byte array holds width then height as big-endian ints: 100 by 50 gives 00 00
        // 00 64 00 00 00 32. The array goes back to the pool after the digest.
        byte[] dimensions = arrayPool.getExact(8, byte[].class);
        ByteBuffer.wrap(dimensions).putInt(width).putInt(height).array();
        // The digest order is part of the key. Reordering these calls changes every key, so
        // entries written before would no longer be found.
        signature.updateDiskCacheKey(messageDigest);
        sourceKey.updateDiskCacheKey(messageDigest);
        messageDigest.update(dimensions);
        if (transformation != null) {
            transformation.updateDiskCacheKey(messageDigest);
        }
        options.updateDiskCacheKey(messageDigest);
        messageDigest.update(resourceClassBytes());
        arrayPool.put(dimensions);
    }

    private byte[] resourceClassBytes() {
        byte[] result = RESOURCE_CLASS_BYTES.get(decodedResourceClass);
        if (result == null) {
            // Encoded with the CHARSET constant inherited from Key.
            result = decodedResourceClass.getName().getBytes(CHARSET);
            RESOURCE_CLASS_BYTES.put(decodedResourceClass, result);
        }
        return result;
    }

    @Override
    public String toString() {
        return "DiskResourceKey{sourceKey=" + sourceKey + ", signature=" + signature + ", width=" + width
                + ", height=" + height + ", decodedResourceClass=" + decodedResourceClass
                + ", transformation='" + transformation + '\'' + ", options=" + options + '}';
    }
}
