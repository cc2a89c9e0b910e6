/*
 * Adapts a Kotlin lambda to Runnable, and each run call invokes it.
 */
package app.video.recorder

class FunctionRunnable(private val task: () -> Unit) : Runnable {
    override fun run() {
        task.invoke()
    }
}
