package app.ellaza.rx

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.ss.android.ex.apputil.ExAutoDisposable
import rpc.client.RpcClient

/**
 * The entry to the app's API. service is the RPC proxy of Pb_Service; createCall wraps it for
 * one lifecycle owner, createEmptyCall for calls that belong to none; network makes plain HTTP
 * calls by URL. The RPC client is set up on first use if ExInit has not run yet.
 */
object ExApi {

    /**
     * The lifecycle of calls that belong to no owner: created with the process and never destroyed.
     */
    private val processOwner = object : LifecycleOwner {
        private val lifecycle = LifecycleRegistry.createUnsafe(this)
        override fun getLifecycle(): Lifecycle = lifecycle
    }

    /**
     * Subscriptions of calls that belong to no lifecycle owner.
     */
    private val emptyDisposable = ExAutoDisposable().apply { bindLifecycle(processOwner.lifecycle) }

    @JvmStatic
    val service: Pb_Service by lazy {
        ExInit.ensureRegistered()
        RpcClient.create(Pb_Service::class.java)
    }

    @JvmStatic
    val network: ExNetwork = ExNetwork()

    @JvmStatic
    fun getRaw(): ExNetwork = network

    @JvmStatic
    fun createCall(disposable: ExAutoDisposable): RxApiClient = RxApiClient(disposable)

    @JvmStatic
    fun createEmptyCall(): RxApiClient = RxApiClient(emptyDisposable)
}
