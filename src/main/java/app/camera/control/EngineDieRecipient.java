/*
 * Handles the camera engine dying: it resets the holder's controller, deinitializes the engine and
 * schedules an error report.
 */
package app.camera.control;

import com.huawei.emui.himedia.camera.HwCameraEngineDieRecipient;

public class EngineDieRecipient implements HwCameraEngineDieRecipient {

	final HwEngineHolder holder;

	public EngineDieRecipient(HwEngineHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onEngineDie() {
		HwCameraController.setOpenState(holder.controller, 0);
		HwCameraController.stopSession(holder.controller);
		HwCameraController.resetState(holder.controller);
		HwCameraController.getEngine(holder.controller).deInitialize();
		// The teardown runs on the calling thread, while the listener report is posted to the
		// controller's handler and runs later.
		HwCameraController.getHandler(holder.controller).post(new EngineDieTask(EngineDieRecipient.this));
	}
}
