package app.error.intercept

import org.json.JSONObject

/**
 * description: 异常上报拦截
 */
interface ErrorInterceptor {

    /**
     * 收集异常信息
     *
     * @param scene 当前页面
     * @param process 当前在哪个请求或哪个接口发生
     * @param type 错误类型，可为空
     * @param extraMeta 额外数据信息
     */
    fun onError(
        mainScene: String,
        scene: String,
        process: String,
        type: String?,
        extraMeta: JSONObject?
    )
}
