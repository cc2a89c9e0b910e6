/*
 * Returns file paths under a directory, filtered by a cached time.
 */
package crash.cleanup;

import java.util.List;

public interface FileFinder {
    List<String> findFiles(String path, long cachedFileTime);
}
