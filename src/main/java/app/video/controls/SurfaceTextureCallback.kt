/*
 * When the texture becomes available, sends the render view's surface to whatever player the
 * binding holds at that moment. All other texture events are ignored.
 */
package app.video.controls

import android.graphics.SurfaceTexture
import android.view.TextureView
import com.ss.android.ex.ui.video.VideoRenderView

class SurfaceTextureCallback(
    private val videoRenderView: VideoRenderView,
    private val binding: SurfaceBinding,
) : TextureView.SurfaceTextureListener {

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        binding.getPlayer()?.setSurface(videoRenderView.surface)
    }

    /**
     * Returning false tells TextureView that it must not release the SurfaceTexture itself.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = false

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        // No-op
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        // No-op
    }
}
