/*
 * Receives either a loaded album structure or an error message.
 */
package app.homepage.kidsong.ui

import com.tt.ellaza.Common

interface SingerAlbumCallback {
    fun onAlbumLoaded(data: Common.SingerAlbumStruct)
    fun onAlbumError(msg: String)
}
