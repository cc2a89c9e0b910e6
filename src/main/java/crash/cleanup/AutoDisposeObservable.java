package crash.cleanup;

/**
 * The owner that hands FileCleanTask its work; the task keeps a reference to it and reads none
 * of its members.
 */
public class AutoDisposeObservable {
}
