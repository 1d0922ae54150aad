package unnamed;

import com.airbnb.lottie.model.KeyPath;

import java.util.ArrayList;

/** Drawn content of an animation layer whose properties can be found by key path and overridden. */
public interface Content {
    void addValueCallback(ValueCallback callback, Object property);

    void resolve(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath);
}
