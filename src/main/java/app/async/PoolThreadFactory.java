package app.async;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the threads of THREAD_POOL_EXECUTOR, named "BackgroundTask #1", "#2", and so on.
 */
final class PoolThreadFactory implements ThreadFactory {

	private final AtomicInteger count = new AtomicInteger(1);

    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "BackgroundTask #" + count.getAndIncrement());
    }
}
