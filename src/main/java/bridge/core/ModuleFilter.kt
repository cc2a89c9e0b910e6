package bridge.core

/**
 * @FileName ModuleFilter
 * @Description 模块过滤器，用于筛选模块
 */
fun interface ModuleFilter<T> {
    /**
     * Returns true when the module should be kept for this call.
     */
    fun matches(module: T, call: BridgeCall): Boolean
}
