/*
 * Connects a player to a render view and a controls view through lifecycle callbacks. attachPlayer
 * stores the player and passes it to both views. onStart creates the full-screen controller and
 * installs a texture listener that hands the surface to the player once it becomes available.
 * onPrepare prepares the surface and passes it at once if it already exists. onRelease detaches
 * both views and drops the player. Until onStart runs, the controller is null, so the full-screen
 * methods do nothing.
 */
package app.video.controls

import app.player.core.MediaPlayerManager
import app.player.core.PlayerLifecycle
import com.ss.android.ex.ui.video.MediaControlsView
import com.ss.android.ex.ui.video.VideoRenderView

class SurfaceBinding(
    private val videoRenderView: VideoRenderView?,
    private val mediaControlsView: MediaControlsView?,
) : PlayerLifecycle {

    companion object {}

    private var player: MediaPlayerManager? = null
    private var surfaceController: FullScreenController? = null

    fun isReady(): Boolean {
        // Reads false before onStart has created the controller.
        return surfaceController?.isFullScreen() ?: false
    }

    override fun onPrepare() {
        videoRenderView?.apply {
            prepareSurfaceView()
            // The surface may still be null here; SurfaceTextureCallback covers the later case.
            surface?.let { player?.setSurface(it) }
        }
    }

    override fun onStart() {
        videoRenderView?.apply {
            surfaceController = FullScreenController(this, mediaControlsView)
            setSurfaceTextureListener(SurfaceTextureCallback(this, this@SurfaceBinding))
        }
    }

    override fun attachPlayer(player: MediaPlayerManager?) {
        // An equal player is ignored, so the views are not bound twice.
        if (this.player == player) {
            return
        }
        this.player = player
        videoRenderView?.setPlayer(player)
        mediaControlsView?.setPlayer(player)
    }

    override fun onRelease() {
        videoRenderView?.apply {
            setPlayer(null)
            releaseSurfaceView()
        }
        mediaControlsView?.setPlayer(null)
        player = null
    }

    fun setSurfaceEnabled(enabled: Boolean) {
        // Enters full screen only when not already in it.
        if (isReady()) {
            return
        }
        surfaceController?.enterFullScreen(enabled)
    }

    fun resumeSurface() {
        if (isReady()) {
            surfaceController?.exitFullScreen()
        }
    }

    fun getPlayer(): MediaPlayerManager? {
        return player
    }
}
