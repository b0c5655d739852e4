/*
 * Runs a subclass's doInBackground once on a shared executor and hands the result back through a
 * handler message. The constructor pairs a WorkerCallable with a TaskFuture built around it.
 * execute moves status from PENDING to RUNNING, stores the params on the worker and submits the
 * future. postResult wraps the task and result in a TaskWorker and sends it as message 1 to a
 * single, lazily built MainThreadHandler. finish runs onPostExecute unless the task was cancelled,
 * then marks it FINISHED.
 */
package app.async;

import android.os.Handler;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BackgroundTask {

	private static final ThreadFactory THREAD_FACTORY;
	private static final BlockingQueue POOL_WORK_QUEUE;
    public static final Executor THREAD_POOL_EXECUTOR;
    public static final Executor TASK_POOL_EXECUTOR;
    public static final Executor SERIAL_EXECUTOR;
    private static volatile Executor defaultExecutor;

    private static MainThreadHandler handler;

    volatile int status;
    final AtomicBoolean cancelled;
    final AtomicBoolean taskInvoked;
    private final TaskCallable worker;
    private final FutureTask future;

	static {
		THREAD_FACTORY = new PoolThreadFactory();
		POOL_WORK_QUEUE = new LinkedBlockingQueue(128);
        // Keeps 5 core threads. Because the queue is bounded at 128, threads beyond 5 (up to 128)
        // start only once the queue is full, and idle extras end after 1 second. A submission made
        // when both the queue and the threads are full is rejected by the default policy.
        THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(5, 128, 1, TimeUnit.SECONDS,
                POOL_WORK_QUEUE, THREAD_FACTORY);
        TASK_POOL_EXECUTOR = Executors.newFixedThreadPool(10);
        SERIAL_EXECUTOR = new SerialExecutor();
        // Tasks and the static execute use the fixed pool of 10 threads, whose queue is unbounded.
        defaultExecutor = TASK_POOL_EXECUTOR;
	}
	
    public static void execute(Runnable runnable) {
        defaultExecutor.execute(runnable);
    }

	final Object postResult(Object result) {
        getHandler().obtainMessage(1, new TaskWorker(this, result)).sendToTarget();
        return result;
	}
	
	protected static void prepare() {
		
	}

    static void postResultIfNotInvoked(BackgroundTask task, Object result) {
        if (!task.taskInvoked.get()) {
            task.postResult(result);
        }
    }

    static void finish(BackgroundTask task, Object result) {
        if (!task.cancelled.get()) {
            task.onPostExecute(result);
        }
        task.status = TaskStatus.FINISHED;
    }

    protected void onPostExecute(Object resultValue) {}

	protected abstract Object doInBackground();

    public BackgroundTask() {
        cancelled = new AtomicBoolean();
        taskInvoked = new AtomicBoolean();
        status = TaskStatus.PENDING;

        worker = new WorkerCallable(this);
        future = new TaskFuture(this, worker);
    }

	private static Handler getHandler() {
		// Locking on the class makes concurrent first calls share one handler instead of each
		// building its own.
		synchronized (BackgroundTask.class) {
	        if (handler == null) {
	            handler = new MainThreadHandler();
	        }
	        return handler;
        }
	}
	
	public final BackgroundTask execute(Object... params) {
        Executor exec = defaultExecutor;

        // A task runs at most once: RUNNING and FINISHED throw, and any other status falls through
        // and starts it.
        if (status != TaskStatus.PENDING) {
            switch (status) {
                case TaskStatus.RUNNING:
                    throw new IllegalStateException("Cannot execute task:"
                            + " the task is already running.");
                case TaskStatus.FINISHED:
                    throw new IllegalStateException("Cannot execute task:"
                            + " the task has already been executed "
                            + "(a task can be executed only once)");
                default:
                	break;
            }
        }

        status = TaskStatus.RUNNING;
        // Params are stored before submission so the worker sees them when the future runs.
        worker.params = params;
        exec.execute(future);

        return this;

	}
}
