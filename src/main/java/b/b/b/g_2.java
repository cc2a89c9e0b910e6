package b.b.b;

import java.util.concurrent.Executor;

/**
 * Adapters from the named executors to java.util.concurrent.
 */
public final class g_2 {

    private g_2() {
    }

    /** Gives a plain Executor that runs each command on the wrapped named executor. */
    public static class a_2 {
        private final b_2 executor;

        public a_2(b_2 executor) {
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
