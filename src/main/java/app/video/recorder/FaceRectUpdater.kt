/*
 * Maps each detected face into view coordinates and shows or hides the recording controls
 * depending on whether that face lies inside the view's touch area. When a face comes inside, it
 * marks the preview ready once, shows the controls via postToUi, schedules message 1 a second
 * later and reports identify_pass. When a face is outside, it cancels message 1, hides the
 * controls and clears readiness. Faces are handled in order, so with several faces the last one
 * decides the final state.
 */
package app.video.recorder

import video.bridge.detect.FaceInfo
import app.log.AppLogger
import app.course.stat.CourseStayTracker

class FaceRectUpdater(
    private val listener: FaceDetectListener,
    private val faces: Array<FaceInfo>
) : Runnable {
    override fun run() {
        faces.forEach { faceInfo ->
            listener.run {
                // 按比例将检测到的人脸框换算到视图坐标
                faceRect.left = (faceInfo.rect.left * scaleX + 0.5f).toInt()
                // Every edge is scaled into view units, e.g. left
                // 100 at scaleX 1.5 gives 150, and right is scaled the same way.
                faceRect.right = (faceInfo.rect.right * scaleX + 0.5f).toInt()
                // Adding 0.5 before toInt rounds non-negative values to the nearest integer. For
                // example, top 33 at scaleY 1.5 gives 49.5 + 0.5 = 50.
                faceRect.top = (faceInfo.rect.top * scaleY + 0.5f).toInt()
                faceRect.bottom = (faceInfo.rect.bottom * scaleY + 0.5f).toInt()
                if (presenter.view.isTouchInside(faceRect)) {
                    // The flag makes this branch run once per entry, so identify_pass and the
                    // delayed message are not repeated for every frame while the face stays
                    // inside.
                    if (!presenter.isPreviewReady) {
                        presenter.isPreviewReady = true
                        AppLogger.d(presenter.tag, "updateBodyDetectResult success")
                        presenter.postToUi {
                            presenter.view.setControlsVisible(true)
                        }
                        presenter.mainHandler.sendEmptyMessageDelayed(1, 1000)
                        CourseStayTracker.reportIdentifyPass(presenter.clazzId.toString())
                    }
                } else {
                    // Removing pending message 1 cancels the delayed action scheduled on entry if
                    // the face leaves within the second.
                    presenter.mainHandler.removeMessages(1)
                    presenter.postToUi {
                        presenter.view.setControlsVisible(false)
                    }
                    presenter.isPreviewReady = false
                }
            }
        }
    }
}
