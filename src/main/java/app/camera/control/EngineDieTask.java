/*
 * Reports the dead engine to the listener as error 3, -4, "EngineDie", then sets the listener to
 * null so that later runs report nothing.
 */
package app.camera.control;

public class EngineDieTask implements Runnable {

	final EngineDieRecipient recipient;

	public EngineDieTask(EngineDieRecipient recipient) {
		this.recipient = recipient;
	}

	@Override
	public void run() {
		if (HwCameraController.getListener(recipient.holder.controller) != null) {
			HwCameraController.getListener(recipient.holder.controller).onError(3, -4, "EngineDie");
			HwCameraController.setCameraListener(recipient.holder.controller, null);
		}
	}
}
