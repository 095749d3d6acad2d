package im.getsocial.sdk.internal.task.periodic;

/**
 * Work that runs on a schedule between start and stop.
 */
public interface Schedulable {
    void start();

    void stop();
}
