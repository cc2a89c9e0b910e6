/*
 * Accepts only regular files whose name starts with log_ and fully matches the given pattern; null
 * files and directories are rejected.
 */
package app.deviceparams.common;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

public final class LogFileFilter implements FileFilter {
    public final Pattern pattern;

    public LogFileFilter(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public boolean accept(File file) {
        String name = file != null ? file.getName() : null;
        // The prefix and isFile checks run before the regex, and matches() requires the whole name
        // to match.
        if (name != null && name.startsWith("log_") && file.isFile()) {
            return pattern.matcher(name).matches();
        }
        return false;
    }
}
