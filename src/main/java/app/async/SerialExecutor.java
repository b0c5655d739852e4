package app.async;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs submitted runnables one at a time, in order, on THREAD_POOL_EXECUTOR.
 */
final class SerialExecutor implements Executor {

	private final ArrayDeque<Runnable> tasks = new ArrayDeque<Runnable>();
    private Runnable active;

    public synchronized void execute(final Runnable runnable) {
        tasks.offer(new Runnable() {
            public void run() {
                try {
                    runnable.run();
                } finally {
                    // Hands the next one to the pool only once this one is done.
                    scheduleNext();
                }
            }
        });
        if (active == null) {
            scheduleNext();
        }
    }

    private synchronized void scheduleNext() {
    	active = tasks.poll();
        if (active != null) {
            BackgroundTask.THREAD_POOL_EXECUTOR.execute(active);
        }
    }
}
