package unnamed;

/**
 * One run of scheduled work: hands the command to the executor's worker; a command that fails
 * completes the completer with its error, which also ends the repeated schedule. tag tells the
 * schedule it belongs to (0 fixed rate, 2 fixed delay).
 */
public final class PeriodicCommandDispatcher implements Runnable {
    public final DelegatingScheduledExecutor executor;
    public final Runnable command;
    public final FutureCompleter completer;
    public final int tag;

    public PeriodicCommandDispatcher(DelegatingScheduledExecutor executor, Runnable command, FutureCompleter completer, int tag) {
        this.executor = executor;
        this.command = command;
        this.completer = completer;
        this.tag = tag;
    }

    @Override
    public void run() {
        executor.a.execute(() -> {
            try {
                command.run();
            } catch (RuntimeException e) {
                completer.setException(e);
                throw e;
            }
        });
    }
}
