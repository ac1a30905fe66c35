// Stand-in for SimpleLib (com.cchao.simplelib): background work on a shared pool of daemon threads.
package com.cchao.simplelib.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadHelper {
    private static final ExecutorService WORKER = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "simple-worker");
        thread.setDaemon(true);
        return thread;
    });

    public static void runOnWorkerThread(Runnable runnable) {
        WORKER.execute(runnable);
    }

    public static void execute(Runnable runnable) {
        WORKER.execute(runnable);
    }
}
