package app.async;

import java.util.concurrent.Callable;

/**
 * Base for the worker. params is set by execute before the future is submitted.
 */
abstract class TaskCallable implements Callable {

	Object[] params;
}
