/*
 * Gives Keva its context once through init and hands out repositories by name and mode for every
 * preference access.
 */
package app.prefs

import android.content.Context
import com.bytedance.keva.Keva
import com.bytedance.keva.KevaBuilder

internal object KevaRepoProvider {

    fun init(context: Context) {
        KevaBuilder.getInstance().setContext(context)
    }

    fun getRepo(repoName: String, mode: Int): Keva {
        return Keva.getRepo(repoName, mode)
    }
}
