/*
 * Fills a byte buffer with a PPM header followed by every pixel of the decoded image, tile by
 * tile. The constructor writes the header and sizes the buffer for the whole image. writeAll then
 * walks the tile grid, selecting each tile on the source before writeTile reads its component
 * blocks and stores each sample at its absolute pixel offset.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import jj2000.j2k.image.BlkImgDataSrc;
import jj2000.j2k.image.Coord;
import jj2000.j2k.image.DataBlk;
import jj2000.j2k.image.DataBlkInt;

/** Writes a decoded JPEG 2000 image into an in-memory binary PPM (P6, 8 bits per channel; grey images are repeated on the three channels). */
public final class PnmBufferWriter {
    public final BlkImgDataSrc source;
    public final ByteBuffer buffer;
    private final int width;
    private final int headerLength;

    public PnmBufferWriter(BlkImgDataSrc source) {
        this.source = source;
        this.width = source.getImgWidth();
        int height = source.getImgHeight();
        byte[] header = ("P6\n" + width + " " + height + "\n255\n").getBytes(StandardCharsets.US_ASCII);
        this.headerLength = header.length;
        // For a 640x480 image the header "P6\n640 480\n255\n" is 15 bytes, so the capacity is 15 +
        // 921600 = 921615.
        this.buffer = ByteBuffer.allocate(header.length + 3 * width * height);
        this.buffer.put(header);
    }

    /** Writes every tile; afterwards position() is the end of the image data. */
    public void writeAll() {
        Coord tiles = source.getNumTiles(null);
        for (int ty = 0; ty < tiles.y; ty++) {
            for (int tx = 0; tx < tiles.x; tx++) {
                source.setTile(tx, ty);
                writeTile();
            }
        }
        // Pixels are written with absolute puts, which leave position at the header's end; this
        // marks the whole image as written.
        buffer.position(buffer.capacity());
    }

    private void writeTile() {
        int tileIndex = source.getTileIdx();
        // With fewer than three components, component 0 feeds all three channels.
        int grey = source.getNumComps() < 3 ? 1 : 0;
        for (int channel = 0; channel < 3; channel++) {
            int comp = grey == 1 ? 0 : channel;
            int tileWidth = source.getTileCompWidth(tileIndex, comp);
            int tileHeight = source.getTileCompHeight(tileIndex, comp);
            // Offsets of this tile within the full image, in the component's own grid, used to
            // place samples at absolute pixel positions.
            int x0 = source.getCompULX(comp) - (int) Math.ceil(source.getImgULX() / (double) source.getCompSubsX(comp));
            int y0 = source.getCompULY(comp) - (int) Math.ceil(source.getImgULY() / (double) source.getCompSubsY(comp));
            int bits = source.getNomRangeBits(comp);
            int fixedPoint = source.getFixedPoint(comp);
            // Samples are signed around zero; with 8 bits the shift is 128 and the maximum 255, so
            // -128 becomes 0 and 127 becomes 255.
            int levelShift = 1 << (bits - 1);
            int maxValue = (1 << bits) - 1;
            DataBlkInt request = new DataBlkInt(0, 0, tileWidth, tileHeight);
            DataBlk block = source.getInternCompData(request, comp);
            int[] data = (int[]) block.getData();
            for (int y = 0; y < tileHeight; y++) {
                for (int x = 0; x < tileWidth; x++) {
                    int value = (data[block.offset + y * block.scanw + x] >> fixedPoint) + levelShift;
                    value = value < 0 ? 0 : (value > maxValue ? maxValue : value);
                    // Deeper samples keep their top 8 bits: with 12 bits, 4095 >> 4 = 255.
                    if (bits > 8) {
                        value >>= bits - 8;
                    }
                    int pixel = (y0 + y) * width + x0 + x;
                    buffer.put(headerLength + 3 * pixel + channel, (byte) value);
                }
            }
        }
    }
}
