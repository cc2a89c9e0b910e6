/*
 * Pairs a thread with a throwable; holds no other behavior.
 */
package app.monitor

class CrashInfo(val thread: Thread, val exception: Throwable) {
}
