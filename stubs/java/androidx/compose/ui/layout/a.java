// Stands in for Jetpack Compose UI's obfuscated layout helper androidx.compose.ui.layout.a (Compose is not served
// here): only g, the materializer that puts a modifier on the layout node just emitted.
package androidx.compose.ui.layout;

import kotlin.jvm.functions.Function3;
import unnamed.ModifierMaterializer;
import unnamed.Transform;

public final class a {
    private a() {
    }

    public static Function3 g(Transform modifier) {
        return new ModifierMaterializer(modifier);
    }
}
