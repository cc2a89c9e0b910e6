/*
 * Reports error 3, -4, "not support" to the holder controller's listener and leaves the listener
 * set.
 */
package app.camera.control;

public class NotSupportedTask implements Runnable {

	private final HwEngineHolder holder;

	public NotSupportedTask(HwEngineHolder holder) {
		this.holder = holder;
	}

	@Override
	public void run() {
		if (HwCameraController.getListener(this.holder.controller) != null) {
			HwCameraController.getListener(this.holder.controller).onError(3, -4, "not support");
		}
	}
}
