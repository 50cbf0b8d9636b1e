package com.dradadex.sdk;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * FIFO holding at most 512 elements, the bound given to the backing queue.
 */
class BoundedQueue<T> {
    public final int capacity = 512;

    public final LinkedBlockingQueue queue = new LinkedBlockingQueue(512);

    // When full, the oldest element is dropped to make room for the new one.
    public void enqueue(Object object) {
        // The lock makes remove-then-offer one step, so a concurrent enqueue cannot take the freed
        // slot.
        synchronized (queue) {
            if (!this.queue.offer(object)) {
                this.queue.remove();
                this.queue.offer(object);
            }
        }
    }

    public ArrayList drainAll() {
        ArrayList collection = new ArrayList();
        // An empty queue yields an empty list.
        synchronized (queue) {
            queue.drainTo(collection);
        }
        return collection;
    }
}
