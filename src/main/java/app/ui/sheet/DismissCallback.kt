/*
 * Single-method callback for code to run when something is dismissed.
 */
package app.ui.sheet

interface DismissCallback {
    fun onDismiss()
}
