package app.executor;

import java.util.concurrent.Executor;

/**
 * Adapters from the named executors to java.util.concurrent.
 */
public final class ExecutorAdapters {

    private ExecutorAdapters() {
    }

    /** Gives a plain Executor that runs each command on the wrapped named executor. */
    public static class PlainExecutorAdapter {
        private final NamedExecutor executor;

        public PlainExecutorAdapter(NamedExecutor executor) {
            this.executor = executor;
        }

        public Executor getExecutor() {
            return new Executor() {
                @Override
                public void execute(Runnable command) {
                    executor.execute(command.getClass().getName(), command);
                }
            };
        }
    }
}
