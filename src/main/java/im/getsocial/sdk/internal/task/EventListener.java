package im.getsocial.sdk.internal.task;

/**
 * Marks a class whose fields the container injects.
 */
public interface EventListener {
}
