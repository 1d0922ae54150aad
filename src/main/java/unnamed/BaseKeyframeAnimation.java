package unnamed;

import java.util.ArrayList;
import java.util.List;

/** An animated property: its current value, or the value a callback gives in its place; listeners hear of changes. */
public class BaseKeyframeAnimation {
    public final List<AnimationListener> listeners = new ArrayList<>();
    public Object value;
    public ValueCallback valueCallback;

    public BaseKeyframeAnimation(Object value) {
        this.value = value;
    }

    public void addUpdateListener(AnimationListener listener) {
        this.listeners.add(listener);
    }

    public Object getValue() {
        return this.valueCallback != null ? this.valueCallback.value : this.value;
    }

    /** Overrides the value (null drops the override) and tells the listeners. */
    public void setValueCallback(ValueCallback callback) {
        this.valueCallback = callback;
        for (AnimationListener listener : this.listeners) {
            listener.onAnimationUpdate();
        }
    }
}
