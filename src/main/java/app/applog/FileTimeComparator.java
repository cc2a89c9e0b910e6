/*
 * Orders files by last-modified time, oldest first, using Long.compare.
 */
package app.applog;

import java.io.File;
import java.util.Comparator;

public final class FileTimeComparator implements Comparator<File> {

    @Override
    public int compare(File o1, File o2) {
        return Long.compare(o1.lastModified(), o2.lastModified());
    }
}
