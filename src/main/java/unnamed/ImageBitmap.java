package unnamed;

/** An image held as pixels in memory (Compose's ImageBitmap); BitmapWrapper holds an Android Bitmap. */
public interface ImageBitmap {
}
