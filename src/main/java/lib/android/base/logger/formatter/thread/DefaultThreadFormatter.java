package lib.android.base.logger.formatter.thread;

/**
 * The thread's name and id.
 */
public class DefaultThreadFormatter implements ThreadFormatter {

    @Override
    public String format(Thread data) {
        if (data == null) {
            return "Thread: null";
        }
        return "Thread: " + data.getName() + " (" + data.getId() + ")";
    }
}
