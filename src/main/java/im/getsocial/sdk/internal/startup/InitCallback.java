package im.getsocial.sdk.internal.startup;

/**
 * Receives what EventRelay dispatches and injects it from the container.
 */
public class InitCallback {
    private final InitConfig config;

    public InitCallback(InitConfig config) {
        this.config = config;
    }

    public void onEvent(Object event) {
        config.inject(event);
    }
}
