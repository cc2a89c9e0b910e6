/*
 * Callback interface that receives a single boolean flag value.
 */
package app.media.listener;

/**
 * 标志位监听器
 */
public interface FlagListener {

    void onFlag(boolean flag);
}
