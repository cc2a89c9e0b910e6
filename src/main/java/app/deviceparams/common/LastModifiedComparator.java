/*
 * Orders files by last-modified time, oldest first.
 */
package app.deviceparams.common;

import java.io.File;
import java.util.Comparator;

public final class LastModifiedComparator implements Comparator<File> {
    @Override
    public int compare(File first, File second) {
        long firstModified = first.lastModified();
        long secondModified = second.lastModified();
        // Compares the longs directly rather than casting their difference to int; missing files
        // report 0 and sort first.
        return firstModified < secondModified ? -1 : (firstModified == secondModified ? 0 : 1);
    }
}
