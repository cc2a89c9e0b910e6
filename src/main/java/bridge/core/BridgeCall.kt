package bridge.core

import java.lang.reflect.Method

/**
 * A bridge method as the index lists it: the reflected method, its bridge name, privilege
 * ("public", "protected", "private"), call type ("SYNC" answers with the return value, "ASYNC"
 * answers through the callback) and its parameters.
 */
class BridgeCall(
    val method: Method,
    val bridgeName: String,
    val privilege: String,
    val callType: String,
    val paramInfos: Array<ParamInfo>
)
