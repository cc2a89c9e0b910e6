package app.effect.request;

import app.media.sdk.effects.platform.common.base.EffectException;

/**
 * 请求监听
 *
 * @param  <T>请求类型T
 */
public interface TaskListener<T> {
    /**
     * 请求任务开始
     *
     * @param task 请求任务
     */
    public void onStart(Task<T> task);
    /**
     * 请求任务取消
     *
     * @param task 请求任务
     */
    public void onCancel(Task<T> task);
    /**
     * 请求任务成功
     *
     * @param task     请求任务
     * @param response 数据对象
     */
    public void onSuccess(Task<T> task, T response);
    /**
     * 请求任务失败
     *
     * @param task      请求任务
     * @param exception 请求异常
     */
    public void onFailure(Task<T> task, EffectException exception);
    /**
     * 请求过程
     *
     * @param task       请求任务
     * @param percentage 百分比
     * @param max        最大进度
     */
    public void onProgress(Task<T> task, int percentage, long max);
}
