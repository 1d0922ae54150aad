package unnamed;

public interface ResourceLoader2 {
    Object load(String assetPath, boolean isAssetLoad, jr continuation);
}
