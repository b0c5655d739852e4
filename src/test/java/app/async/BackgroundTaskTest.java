/*
 * Checks BackgroundTask under Robolectric's main looper: doInBackground runs on a worker thread,
 * onPostExecute runs on the main thread with its result, and status moves from PENDING to RUNNING
 * to FINISHED. It also checks that a second execute fails, that the static execute uses the
 * default pool, and that SERIAL_EXECUTOR runs jobs in submission order without overlap. The finish
 * helper must run before any assertion on what onPostExecute records, because the result only
 * reaches the main thread as a queued message.
 */
package app.async;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {

    static class Task extends BackgroundTask {
        /**
         * Written on the worker or main looper thread and read on the test thread, so volatile
         * keeps the reads current.
         */
        volatile Thread bgThread, postThread;
        Object posted;

        protected Object doInBackground() {
            bgThread = Thread.currentThread();
            return "done";
        }

        protected void onPostExecute(Object result) {
            postThread = Thread.currentThread();
            posted = result;
        }
    }

    // Waits for the background future, then runs the message it posted to the main looper.
    private static void finish(BackgroundTask task) throws Exception {
        // The test has no other handle on the task's future, so it reads the private field by
        // reflection.
        Field f = BackgroundTask.class.getDeclaredField("future");
        f.setAccessible(true);
        ((FutureTask<?>) f.get(task)).get(5, TimeUnit.SECONDS);
        // Runs the message the worker posted; without this, postThread and posted would still be
        // null.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void executeRunsInBackgroundThenPostsOnMainThread() throws Exception {
        Task task = new Task();
        assertEquals(TaskStatus.PENDING, task.status);
        task.execute("x");
        assertEquals(TaskStatus.RUNNING, task.status);
        finish(task);
        Thread main = Looper.getMainLooper().getThread();
        assertNotSame(main, task.bgThread);
        assertSame(main, task.postThread);
        assertEquals("done", task.posted);
        assertEquals(TaskStatus.FINISHED, task.status);
    }

    @Test
    public void secondExecuteThrows() throws Exception {
        Task task = new Task();
        task.execute();
        // The first task is still RUNNING here; once finish has run, the same call fails with the
        // FINISHED message instead.
        Exception e = assertThrows(IllegalStateException.class, task::execute);
        assertTrue(e.getMessage().contains("already running"));
        finish(task);
        e = assertThrows(IllegalStateException.class, task::execute);
        assertTrue(e.getMessage().contains("already been executed"));
    }

    @Test
    public void staticExecuteRunsOnDefaultPool() throws Exception {
        CountDownLatch ran = new CountDownLatch(1);
        List<String> names = new CopyOnWriteArrayList<>();
        BackgroundTask.execute(() -> { names.add(Thread.currentThread().getName()); ran.countDown(); });
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        // TASK_POOL_EXECUTOR uses the JDK's default thread names.
        assertTrue(names.get(0), names.get(0).matches("pool-\\d+-thread-\\d+"));
    }

    @Test
    public void serialExecutorRunsOneAtATimeInOrderOnPoolThreads() throws Exception {
        int n = 5;
        CountDownLatch ran = new CountDownLatch(n);
        List<String> log = new CopyOnWriteArrayList<>();
        List<String> names = new CopyOnWriteArrayList<>();
        for (int i = 0; i < n; i++) {
            String id = String.valueOf(i);
            BackgroundTask.SERIAL_EXECUTOR.execute(() -> {
                log.add("start " + id);
                names.add(Thread.currentThread().getName());
                // The sleep widens each job's run, so an overlapping job would log its start
                // between another job's start and end.
                try { Thread.sleep(20); } catch (InterruptedException ignored) { }
                log.add("end " + id);
                ran.countDown();
            });
        }
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        // Each job logs two entries in turn, so job i sits at 2i and 2i+1; job 2, for example,
        // sits at 4 and 5.
        for (int i = 0; i < n; i++) {
            assertEquals("start " + i, log.get(2 * i));
            assertEquals("end " + i, log.get(2 * i + 1));
        }
        // They run on THREAD_POOL_EXECUTOR, whose threads come from PoolThreadFactory.
        for (String name : names) assertTrue(name, name.matches("BackgroundTask #\\d+"));
    }
}
