package pushsdk;

/**
 * Holds the app's PushDependency for the push SDK.
 */
public final class PushDependencyRegistry {

    private static volatile PushDependency sDependency;

    private PushDependencyRegistry() {
    }

    public static void register(PushDependency dependency) {
        sDependency = dependency;
    }

    /** The registered dependency; null before register. */
    public static PushDependency getDependency() {
        return sDependency;
    }
}
