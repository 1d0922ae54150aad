package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * Base fragment of the capture SDK screens, typed by their configuration and view model.
 */
public abstract class ViewBase<C extends ConfigBundle, V extends BaseViewModel> extends Fragment {

    /** Runs the action on the UI thread of the host activity. */
    public final void runOnUi(Runnable action) {
        requireActivity().runOnUiThread(action);
    }

    /** The screen's view model: the host activity's (shared by its screens), set in onCreate. */
    public V viewModel;

    /** Setup steps of this screen, run on its lifecycle events in the order they were registered. */
    public final ArrayList<ScreenStateUpdater> lifecycleSteps = new ArrayList<>();

    /** Registers a setup step: it loads the screen's settings on create and follows its lifecycle events. */
    public final void registerObserver(ScreenStateUpdater step) {
        lifecycleSteps.add(step);
    }

    /** Runs the lifecycle event of this kind on every registered step. */
    private void dispatchLifecycle(int kind) {
        EventDispatcher dispatcher = new EventDispatcher(kind);
        for (ScreenStateUpdater step : new ArrayList<>(lifecycleSteps)) {
            dispatcher.handleEvent(step);
        }
    }

    /** The screen's configuration: its view model's. */
    @SuppressWarnings("unchecked")
    public final C getConfig() {
        return (C) viewModel.getConfiguration();
    }

    /** The class of the screen's configuration. */
    public Class getConfigurationClass() {
        return getConfig().getClass();
    }

    /** The class of the screen's view model. */
    public Class getViewModelClass() {
        return viewModel.getClass();
    }

    /** Builds the screen's view. */
    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    /** The real size of the host activity's display, in pixels. */
    public final Point getDisplaySize() {
        Point size = new Point();
        requireActivity().getWindowManager().getDefaultDisplay().getRealSize(size);
        return size;
    }

    /** Sends the intent as an in-app broadcast from the UI thread, then runs the callback if any. */
    public final void startIntent(Intent intent, Runnable callback) {
        Context context = requireContext().getApplicationContext();
        intent.setPackage(context.getPackageName());
        runOnUi(new ContextRunnable(context, intent, callback, 6));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = (V) ((BaseNfcActivity) requireActivity()).viewModel;
        // Each step is set up first, then the screen's settings are loaded.
        ConfigLoaderTask setup = new ConfigLoaderTask(this, savedInstanceState, 0);
        ConfigLoaderTask loadConfig = new ConfigLoaderTask(this, savedInstanceState, 1);
        for (ScreenStateUpdater step : new ArrayList<>(lifecycleSteps)) {
            setup.onEvent(step);
        }
        for (ScreenStateUpdater step : new ArrayList<>(lifecycleSteps)) {
            loadConfig.onEvent(step);
        }
        dispatchLifecycle(1);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dispatchLifecycle(4);
    }

    @Override
    public void onStart() {
        super.onStart();
        dispatchLifecycle(11);
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchLifecycle(3);
    }

    @Override
    public void onPause() {
        dispatchLifecycle(2);
        super.onPause();
    }

    @Override
    public void onStop() {
        dispatchLifecycle(7);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        dispatchLifecycle(5);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        dispatchLifecycle(0);
        super.onDestroy();
    }
}
