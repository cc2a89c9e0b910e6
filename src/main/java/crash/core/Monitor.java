package crash.core;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Common info shared by all crash reports of this process, kept by key.
 */
public class Monitor extends ConcurrentHashMap<String, Object> {
}
