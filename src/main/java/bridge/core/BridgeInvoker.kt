package bridge.core

import app.bridge.event.BridgeResultCallback
import app.bridge.event.EventSubscription
import com.bytedance.sdk.bridge.model.BridgeResult
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Holds the app-wide bridge modules and calls bridge methods: checks a call's params against the
 * method's ParamInfos, builds the argument list and invokes the method on its module.
 */
object BridgeInvoker {

    /** Starts with the bridge's own module, ConfigTask (a page's privilege config). */
    private val globalModules = CopyOnWriteArrayList<Any>(listOf(bridge.config.ConfigTask()))

    fun register(module: Any) {
        if (!globalModules.contains(module)) {
            globalModules.add(module)
        }
    }

    fun getModules(): List<Any> = globalModules

    /**
     * An error result when a required param is missing or a present one has the wrong type; null
     * when the params fit.
     */
    fun checkParams(params: JSONObject?, paramInfos: Array<ParamInfo>): BridgeResult? {
        for (info in paramInfos) {
            if (info.paramType != ParamInfo.TYPE_PARAM || info.name == ParamInfo.ALL_PARAMS) {
                continue
            }
            val value = params?.opt(info.name)
            if (value == null || value == JSONObject.NULL) {
                if (info.required) {
                    return BridgeResult.h("param ${info.name} is missing", null)
                }
                continue
            }
            if (!fits(value, info.type)) {
                return BridgeResult.h("param ${info.name} has a wrong type", null)
            }
        }
        return null
    }

    private fun fits(value: Any, type: Class<*>?): Boolean = when (type) {
        null -> true
        String::class.java -> true
        Integer.TYPE, Integer::class.java, java.lang.Long.TYPE, java.lang.Long::class.java,
        java.lang.Double.TYPE, java.lang.Double::class.java, java.lang.Float.TYPE,
        java.lang.Float::class.java -> value is Number || value.toString().toDoubleOrNull() != null
        java.lang.Boolean.TYPE, java.lang.Boolean::class.java -> value is Boolean || value is Number ||
            value.toString() == "true" || value.toString() == "false"
        JSONObject::class.java -> value is JSONObject
        JSONArray::class.java -> value is JSONArray
        else -> type.isInstance(value)
    }

    /**
     * Calls the subscription's method with the callback and the params; gives its BridgeResult,
     * or null when the method returns none.
     */
    fun invoke(subscription: EventSubscription, params: JSONObject?, context: BridgeResultCallback): BridgeResult? {
        val call = subscription.methodInfo
        val args = arrayOfNulls<Any>(call.paramInfos.size)
        for ((i, info) in call.paramInfos.withIndex()) {
            args[i] = if (info.paramType == ParamInfo.TYPE_CONTEXT) {
                context
            } else if (info.name == ParamInfo.ALL_PARAMS) {
                params ?: JSONObject()
            } else {
                convert(params?.opt(info.name), info)
            }
        }
        return try {
            call.method.invoke(subscription.subscriber, *args) as? BridgeResult
        } catch (e: Exception) {
            BridgeLogger.error("BridgeInvoker", "invoke ${call.bridgeName} failed: $e")
            BridgeResult.h(e.toString(), null)
        }
    }

    private fun convert(value: Any?, info: ParamInfo): Any? {
        if (value == null || value == JSONObject.NULL) {
            return info.defaultValue ?: primitiveDefault(info.type)
        }
        return when (info.type) {
            String::class.java -> value.toString()
            Integer.TYPE, Integer::class.java -> (value as? Number)?.toInt() ?: value.toString().toDouble().toInt()
            java.lang.Long.TYPE, java.lang.Long::class.java -> (value as? Number)?.toLong() ?: value.toString().toDouble().toLong()
            java.lang.Double.TYPE, java.lang.Double::class.java -> (value as? Number)?.toDouble() ?: value.toString().toDouble()
            java.lang.Float.TYPE, java.lang.Float::class.java -> (value as? Number)?.toFloat() ?: value.toString().toFloat()
            java.lang.Boolean.TYPE, java.lang.Boolean::class.java -> when (value) {
                is Boolean -> value
                is Number -> value.toInt() != 0
                else -> value.toString() == "true"
            }
            else -> value
        }
    }

    private fun primitiveDefault(type: Class<*>?): Any? = when (type) {
        Integer.TYPE -> 0
        java.lang.Long.TYPE -> 0L
        java.lang.Double.TYPE -> 0.0
        java.lang.Float.TYPE -> 0f
        java.lang.Boolean.TYPE -> false
        else -> null
    }
}
