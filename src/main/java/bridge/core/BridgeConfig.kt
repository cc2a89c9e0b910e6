package bridge.core

/**
 * Bridge settings: debug logging, the URL scheme pages use to call the bridge, strict mode
 * (unknown calls are errors rather than ignored) and whether permission configs are cached.
 */
class BridgeConfig private constructor(
    val isDebug: Boolean,
    val schema: String,
    val isStrictMode: Boolean,
    val isCacheEnabled: Boolean
) {
    class Builder {
        private var debug = false
        private var schema = "nativeapp"
        private var strictMode = false
        private var enableCache = true

        fun setDebug(debug: Boolean): Builder = apply { this.debug = debug }

        fun debug(debug: Boolean): Builder = setDebug(debug)

        fun setSchema(schema: String): Builder = apply { this.schema = schema }

        fun setStrictMode(strictMode: Boolean): Builder = apply { this.strictMode = strictMode }

        fun enableCache(enableCache: Boolean): Builder = apply { this.enableCache = enableCache }

        fun build(): BridgeConfig = BridgeConfig(debug, schema, strictMode, enableCache)
    }
}
