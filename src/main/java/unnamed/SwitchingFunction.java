/*
 * Zero-argument function whose behaviour depends on kind: kinds 0 to 2 run the delegate and return
 * true, 3 and 4 return the delegate's result as is, 5 requires the delegate's File to have the
 * preferences_pb extension, 6 unwraps a DelegatingHolder, and any other kind copies the delegate's
 * iterable into a list.
 */
package unnamed;

import java.io.File;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class SwitchingFunction extends Lambda implements Function0 {
    // Selects which of the wrapped behaviours this instance performs
    public final int kind;
    /**
     * Called exactly once on each invoke, whichever branch runs.
     */
    public final Function0 delegate;

    public SwitchingFunction(Function0 delegate, int i) {
        super(0);
        this.kind = i;
        this.delegate = delegate;
    }

    /**
     * In every branch it runs the delegate once, discards its result and returns TRUE.
     */
    public final Boolean invokeReturningTrue() {
        int i = this.kind;
        Function0 function0 = this.delegate;
        switch (i) {
            case 0:
                function0.invoke();
                return Boolean.TRUE;
            case 1:
                function0.invoke();
                return Boolean.TRUE;
            default:
                function0.invoke();
                return Boolean.TRUE;
        }
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Function0 function0 = this.delegate;
        switch (i) {
            case 0:
                return invokeReturningTrue();
            case 1:
                return invokeReturningTrue();
            case 2:
                return invokeReturningTrue();
            case 3:
                return function0.invoke();
            case 4:
                return function0.invoke();
            case 5: {
                File file = (File) function0.invoke();
                Intrinsics.checkNotNullParameter(file, "<this>");
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                // The extension is the text after the last dot: settings.preferences_pb passes,
                // while settings.pb or a name with no dot throws IllegalStateException.
                if (!Intrinsics.areEqual(StringsKt.substringAfterLast(name, '.', ""), "preferences_pb")) {
                    String message = "File extension for file: " + file
                            + " does not match required extension for Preferences file: preferences_pb";
                    throw new IllegalStateException(message.toString());
                }
                return file;
            }
            case 6: {
                ValueHolder holder = (ValueHolder) function0.invoke();
                // A DelegatingHolder is replaced by its delegate; any other value, null included,
                // is returned unchanged.
                return holder instanceof DelegatingHolder ? ((DelegatingHolder) holder).getDelegate() : holder;
            }
            default:
                // toList makes a new list, so later changes to the source iterable do not show in
                // the result.
                return CollectionsKt.toList((Iterable) function0.invoke());
        }
    }
}
