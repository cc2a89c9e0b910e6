/*
 * Wraps a HandlerThread so work can be posted before its looper exists. Until onLooperPrepared
 * creates the handler, messages are buffered with absolute uptimes; a flusher then forwards the
 * front queue first and the timed queue after it. The lock guards handler creation, buffering and
 * removal, so each message either enters the buffer before the handler is set or goes straight to
 * the handler.
 */
package app.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;

import app.toast.util.CollectionUtils;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class QueuedHandler {

	public static final CollectionUtils.Matcher<PendingMessage, Runnable> PENDING_CALLBACK_MATCHER = new CallbackEntryMatcher();
	public static final CollectionUtils.Matcher<Message, Runnable> MESSAGE_CALLBACK_MATCHER = new MessageCallbackMatcher();

	public volatile Handler handler;

	public final HandlerThread mThread;

	// 存储时间
	public final Queue<PendingMessage> timedQueue = new ConcurrentLinkedQueue<>();

	// 存储开头
	public final Queue<Message> frontQueue = new ConcurrentLinkedQueue<>();

	// 同步锁
	public final Object lock = new Object();

	public QueuedHandler(String threadName) {
		mThread = new LooperThread(threadName);
	}
	
	public QueuedHandler(String threadName, int priority) {
		mThread = new LooperThread(threadName, priority);
	}
	
	public boolean isReady() {
		return handler != null;
	}

	/**
	 * start must run for buffered messages to be delivered at all, since the handler is only
	 * created on the looper thread.
	 */
	public void start() {
		mThread.start();
	}

	public final boolean post(Runnable r) {
		return sendMessageDelayed(obtainMessage(r), 0);
	}

	public final boolean postDelayed(Runnable r, long delayMillis) {
		return sendMessageDelayed(obtainMessage(r), delayMillis);
	}

	public final void removeCallbacks(Runnable r) {
		synchronized (lock) {
			// Both buffers and the live handler are cleared, so a callback is removed whether or
			// not the looper has started.
			if (!timedQueue.isEmpty() || !frontQueue.isEmpty()) {
				CollectionUtils.removeMatching(timedQueue, r, PENDING_CALLBACK_MATCHER);
				CollectionUtils.removeMatching(frontQueue, r, MESSAGE_CALLBACK_MATCHER);
			}

			if (handler != null) {
				handler.removeCallbacks(r);
			}
		}
	}

	public final boolean sendMessageAtTime(Message msg, long uptimeMillis) {
		// The unlocked read is a fast path; the check under the lock stops buffering once the
		// looper thread has set the handler.
		if (handler == null) {
			synchronized (lock) {
				if (handler == null) {
					timedQueue.add(new PendingMessage(msg, uptimeMillis));
					return true;
				}
			}
		}
		return handler.sendMessageAtTime(msg, uptimeMillis);
	}
	
	public final boolean sendMessageDelayed(Message msg, long delayMillis) {
		if (delayMillis < 0) {
			delayMillis = 0;
		}
		// The delay becomes an absolute time: 30000 ms requested at uptime 1000 is stored as
		// 31000, so buffering does not lengthen it.
		return sendMessageAtTime(msg, SystemClock.uptimeMillis() + delayMillis);
	}
	
	public final Message obtainMessage (Runnable callback) {
		// Before the looper is ready this.handler is null, so the message gets its target only
		// when the real handler sends it.
		return Message.obtain(this.handler, callback);
	}

	class LooperThread extends HandlerThread {
		public LooperThread(String name) {
			super(name);
		}
		
		public LooperThread(String name, int priority) {
			super(name, priority);
		}

		@Override
		public void onLooperPrepared() {
			super.onLooperPrepared();
			synchronized (lock) {
				// new Handler() binds to this thread's looper, because onLooperPrepared runs on
				// that thread.
				handler = new Handler();
			}
			handler.post(new QueueFlusher());
		}
	}

	class QueueFlusher implements Runnable {
		@Override
		public void run() {
			flushFrontQueue();
			flushTimedQueue();
		}

		public void flushFrontQueue() {
			while (!frontQueue.isEmpty()) {
				if (handler != null) {
					handler.sendMessageAtFrontOfQueue(frontQueue.poll());
				}
			}
		}

		public void flushTimedQueue() {
			PendingMessage entry;
			do {
				synchronized (lock) {
					// Polling and sending one entry per lock hold lets removeCallbacks run between
					// entries.
					entry = timedQueue.poll();
					if (entry != null && handler != null) {
						handler.sendMessageAtTime(entry.msg, entry.time);
					}
				}
			} while (entry != null);
		}
	}

	static class PendingMessage {
		public Message msg;
		public long time;

		public PendingMessage(Message msg, long uptimeMillis) {
			this.msg = msg;
			this.time = uptimeMillis;
		}
	}
}
