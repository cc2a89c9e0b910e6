/*
 * Builds the bridge subscriber index: every index from BridgeIndexManager fills one shared
 * class-to-SubscriberInfo map, and that map is then installed in SubscriberIndex. When init is
 * called on the main thread, the work moves to a new thread named initBridgeIndex through
 * InitTask; on any other thread, collectSubscribers runs inline. The caller hears the outcome only
 * through InitCallback, which can therefore fire on a worker thread.
 */
package bridge.core

import android.os.Looper
import android.os.SystemClock
import androidx.annotation.WorkerThread
import bridge.annotation.SubscriberIndex

object BridgeInitializer {
    fun isMainThread(): Boolean {
        // Both the current looper and the current thread must match the main looper's.
        return Looper.myLooper() == Looper.getMainLooper() && Looper.getMainLooper().thread == Thread.currentThread()
    }

    fun init(callback: InitCallback?) {
        // beginTime is taken before any thread switch, so the measured time includes thread
        // startup.
        val beginTime = SystemClock.elapsedRealtime()
        val map: HashMap<Class<*>, SubscriberInfo> = HashMap()
        if (isMainThread()) {  //判断是否运行在主线程，如果是就在异步任务中运行
            val thread = Thread(
                InitTask(
                    map,
                    callback,
                    beginTime
                ), "initBridgeIndex"
            )
            thread.start()
        } else {
            collectSubscribers(map, callback, beginTime)
        }
    }

    fun collectSubscribers(
        map: HashMap<Class<*>, SubscriberInfo>,
        callback: InitCallback?,
        beginTime: Long
    ) {
        var endTime = SystemClock.elapsedRealtime()
        BridgeLogger.debug("inittask", " getSubscriberInfoFromModule beginTime sync - ${endTime - beginTime}")
        val bridgeIndices = BridgeIndexManager.getIBridgeIndices()
        // Each non-null index adds its entries to the shared map, and a null index is skipped.
        bridgeIndices.forEach { bridgeIndex ->
            bridgeIndex?.getSubscriberInfoMap(map)
        }
        val mapEndTime = SystemClock.elapsedRealtime()
        BridgeLogger.debug("inittask", " getSubscriberInfoMapTime endTime sync - ${mapEndTime - endTime}")
        endTime = mapEndTime
        // On an empty map, the error is reported, SubscriberIndex is left unset and onTimeMeasured
        // is not called.
        if (map.isEmpty()) {
            callback?.onError(Exception("no module collect interface"))
            return
        }
        SubscriberIndex.setSubscriberInfoIndex(map)
        val indexEndTime = SystemClock.elapsedRealtime()
        BridgeLogger.debug("inittask", " setSubscriberInfoIndexTime endTime sync - ${indexEndTime - endTime}")
        // The total is measured from the caller's beginTime, not from the start of collection.
        val elapsedTimeMs = SystemClock.elapsedRealtime() - beginTime
        BridgeLogger.debug("inittask", " getSubscriberInfoFromModule endTime sync - $elapsedTimeMs ${map.size}")
        callback?.onTimeMeasured(elapsedTimeMs)
    }

    interface InitCallback {
        @WorkerThread
        fun onError(e: Exception)

        @WorkerThread
        fun onTimeMeasured(time: Long)
    }
}
