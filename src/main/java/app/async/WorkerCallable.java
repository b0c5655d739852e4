package app.async;

/**
 * Runs doInBackground on the pool thread and posts its result to the main thread.
 */
final class WorkerCallable extends TaskCallable {

	private final BackgroundTask task;

    WorkerCallable(BackgroundTask task) {
        this.task = task;
    }

    public Object call() {
        // Marks the task as invoked, so TaskFuture.done does not post a second time.
        task.taskInvoked.set(true);
	Object result = task.doInBackground();
        return task.postResult(result);
    }
}
