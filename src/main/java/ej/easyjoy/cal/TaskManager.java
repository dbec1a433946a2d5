package ej.easyjoy.cal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the screens' network work off the main thread, on one shared pool. */
public final class TaskManager {
    private static final TaskManager manager = new TaskManager();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private TaskManager() {
    }

    public static TaskManager getManager() {
        return manager;
    }

    public void executeTask(Runnable task) {
        executor.execute(task);
    }
}
