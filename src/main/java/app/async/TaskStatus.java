package app.async;

/**
 * Task states. Plain int constants, since BackgroundTask uses them as case labels.
 */
final class TaskStatus {

	static final int PENDING = 0;
    static final int RUNNING = 1;
    static final int FINISHED = 2;
}
