package app.actionsheet

/**
 * ActionSheet状态监听接口。
 */
interface ActionSheetStateListener {

    /**
     * ActionSheet的动画结束时回调。
     */
    fun onHideFinished()

    /**
     * ActionSheet的关闭动画结束时回调。
     */
    fun onCloseFinished()
}
