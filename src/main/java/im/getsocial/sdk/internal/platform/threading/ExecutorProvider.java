/*
 * Hands every caller the same cached thread pool, shared by all instances.
 */
package im.getsocial.sdk.internal.platform.threading;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The background threads use cases run on.
 */
public class ExecutorProvider {
    /**
     * Static, so one pool serves every provider. A cached pool reuses idle threads and creates new
     * ones as needed.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public Executor getExecutor() {
        return EXECUTOR;
    }
}
