package bridge.core;

/**
 * One parameter of a bridge method, in declaration order: TYPE_CONTEXT for the call's
 * BridgeResultCallback, TYPE_PARAM for a value read from the call's JSON params under name (the
 * whole params for "__all_params__"), with its type and the default used when the key is absent.
 */
public class ParamInfo {

    public static final int TYPE_PARAM = 0;
    public static final int TYPE_CONTEXT = 1;
    public static final String ALL_PARAMS = "__all_params__";

    public final int paramType;
    public final Class<?> type;
    public final String name;
    public final Object defaultValue;
    public final boolean required;

    public ParamInfo(int paramType) {
        this(paramType, null, null, null, false);
    }

    public ParamInfo(int paramType, Class<?> type, String name, Object defaultValue, boolean required) {
        this.paramType = paramType;
        this.type = type;
        this.name = name;
        this.defaultValue = defaultValue;
        this.required = required;
    }
}
