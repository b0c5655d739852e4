package app.async;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Finishes tasks on the main thread.
 */
final class MainThreadHandler extends Handler {

    MainThreadHandler() {
    	// Bound to the main looper explicitly: it is first created on a worker thread.
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
        	TaskWorker worker = (TaskWorker) msg.obj;
            BackgroundTask.finish(worker.task, worker.result);
        }
    }
}
