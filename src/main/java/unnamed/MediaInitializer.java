package unnamed;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/** Points a media metadata retriever (k) or extractor (m) at a data source. */
public interface MediaInitializer {
    void k(MediaMetadataRetriever retriever, Object data);

    void m(MediaExtractor extractor, Object data) throws IOException;
}
