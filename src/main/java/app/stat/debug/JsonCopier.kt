package app.stat.debug

import org.json.JSONObject

/** 复制工具 */
object JsonCopier {
    fun copyInto(toObj: JSONObject, fromObj: JSONObject?) {
        if (fromObj != null) {
            val it = fromObj.keys() ?: return
            while (it.hasNext()) {
                val key = it.next()
                // Matching keys in toObj are overwritten. A null fromObj leaves toObj unchanged.
                toObj.putOpt(key, fromObj.opt(key))
            }
        }
    }
}

/** Copies fromObj's entries into this object, as JsonCopier.copyInto does. */
fun JSONObject.copyInto(fromObj: JSONObject?) = JsonCopier.copyInto(this, fromObj)
