package lib.android.base.logger.formatter.border;

import lib.android.base.logger.formatter.LogFormatter;

/**
 * Draws a box around the given lines.
 */
public class BorderFormatter implements LogFormatter<String[]> {

    private static final String TOP = "╔═══════════════════════════════════════════════════════════════════════════════════════════════════";
    private static final String SIDE = "║ ";
    private static final String BOTTOM = "╚═══════════════════════════════════════════════════════════════════════════════════════════════════";

    @Override
    public String format(String[] data) {
        if (data == null || data.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder(TOP).append('\n');
        for (String segment : data) {
            if (segment == null) {
                continue;
            }
            for (String line : segment.split("\n")) {
                sb.append(SIDE).append(line).append('\n');
            }
        }
        return sb.append(BOTTOM).toString();
    }
}
