package unnamed;

import java.util.ArrayList;

/**
 * Camera options a capture screen asks for (null / empty: leave the device's value). A
 * CameraParameterApplier writes the supported ones into the camera parameters.
 */
public class CameraSettings {
    public ColorEffect colorEffectOption;
    public FlashMode flashOption;
    public FocusMode focusOption;
    /** Focus modes in order of preference; when not empty it wins over focusOption. */
    public ArrayList focusOptions;
    public Integer jpegQuality;
    public ArrayList meteringAreas;
    public ImageSize captureResolution;
    /** 1: any picture size; otherwise only picture sizes that are also video sizes. */
    public int captureMode;
    public ImageSize previewResolution;
    public SceneMode sceneOption;
    public WhiteBalance whiteBalanceOption;
    public Integer zoomLevel;
    public ResolutionStrategy captureSizeSelector;
    public ResolutionStrategy previewSizeSelector;
}
