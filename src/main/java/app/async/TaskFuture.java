package app.async;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * Wraps the worker. When it completes, posts a result only if the worker never ran.
 */
final class TaskFuture extends FutureTask {

	private final BackgroundTask task;

    TaskFuture(BackgroundTask task, TaskCallable worker) {
        super(worker);
        this.task = task;
    }

    @Override
    protected void done() {
        try {
        	BackgroundTask.postResultIfNotInvoked(task, get());
        } catch (InterruptedException e) {
            // done() runs after completion, so get() does not wait; keep the flag if it happens.
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            throw new RuntimeException("An error occurred while executing doInBackground()",
                    e.getCause());
        } catch (CancellationException e) {
            BackgroundTask.postResultIfNotInvoked(task, null);
        }
    }
}
