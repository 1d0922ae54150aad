package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Point;
import android.view.Display;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

/**
 * Fragment that shows a camera preview and opens the camera once it is ready.
 */
public abstract class CameraFragment<C extends ConfigBundle, V extends BaseViewModel> extends ViewBase<C, V> {

	/** Initial state of the camera fragment. */
	public static final int INITIAL_STATE;

	/** Listener installed on the preview when it is a {@link TextureView}. */
	public TextureListener textureListener;

	/** The surface size of the preview view. */
	public Point previewSize;

	/** Callback installed on the preview when it is a {@link SurfaceView}. */
	public SurfaceCallback surfaceCallback;

	/** Set when the preview surface is available. */
	public final AtomicBoolean surfaceReady = new AtomicBoolean(false);

	/** Set when the fragment is resumed. */
	public final AtomicBoolean resumed = new AtomicBoolean(false);

	/** Set when the required permissions are granted. */
	public final AtomicBoolean permissionGranted = new AtomicBoolean(false);

	/** List of pending requests. */
	public final ArrayList pendingRequests = new ArrayList<>();

	/** List of pending callbacks. */
	public final ArrayList pendingCallbacks = new ArrayList<>();

	/** Set once the required system features were checked (cleared on stop). */
	public final AtomicBoolean featuresChecked = new AtomicBoolean(false);

	/** Set once the camera was started after the feature check (cleared on stop). */
	public final AtomicBoolean cameraStarted = new AtomicBoolean(false);

	/** Synchronization lock for opening the camera. */
	public final Object lock = new Object();

	/** The permission dialog. If non null, it currently is displayed. */
	public AppAlertDialog permissionDialog = null;

	/** The opened camera, or null while it is not opened. */
	public volatile CameraController camera = null;

	/** Permission handler of this fragment. */
	public final PermissionHandler permissionHandler;

	/** Lifecycle related callbacks. */
	public final IndexedItem lifecycleObserver;

	static {
		INITIAL_STATE = 0;
	}

	/** Creates a new instance. */
	public CameraFragment() {
		// The updater is built before the handlers and posted last, once permissionHandler and
		// lifecycleObserver are assigned.
		ScreenStateUpdater updater = new ScreenStateUpdater(this, 8);
		permissionHandler = new PermissionHandler(this);
		lifecycleObserver = new IndexedItem(this, 1);
		registerObserver(updater);
	}

	/**
	 * Installs the surface callback or texture listener on the preview view.
	 * @throws CameraNotFoundException if the preview is neither a surface nor a texture view */
	public static void attachPreview(CameraFragment fragment) throws CameraNotFoundException {
		View view = fragment.getPreviewView();

		// A missing preview view fails fast with an exception rather than only a warning.
		if (view == null) {
			throw new NullPointerException("Preview surface cannot be null.");
		}
		if (view instanceof SurfaceView) {
			fragment.surfaceCallback = new SurfaceCallback(1, fragment);
			((SurfaceView) view).getHolder().addCallback(fragment.surfaceCallback);
		} else {
			if (!(view instanceof TextureView)) {
				Logger2.warn("cu", "No preview surface available for camera, the camera will not work.");
				CameraController current = fragment.camera;
				throw new CameraNotFoundException(current != null ? current.threadName() : null);
			}
			TextureListener listener = new TextureListener(fragment);
			fragment.textureListener = listener;
			((TextureView) view).setSurfaceTextureListener(listener);
		}
	}

	/**
	 * Handles the result of the permission request with code 1. If a denied permission
	 * should show a rationale, the permission dialog is displayed.
	 */
	@Override
	public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// On Android an empty permissions array means the request was interrupted, so nothing is
		// reported.
		if (permissions.length == 0) {
			return;
		}
		if (requestCode == 1) {
			int length = grantResults.length;
			// Results are read pairwise by index, so arrays of different lengths are reported as
			// an error instead.
			if (length == permissions.length) {
				LinkedList denied = new LinkedList<>();
				for (int i = 0; i < length; i++) {
					int result = grantResults[i];
					String permission = permissions[i];
					// 0 is PackageManager.PERMISSION_GRANTED; any other result counts as denied.
					if (result == 0) {
						runOnUi(new PermissionTask(this, permission, 3));
					} else {
						runOnUi(new PermissionTask(this, permission, 2));
						denied.add(permission);
					}
				}
				// At most one dialog is shown, for the first denied permission that needs a
				// rationale; later ones are not checked.
				if (!denied.isEmpty()) {
					String[] deniedPermissions = (String[]) denied.toArray(new String[denied.size()]);
					for (String permission : deniedPermissions) {
						FragmentActivity fragmentHost = getActivity();
						// Without an attached host no rationale can be checked, so no dialog is
						// shown.
						if (fragmentHost != null && ActivityCompat.shouldShowRequestPermissionRationale(fragmentHost, permission)) {
							showPermissionDialog();
							return;
						}
					}
				}
			} else {
				runOnUi(new PermissionTask(this, null, 4));
			}
		}
	}

	/**
	 * Attaches the preview view to the given camera.
	 * @throws CameraNotFoundException if the preview is neither a surface nor a texture view */
	public final void startPreview(CameraController device) throws CameraNotFoundException {
		View view = getPreviewView();
		if (view == null) {
			throw new NullPointerException("Preview surface cannot be null.");
		}
		// The preview is handed to the camera thread by posting a task, so it is attached
		// asynchronously after this method returns.
		if (view instanceof SurfaceView) {
			SurfaceView surfaceView = (SurfaceView) view;
			CameraController dispatcher = device;
			dispatcher.runOnCameraThread(new PreviewSurfaceTask(dispatcher, surfaceView, 3));
		} else {
			if (!(view instanceof TextureView)) {
				Logger2.warn("cu", "No preview surface available for camera, the camera will not work.");
				throw new CameraNotFoundException(device.threadName());
			}
			TextureView textureView = (TextureView) view;
			CameraController dispatcher = device;
			dispatcher.runOnCameraThread(new PreviewSurfaceTask(dispatcher, textureView, 1));
		}
	}

	/**
	 * Runs the listener on the camera: queued if the camera flag is set,
	 * otherwise posted and waited for.
	 *  @see #runAndWait(CameraCallback) */
	public final void runWhenReady(CameraCallback listener) {
		// With no open camera the listener is dropped without being run.
		if (camera != null) {
			// When the released flag is set the listener is queued; otherwise runAndWait blocks
			// the caller.
			if (camera.released.get()) {
				CameraController manager = camera;
				CallbackRunnable runnable = new CallbackRunnable(this, listener, 0);
				manager.runOnCameraThread(runnable);
			} else {
				runAndWait(listener);
			}
		}
	}

	/**
	 * Returns the required permissions for the fragment.
	 * @return the required permissions, null by default. */
	public String[] getRequiredPermissions() {
		return null;
	}

	/**
	 * Returns the current preview view.
	 * @return the preview view or null. */
	public View getPreviewView() {
		return null;
	}

	/**
	 * Builds and opens the camera, then attaches the preview and applies the display rotation.
	 * @return true if the camera was opened; false if an error was reported. */
	public final boolean openCamera() {
		CaptureStateHandler stateHandler = createCameraConfig();
		CameraDeviceSettings settings = new CameraDeviceSettings();
		CameraCaptureOptions options = new CameraCaptureOptions(17);
		CameraConfigHolder holder = new CameraConfigHolder();
		holder.deviceSettings = settings;
		holder.captureOptions = options;
		try {
			CameraFinder finder = new CameraFinder(holder);
			configureCameraRequest(finder);
			CameraController device = finder.findCamera();
			// Assigned under the same monitor releaseCamera uses, so a release sees either no
			// camera or this device.
			synchronized (this) {
				camera = device;
			}
			// The listener is added before the preview and rotation tasks are posted, so it is in
			// place when they run.
			CameraStateListener listener = new CameraStateListener(this, stateHandler);
			device.pending.add(listener);
			startPreview(device);
			updateRotation(device);
			return true;
		} catch (CameraException ex) {
			Logger2.error("cu", ex);
			onCameraError(ex);
			return false;
		} catch (RuntimeException ex) {
			Logger2.error("cu", ex);
			onCameraError(new CameraException(ex));
			return false;
		}
	}

	/**
	 * Passes the current display rotation in degrees to the camera.
	 */
	public final void updateRotation(CameraController manager) {
		Activity activity = getActivity();
		if (activity == null) {
			throw new NullPointerException("Activity is null.");
		}
		WindowManager windowManager = activity.getWindowManager();
		if (windowManager == null) {
			throw new NullPointerException("Window manager is null.");
		}
		Display defaultDisplay = windowManager.getDefaultDisplay();
		if (defaultDisplay == null) {
			throw new NullPointerException("Display is null.");
		}
		// Display rotation constants 0 to 3 map to 0, 90, 180 and 270 degrees; for example
		// rotation 1 gives 90. Any other value leaves 0.
		int rotation = defaultDisplay.getRotation();
		int degrees = 0;
		if (rotation != 0) {
			if (rotation != 1) {
				if (rotation != 2) {
					if (rotation == 3) {
						degrees = 270;
					}
				} else {
					degrees = 180;
				}
			} else {
				degrees = 90;
			}
		}
		// With a null manager the rotation is still computed, and the null checks above can still
		// throw, but nothing is sent.
		if (manager != null) {
			CameraController dispatcher = manager;
			dispatcher.runOnCameraThread(new RotationTask(dispatcher, degrees));
		}
	}

	@Override
	public void onConfigurationChanged(Configuration configuration) {
		super.onConfigurationChanged(configuration);
		if (camera != null) {
			updateRotation(camera);
		}
	}

	/**
	 * Asks the camera to stop, optionally setting a callback for the release first.
	 */
	public final void releaseCamera(StateCallback callback) {
		// The close is queued on the camera thread; the callback, if any, runs once the camera is
		// released. The camera field itself is not cleared here.
		synchronized (this) {
			if (camera != null) {
				camera.enqueueClose(callback);
			}
		}
	}

	/**
	 * Shows the permission dialog, dismissing a previous one first.
	 */
	public final void showPermissionDialog() {
		// Only one permission dialog exists at a time; the old one is dismissed before a new one
		// is built.
		AppAlertDialog previous = permissionDialog;
		if (previous != null) {
			previous.dismiss();
		}
		permissionDialog = null;
		DialogCallbacks listener = createPermissionListener();
		DialogBuilder builder = createDialogBuilder();
		// Not cancelable, so the dialog is left only through one of its two buttons.
		builder.setCancelable(false);
		builder.setPositiveButton(getPositiveButtonText(), new DialogButtonListener(this, listener, 0));
		builder.setNegativeButton(getNegativeButtonText(), new DialogButtonListener(this, listener, 1));
		AppAlertDialog dialog = builder.createDialog();
		dialog.setOnShowListener(new AlertDialogHandler(listener));
		permissionDialog = dialog;
		if (!dialog.isShowing()) {
			permissionDialog.show();
		}
	}

	/**
	 * Opens the camera once the fragment is resumed, the surface is ready and the permissions
	 * are granted. If the camera is already open, only the rotation is updated.
	 */
	public final void startCameraIfReady(CameraCallback callback) {
		// All three readiness flags and the camera check are read under one lock, so concurrent
		// callers cannot open the camera twice.
		synchronized (lock) {
			if (resumed.get()) {
				if (!surfaceReady.get()) {
					return;
				}
				if (!permissionGranted.get()) {
					return;
				}
				// An already open camera only gets its rotation refreshed; the callback is not run
				// in that case.
				if (camera != null) {
					updateRotation(camera);
					return;
				}
				// The callback is posted only when opening succeeded; on failure onCameraError has
				// already been called.
				if (openCamera()) {
					CameraController dispatcher = camera;
					dispatcher.runOnCameraThread(new CameraCallbackTask(dispatcher, callback, 2));
				}
				return;
			}
		}
	}

	/**
	 * Posts the callback to the camera and waits up to 30 seconds for the camera thread to end.
	 */
	public final void runAndWait(CameraCallback callback) {
		CameraController manager = camera;
		CallbackRunnable runnable = new CallbackRunnable(this, callback, 1);
		CameraController dispatcher = manager;
		dispatcher.runOnCameraThread(new CameraCallbackTask(dispatcher, runnable, 5));
		try {
			// Blocks the calling thread until the worker thread ends or 30000 ms (30 s) pass. An
			// interrupt is logged and the method returns.
			dispatcher.cameraThread.join(30000L);
		} catch (InterruptedException e) {
			Logger2.error("ji", e);
		}
	}

	/**
	 * Reports a camera that could not be opened: the error goes to the log and the telemetry, and
	 * a camera that is still held is released.
	 */
	public void onCameraError(CameraException exception) {
		Logger2.error("cu", exception);
		Telemetry.log(TelemetryEvent.CAMERA_FATAL_ERROR, "Camera error: %s", String.valueOf(exception.getMessage()));
		releaseCamera(null);
	}

	/**
	 * Creates the listener for the permission dialog buttons.
	 * @return the dialog listener. */
	public abstract DialogCallbacks createPermissionListener();

	/**
	 * Creates a dialog builder for the permission dialog.
	 * @return the dialog builder for the permission dialog. */
	public abstract DialogBuilder createDialogBuilder();

	/**
	 * Creates the handler that receives camera state changes.
	 * @return the state handler. */
	public abstract CaptureStateHandler createCameraConfig();

	/**
	 * Obtains the positive button text for the permission dialog.
	 * @return the positive button text. */
	public abstract String getPositiveButtonText();

	/**
	 * Obtains the negative button text for the permission dialog.
	 * @return the negative button text. */
	public abstract String getNegativeButtonText();

	/**
	 * Returns the extra permissions of the fragment.
	 * @return the list of extra permissions. */
	public abstract String[] getExtraPermissions();

	/**
	 * Configures the camera request before the camera is built.
	 * @param finder the camera creator with the default values. */
	public abstract void configureCameraRequest(CameraFinder finder);
}
