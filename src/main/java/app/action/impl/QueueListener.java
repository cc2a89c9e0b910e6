/*
 * Forwards reported events onto the owning UploadRecordHandler's queue. When the id or the extra
 * is empty, the handler's empty event is queued instead.
 */
package app.action.impl;

import android.text.TextUtils;

import apm.ensure.EventReporter;

/**
 * 事件监听器
 */
public class QueueListener implements EventReporter {

  public final UploadRecordHandler owner;

  public QueueListener(UploadRecordHandler owner) {
    this.owner = owner;
  }

  @Override
  public void report(String eventId, String extra) {
    if (TextUtils.isEmpty(eventId) || TextUtils.isEmpty(extra)) {
      UploadRecordHandler.getQueue(owner).offer(UploadRecordHandler.getEmptyEvent(owner));
    } else {
      UploadRecordHandler.getQueue(owner).offer(owner.new UploadEvent(eventId, extra));
    }
  }
}
