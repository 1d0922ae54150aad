/*
 * A factory whose behaviour depends on kind. Kind 0 refuses the single-argument create, and when
 * given CreationExtras it returns a LinkedMapHolder whatever class is asked for. Any other kind
 * returns DefaultViewModel from the single-argument form and hands the two-argument form to
 * MessageBuilderUtil.create.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements ModelFactory {
    public final int kind;

    public ViewModelFactory(int i) {
        this.kind = i;
    }

    @Override // unnamed.ModelFactory
    public final ViewModel create(Class modelClass) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                // With kind 0 this form always throws, so callers must use the overload that takes
                // CreationExtras.
                throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
            default:
                return new DefaultViewModel();
        }
    }

    @Override // unnamed.ModelFactory
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(cls, "modelClass");
                return new LinkedMapHolder();
            default:
                return MessageBuilderUtil.create(this, cls, creationExtras);
        }
    }
}
