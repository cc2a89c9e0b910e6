/*
 * Callback pair signalling when an animation starts and when it completes.
 */
package ex.ui.anim

interface AnimListener {
    fun onStart()
    fun onComplete()
}
