/*
 * An enum with one constant, giving the whole process a single shared executor.
 */
package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Runs tasks in order on one daemon background thread.
public enum BackgroundExecutor implements Executor {
    INSTANCE;

    /**
     * Daemon, so queued tasks do not keep the process from exiting; the thread is created on the
     * first execute.
     */
    public final ExecutorService thread = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "background");
        t.setDaemon(true);
        return t;
    });

    @Override
    public void execute(Runnable task) {
        thread.execute(task);
    }
}
