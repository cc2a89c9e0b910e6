/*
 * Sends tagged events by type string and inherits the static monitor reference held by
 * MonitorHolder.
 */
package app.media.event;

import app.media.monitor.MonitorHolder;

/**
 * 事件分发器，用于提供事件的分发
 */
public class EventDispatcher extends MonitorHolder {

    /**
     * 事件分发
     * @param eventType：事件类型，如"camera_offset"
     * @param tag：对应的事件tag
     */
    public void dispatch(String eventType, EventTag tag){
        throw null;
    }

}
