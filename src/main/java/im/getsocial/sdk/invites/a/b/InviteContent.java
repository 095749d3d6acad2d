/*
 * An immutable value holding an invite's subject, text, image, gif and video urls and two image
 * byte arrays, filled once through a Builder whose setters each overwrite one field and return the
 * builder for chaining. build copies the builder's current field values into a new instance, so
 * later builder calls do not alter one already built. The byte arrays are kept by reference, not
 * copied. Any field never set reads back as null.
 */
package im.getsocial.sdk.invites.a.b;

/**
 * The content of an invite: subject, text, image (bytes, or urls once uploaded), gif and video
 * urls. Built through Builder.
 */
public final class InviteContent {
    private final String subject;
    private final String text;
    private final String imageUrl;
    private final String gifUrl;
    private final String videoUrl;
    private final byte[] image;
    private final byte[] organicImage;

    /**
     * Private, so Builder.build is the only way to construct an instance.
     */
    private InviteContent(Builder builder) {
        this.subject = builder.subject;
        this.text = builder.text;
        this.imageUrl = builder.imageUrl;
        this.gifUrl = builder.gifUrl;
        this.videoUrl = builder.videoUrl;
        this.image = builder.image;
        this.organicImage = builder.organicImage;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getSubject() {
        return subject;
    }

    public String getText() {
        return text;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * True when the invite carries a video; its image is then not needed.
     */
    public boolean hasVideo() {
        // Looks only at videoUrl, so content that carries both image bytes and a video url still
        // reports true.
        return videoUrl != null;
    }

    /**
     * The invite's image, not yet uploaded.
     */
    public byte[] getImage() {
        return image;
    }

    /**
     * The image of the invite link's own page, not yet uploaded.
     */
    public byte[] getOrganicImage() {
        return organicImage;
    }

    public static final class Builder {
        private String subject;
        private String text;
        private String imageUrl;
        private String gifUrl;
        private String videoUrl;
        private byte[] image;
        private byte[] organicImage;

        /**
         * Private, so InviteContent.builder() is the only way to get a builder.
         */
        private Builder() {
        }

        public Builder withSubject(String subject) {
            this.subject = subject;
            return this;
        }

        public Builder withText(String text) {
            this.text = text;
            return this;
        }

        public Builder withImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder withGifUrl(String gifUrl) {
            this.gifUrl = gifUrl;
            return this;
        }

        public Builder withVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
            return this;
        }

        public Builder withImage(byte[] image) {
            this.image = image;
            return this;
        }

        public Builder withOrganicImage(byte[] organicImage) {
            this.organicImage = organicImage;
            return this;
        }

        /**
         * Nothing has to be set first, and build may be called repeatedly; each call yields a
         * fresh instance from the fields as they stand at that moment.
         */
        public InviteContent build() {
            return new InviteContent(this);
        }
    }
}
