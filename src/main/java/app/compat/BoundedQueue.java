/*
 * A FIFO that keeps the most recently offered elements; offer removes the oldest head once size
 * has reached limit.
 */
package app.compat;

import java.util.LinkedList;

public class BoundedQueue<E> {
	public LinkedList<E> queue = new LinkedList<E>();
	public int limit;

	public BoundedQueue(int limit) {
		this.limit = limit;
	}

	public E get(int inx) {
		return this.queue.get(inx);
	}

	public void offer(E e) {
		// Because one head is polled before each add, a limit of 0 or less still leaves one
		// element in the queue.
		if (this.queue.size() >= this.limit)
			this.queue.poll();
		this.queue.offer(e);
	}

	public int size() {
		return this.queue.size();
	}
}
