package unnamed;

import java.lang.reflect.Field;

public final class FieldInvoker extends FieldAccessor
{
    public final int kind;
    
    public FieldInvoker(final Field field, final int kind) {
        super(field, kind != 2);
        this.kind = kind;
        GettersWrapper.checkNotNullParameter(field, "field");
    }
    
    @Override
    public final void invoke(final Object[] array) {
        switch (this.kind) {
            default: {
                ArgumentChecker.checkArgs((FieldAccessor)this, array);
                return;
            }
            case 1: {
                GettersWrapper.checkNotNullParameter(array, "args");
                ArgumentChecker.checkArgs((FieldAccessor)this, array);
                this.setValue(ArraysUtil.copy(array));
            }
        }
    }
}
