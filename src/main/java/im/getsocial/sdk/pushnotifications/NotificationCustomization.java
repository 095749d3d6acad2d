/*
 * Style options for a notification. The background image configuration is fixed when the object is
 * created. The title and text colours are set afterwards by chained methods that change this same
 * instance and return it.
 */
package im.getsocial.sdk.pushnotifications;

/**
 * How a notification looks: its background image and the colours of its title and text. A null
 * value keeps the default.
 */
public final class NotificationCustomization {
    /**
     * Final: set only through the static factory method.
     */
    private final String backgroundImageConfiguration;
    private String titleColor;
    private String textColor;

    private NotificationCustomization(String backgroundImageConfiguration) {
        this.backgroundImageConfiguration = backgroundImageConfiguration;
    }

    public static NotificationCustomization withBackgroundImageConfiguration(String backgroundImageConfiguration) {
        return new NotificationCustomization(backgroundImageConfiguration);
    }

    public NotificationCustomization withTitleColor(String titleColor) {
        // Changes this instance in place, so every holder of it sees the new colour.
        this.titleColor = titleColor;
        return this;
    }

    public NotificationCustomization withTextColor(String textColor) {
        this.textColor = textColor;
        return this;
    }

    public String getBackgroundImageConfiguration() {
        return backgroundImageConfiguration;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public String getTextColor() {
        return textColor;
    }
}
