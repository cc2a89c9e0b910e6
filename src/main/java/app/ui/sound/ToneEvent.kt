package app.ui.sound

/**
 * 音效开关变化事件
 */
class ToneEvent(val isChecked: Boolean)
