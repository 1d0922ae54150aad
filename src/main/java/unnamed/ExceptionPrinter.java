/*
 * Exception callback that prints the stack trace of each exception it receives. The kind chosen at
 * construction does not change the output, because both branches print.
 */
package unnamed;

/**
 * {@link ExceptionCallback} that simply prints the exception.
 */
public final class ExceptionPrinter extends ExceptionCallback {
    public final int kind;

    public ExceptionPrinter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onException(Exception error) {
        switch (kind) {
            case 0:
                error.printStackTrace();
                break;
            default:
                error.printStackTrace();
                break;
        }
    }
}
