package effect.core.common.util;

public class KeyBuilder {
    /**
     * Joins the parts with "_", e.g. ("online", "default") gives "online_default".
     */
    public static String build(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (builder.length() > 0) {
                builder.append('_');
            }
            builder.append(part);
        }
        return builder.toString();
    }
}
