/*
 * Immutable event that carries a camera time source and the texture time offset that source
 * computed.
 */
package app.media.camera;

import app.media.event.EventTag;

/**
 *  提供摄像头时间偏移事件
 */
public class CameraOffsetEvent implements EventTag {

     public final CameraTimeSource timeSource;

     public final long timeOffset;

     public CameraOffsetEvent(CameraTimeSource timeSource, long timeOffset) {
         this.timeSource = timeSource;
         this.timeOffset = timeOffset;
     }
}
