/*
 * Turns the option fields inherited from CameraSettings into settings on a Camera.Parameters
 * snapshot that is read once at construction. Each value is checked against what the device
 * reports, and an unsupported value is logged instead of being set. applySettings only edits that
 * snapshot. apply pushes the snapshot to the camera synchronously, and submitRequest posts it to
 * the camera thread with a callback. Options left null are skipped, except focus, whose modes are
 * always queried, and the preview FPS data, which is only logged. Resolutions are picked by
 * selector objects and then confirmed against the candidate list.
 */
package unnamed;

import android.graphics.Rect;
import android.hardware.Camera;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class CameraParameterApplier extends CameraSettings {
    public final ErrorReporter converter;
    public final CameraController camera;
    /**
     * Read once in the constructor and edited in place by every applySettings call, so settings
     * build up across calls until apply or submitRequest hands them to the camera.
     */
    public final Camera.Parameters parameters;

    /**
     * Starts with empty focus-candidate and metering-area lists, so applySettings falls back to
     * the single focusOption and skips metering until callers add entries.
     */
    public CameraParameterApplier(CameraController camera) {
        this.captureSizeSelector = new ResolutionSelector2();
        this.focusOptions = new ArrayList<>();
        this.meteringAreas = new ArrayList<>();
        this.previewSizeSelector = new RouteHandler(17);
        this.converter = new ErrorReporter();
        this.camera = camera;
        // The underlying camera must already be set, because its parameters are read here.
        this.parameters = camera.camera.getParameters();
    }

    /**
     * Converts each Camera.Size with ImageSize.fromCameraSize and keeps device order. The
     * getSupported calls can return null, and a null list gives an empty result.
     */
    public static ArrayList toSizes(List list) {
        ImageSize hd = ImageSize.HD;
        ArrayList arrayList = new ArrayList();
        if (list != null) {
            Iterator<Camera.Size> it = list.iterator();
            while (it.hasNext()) {
                arrayList.add(ImageSize.fromCameraSize(it.next()));
            }
        }
        return arrayList;
    }

    /**
     * Returns false for both null and empty lists, so callers treat a missing list like an empty
     * one.
     */
    public static boolean isNotEmpty(List list) {
        return (list == null || list.isEmpty()) ? false : true;
    }

    /**
     * Plain membership test. A null value or a null list throws IllegalArgumentException instead
     * of returning false, so every option has to map to a non-null string before it gets here.
     */
    public static boolean isSupportedValue(String str, List supportedValues) {
        if (str == null) {
            throw new IllegalArgumentException("parameterName cannot be null");
        }
        if (supportedValues == null) {
            throw new IllegalArgumentException("parameterNames cannot be null");
        }
        return supportedValues.contains(str);
    }

    /**
     * Matches on width and height only. A null size or an empty list gives false, which callers
     * treat as an unsupported choice.
     */
    public static boolean containsSize(ImageSize imageSize, ArrayList arrayList) {
        if (imageSize == null || arrayList.isEmpty()) {
            return false;
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ImageSize imageSize2 = (ImageSize) it.next();
            if (imageSize2.width == imageSize.width && imageSize2.height == imageSize.height) {
                return true;
            }
        }
        return false;
    }

    /**
     * Renders sizes as WIDTHxHEIGHT joined by ", ", so 1920x1080 and 1280x720 become "1920x1080,
     * 1280x720". Locale.ROOT keeps the digits ASCII whatever the device locale, and an empty list
     * gives an empty string.
     */
    public static String formatSizes(ArrayList imageSizes) {
        ArrayList arrayList = new ArrayList(imageSizes.size());
        for (int m = 0; m < imageSizes.size(); m++) {
            ImageSize imageSize = (ImageSize) imageSizes.get(m);
            arrayList.add(String.format(Locale.ROOT, "%dx%d", imageSize.width, imageSize.height));
        }
        String joined = TextUtils.join(", ", arrayList);
        return joined;
    }

    /** Raw-data callback handed to the camera with the next picture taken through takePicture. */
    public Camera.PictureCallback pictureCallback;

    /** Asks for the given picture size (any picture size of the device is a candidate). */
    public final void configure(ImageSize targetSize) {
        this.captureResolution = targetSize;
        // Mode 1 makes applySettings consider every picture size; any other mode narrows the
        // candidates to sizes also listed for video.
        this.captureMode = 1;
    }

    /** Writes the options into the parameters and hands them to the camera at once, on the calling thread. */
    public final void apply() {
        applySettings();
        // Camera.setParameters throws a RuntimeException if the camera rejects the combined
        // parameters.
        this.camera.camera.setParameters(this.parameters);
    }

    /** Takes a picture with the applied parameters; the JPEG goes to the given callback. */
    public final void takePicture(Camera.PictureCallback jpegCallback) {
        // No shutter callback is passed, and the raw callback is whatever pictureCallback holds at
        // call time, possibly null.
        this.camera.camera.takePicture(null, this.pictureCallback, jpegCallback);
    }

    public final void submitRequest(StateCallback callback) {
        // Unlike apply, this does not call applySettings, so it must have run first for option
        // changes to be part of the snapshot sent to the camera thread.
        this.camera.runOnCameraThread(new ApplyParametersTask(this.camera, this.parameters, callback));
    }

    /**
     * Works through the options in a fixed order: color effect, flash, focus, JPEG quality,
     * metering, capture size, preview size, scene, white balance and zoom. It then logs FPS
     * information and returns this for chaining, never touching the camera itself.
     */
    public final CameraParameterApplier applySettings() {
        String flashMode;
        String focusMode;
        String sceneMode;
        String whiteBalance;
        ColorEffect colorEffect = this.colorEffectOption;
        Camera.Parameters parameters = this.parameters;
        if (colorEffect != null) {
            List<String> supportedColorEffects = parameters.getSupportedColorEffects();
            int ordinal = colorEffect.ordinal();
            // Ordinal 0 gives "none", 1 gives "mono", and any other ordinal gives null, which
            // throws in isSupportedValue when the device lists effects.
            whiteBalance = ordinal != 0 ? ordinal != 1 ? null : "mono" : "none";
            Logger.info("Available color effect modes: %s.", ListFormatter.format(supportedColorEffects));
            // With no listed effects the option is skipped with a warning, before any value check.
            if (isNotEmpty(supportedColorEffects)) {
                if (isSupportedValue(whiteBalance, supportedColorEffects)) {
                    parameters.setColorEffect(whiteBalance);
                    Logger.info("Color effect mode set to: \"%s\".", whiteBalance);
                } else {
                    Logger.error("Parameter \"%s\" is not a supported value.", whiteBalance);
                }
            } else {
                Logger.warnTagged("ji", "No color effect modes available.");
            }
        }
        if (this.flashOption != null) {
            List<String> supportedFlashModes = parameters.getSupportedFlashModes();
            FlashMode flashSetting = this.flashOption;
            // Ordinals 0 to 4 map to the Camera flash values auto, off, on, red-eye and torch. Any
            // other ordinal gives null, which throws in isSupportedValue when the device lists
            // flash modes.
            switch (flashSetting.ordinal()) {
                case 0:
                    flashMode = "auto";
                    break;
                case 1:
                    flashMode = "off";
                    break;
                case 2:
                    flashMode = "on";
                    break;
                case 3:
                    flashMode = "red-eye";
                    break;
                case 4:
                    flashMode = "torch";
                    break;
                default:
                    flashMode = null;
                    break;
            }
            Logger.info("Available flash modes: %s.", ListFormatter.format(supportedFlashModes));
            if (isNotEmpty(supportedFlashModes)) {
                if (isSupportedValue(flashMode, supportedFlashModes)) {
                    parameters.setFlashMode(flashMode);
                    Logger.info("Flash mode set to: \"%s\".", flashMode);
                } else {
                    Logger.error("Parameter \"%s\" is not a supported value.", flashMode);
                }
            } else {
                Logger.warnTagged("ji", "No flash modes available.");
            }
        }
        // Queried even with no focus option set, so the available modes are logged on every call.
        List<String> supportedFocusModes = parameters.getSupportedFocusModes();
        if (isNotEmpty(supportedFocusModes)) {
            Logger.info("Available focus modes: %s.", ListFormatter.format(supportedFocusModes));
            // With no candidate list only focusOption is used, and only if it is set; otherwise
            // candidates are tried in list order.
            if (this.focusOptions.isEmpty()) {
                FocusMode focusSetting = this.focusOption;
                if (focusSetting != null) {
                    focusMode = focusSetting.value;
                    if (isSupportedValue(focusMode, supportedFocusModes)) {
                        parameters.setFocusMode(focusMode);
                        Logger.info("Focus mode set to: \"%s\".", focusMode);
                    } else {
                        Logger.error("Parameter \"%s\" is not a supported value.", focusMode);
                    }
                }
            } else {
                Iterator it = this.focusOptions.iterator();
                boolean found = false;
                // Use the first candidate focus mode the device supports.
                while (!found && it.hasNext()) {
                    FocusMode candidate = (FocusMode) it.next();
                    focusMode = candidate.value;
                    if (isSupportedValue(focusMode, supportedFocusModes)) {
                        parameters.setFocusMode(focusMode);
                        Logger.info("Focus mode set to: \"%s\".", focusMode);
                        found = true;
                    } else {
                        // Each rejected candidate logs two errors. If no candidate matches, the
                        // snapshot keeps its previous focus mode.
                        Logger.error("Parameter \"%s\" is not a supported value.", focusMode);
                        Logger.error("Available focus modes: %s.", ListFormatter.format(supportedFocusModes));
                    }
                }
            }
        } else {
            Logger.warnTagged("ji", "No focus modes available.");
        }
        Integer num = this.jpegQuality;
        if (num != null) {
            // Both bounds are inclusive, so 1 and 100 are accepted.
            if (num.intValue() >= 1 && this.jpegQuality.intValue() <= 100) {
                parameters.setJpegQuality(this.jpegQuality);
            } else {
                // An out-of-range quality such as 0 or 101 is only logged, and the snapshot keeps
                // its previous quality.
                Logger.error("JPEG Quality level is out of range (%d), it must be between 1 and 100.", this.jpegQuality);
            }
        }
        ArrayList meteringAreas = this.meteringAreas;
        if (meteringAreas != null && !meteringAreas.isEmpty()) {
            // A maximum of 0 means the device takes no metering areas, which leads to the warning
            // branch.
            int maxNumMeteringAreas = parameters.getMaxNumMeteringAreas();
            int size = this.meteringAreas.size();
            if (maxNumMeteringAreas > 0) {
                // Example: 5 declared areas with a maximum of 3 set size to 3 and log the warning
                // with 5, 3 and 3.
                if (size > maxNumMeteringAreas) {
                    size = maxNumMeteringAreas;
                }
                if (this.meteringAreas.size() > maxNumMeteringAreas) {
                    Logger.warn("There are more metering areas (%d) declared than supported (%d), %d will be set.", Integer.valueOf(this.meteringAreas.size()), Integer.valueOf(maxNumMeteringAreas), size);
                }
                ArrayList arrayList = new ArrayList();
                for (int i = 0; i < size; i++) {
                    ((MeteringArea) this.meteringAreas.get(i)).getClass();
                    // Each kept entry is null-checked by the getClass call above and adds the
                    // rectangle (-200,-200)-(200,200), the middle fifth of each axis in the
                    // camera's -1000 to 1000 space, at weight 1000.
                    arrayList.add(new Camera.Area(new Rect(-200, -200, 200, 200), 1000));
                }
                parameters.setMeteringAreas(arrayList);
            } else {
                Logger.warnTagged("ji", "Metering areas are not supported.");
            }
        }
        if (this.captureResolution != null) {
            // Preview sizes are gathered first so they can serve as the fallback candidate list.
            ArrayList sizes = toSizes(parameters.getSupportedPreviewSizes());
            ArrayList captureSizes;
            if (this.captureMode == 1) {
                captureSizes = toSizes(parameters.getSupportedPictureSizes());
            } else {
                ArrayList pictureSizes = toSizes(parameters.getSupportedPictureSizes());
                // Camera returns null video sizes when video uses the preview sizes; toSizes turns
                // that into an empty list, so the intersection is empty too.
                ArrayList videoSizes = toSizes(parameters.getSupportedVideoSizes());
                // Keep only picture sizes that are also supported for video.
                captureSizes = new ArrayList();
                for (Object pictureSize : pictureSizes) {
                    if (videoSizes.contains(pictureSize)) {
                        captureSizes.add(pictureSize);
                    }
                }
            }
            boolean isEmpty = captureSizes.isEmpty();
            ArrayList candidates = sizes;
            // Example: a device listing picture sizes but no matching video sizes in a mode other
            // than 1 ends up choosing among preview sizes.
            if (!isEmpty) {
                candidates = captureSizes;
            } else {
                Logger.warnTagged("ji", "Capture resolution list empty, fallback to preview resolution list.");
            }
            Logger.info("Available capture resolution list: %s", formatSizes(candidates));
            // The selector's pick is still checked against the candidates, so a size from outside
            // the list is only logged and never set.
            ImageSize captureSize = this.captureSizeSelector.select(this.captureResolution, candidates);
            if (containsSize(captureSize, candidates)) {
                parameters.setPictureSize(captureSize.width, captureSize.height);
                Logger.info("Capture resolution set to %dx%d", captureSize.width, captureSize.height);
            } else {
                Logger.warn("Capture resolution %dx%d is not supported.", captureSize.width, captureSize.height);
            }
        }
        if (this.previewResolution != null) {
            ArrayList previewSizes = toSizes(parameters.getSupportedPreviewSizes());
            Logger.info("Available preview resolution list: %s", formatSizes(previewSizes));
            // Preview size has its own selector and uses only the preview list, with no fallback.
            ImageSize previewSize = this.previewSizeSelector.select(this.previewResolution, previewSizes);
            if (containsSize(previewSize, previewSizes)) {
                parameters.setPreviewSize(previewSize.width, previewSize.height);
                Logger.info("Preview resolution set to %dx%d", previewSize.width, previewSize.height);
            } else {
                Logger.warn("Preview resolution %dx%d is not supported.", previewSize.width, previewSize.height);
            }
        }
        if (this.sceneOption != null) {
            List<String> supportedSceneModes = parameters.getSupportedSceneModes();
            Logger.info("Available scene modes: %s.", ListFormatter.format(supportedSceneModes));
            SceneMode sceneSetting = this.sceneOption;
            int ordinal2 = sceneSetting.ordinal();
            // Ordinals 0 and 1 both map to "auto"; any other ordinal gives null.
            if (ordinal2 != 0 && ordinal2 != 1) {
                sceneMode = null;
            } else {
                sceneMode = "auto";
            }
            if (isNotEmpty(supportedSceneModes)) {
                if (isSupportedValue(sceneMode, supportedSceneModes)) {
                    parameters.setSceneMode(sceneMode);
                    Logger.info("Scene mode set to: \"%s\".", sceneMode);
                } else {
                    Logger.error("Parameter \"%s\" is not a supported value.", sceneMode);
                }
            } else {
                Logger.warnTagged("ji", "No scene modes available.");
            }
        }
        if (this.whiteBalanceOption != null) {
            List<String> supportedWhiteBalance = parameters.getSupportedWhiteBalance();
            Logger.info("Available white balance modes: %s.", ListFormatter.format(supportedWhiteBalance));
            WhiteBalance whiteBalanceSetting = this.whiteBalanceOption;
            int ordinal3 = whiteBalanceSetting.ordinal();
            // Same mapping as scene mode, with the sceneMode local reused for the white balance
            // value.
            if (ordinal3 != 0 && ordinal3 != 1) {
                sceneMode = null;
            } else {
                sceneMode = "auto";
            }
            if (isNotEmpty(supportedWhiteBalance)) {
                if (isSupportedValue(sceneMode, supportedWhiteBalance)) {
                    parameters.setWhiteBalance(sceneMode);
                    Logger.info("White balance mode set to: \"%s\".", sceneMode);
                } else {
                    Logger.error("Parameter \"%s\" is not a supported value.", sceneMode);
                }
            } else {
                Logger.warnTagged("ji", "No white balance modes available.");
            }
        }
        if (this.zoomLevel != null) {
            int maxZoom = parameters.getMaxZoom();
            // A maximum zoom of 0 means zoom is unsupported. Otherwise levels 0 to maxZoom
            // inclusive are accepted, so with maxZoom 30 a level of 31 is only logged.
            if (maxZoom == 0) {
                Logger.debugTagged("ji", "Zoom not supported on this device.");
            } else if (this.zoomLevel.intValue() < 0 || this.zoomLevel.intValue() > maxZoom) {
                Logger.error("Zoom level is out of range (%d), it must be between 0 and %d.", this.zoomLevel, Integer.valueOf(maxZoom));
            } else {
                Logger.info("Setting zoom level to %d", this.zoomLevel);
                parameters.setZoom(this.zoomLevel.intValue());
            }
        }
        // This FPS section only logs and never changes the snapshot.
        List<int[]> supportedPreviewFpsRange = parameters.getSupportedPreviewFpsRange();
        int rangeCount = supportedPreviewFpsRange.size();
        int lastIndex = rangeCount - 1;
        String ranges = "";
        // Builds a comma-separated list with no separator after the last entry, so ranges
        // {15000,30000} and {30000,30000} give "[15000, 30000], [30000, 30000]".
        for (int index = 0; index < rangeCount; index++) {
            int[] range = supportedPreviewFpsRange.get(index);
            ranges = StringConcat.builderOf(ranges).append(String.format("[%d, %d]", Integer.valueOf(range[0]), Integer.valueOf(range[1]))).toString();
            if (index != lastIndex) {
                ranges = StringConcat.concat(ranges, ", ");
            }
        }
        Logger.info("Supported preview FPS ranges: [%s]", ranges);
        int[] currentRange = new int[2];
        // Fills the two-element array with the minimum, then the maximum.
        parameters.getPreviewFpsRange(currentRange);
        Logger.info("Preview FPS range: min: %d, max: %d", Integer.valueOf(currentRange[0]), Integer.valueOf(currentRange[1]));
        Logger.info("Supported preview frame rates: %s", parameters.getSupportedPreviewFrameRates());
        Logger.info("Preview Frame rates %s", Integer.valueOf(parameters.getPreviewFrameRate()));
        return this;
    }
}
