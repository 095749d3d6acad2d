/*
 * Passes tasks to whatever executor the ExecutorProvider returns at call time. Nothing is cached
 * here, so a provider that changes its executor affects later tasks.
 */
package im.getsocial.sdk.internal.core;

import im.getsocial.sdk.internal.platform.threading.ExecutorProvider;
import im.getsocial.sdk.internal.startup.Inject;

/**
 * Runs tasks on the SDK's background threads.
 */
public class TaskExecutor {
    private final ExecutorProvider executorProvider;

    @Inject
    TaskExecutor(ExecutorProvider executorProvider) {
        this.executorProvider = executorProvider;
    }

    public void execute(Runnable task) {
        executorProvider.getExecutor().execute(task);
    }
}
