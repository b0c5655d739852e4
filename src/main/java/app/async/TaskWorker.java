package app.async;

/**
 * Carries a finished task and its result to the main thread, as Message.obj.
 */
final class TaskWorker {

	final BackgroundTask task;
    final Object result;

    TaskWorker(BackgroundTask task, Object result) {
		this.task = task;
        this.result = result;
    }
}
