package unnamed;

import com.google.android.gms.common.internal.LibraryVersion;

/** The SDK version a telemetry logger reports when it has none of its own (BackgroundTask): the library's version, read again on each request. */
public final class FallbackName {
    public final String libraryName;

    public FallbackName(String libraryName) {
        this.libraryName = libraryName;
    }

    public String resolve() {
        return LibraryVersion.getInstance().getVersion(libraryName);
    }
}
