package im.getsocial.sdk.invites.a.b;

/**
 * The content of an invite: subject, text, image (bytes, or urls once uploaded), gif and video
 * urls. Built through jjbQypPegg.
 */
public final class pdwpUtZXDT {
    private final String subject;
    private final String text;
    private final String imageUrl;
    private final String gifUrl;
    private final String videoUrl;
    private final byte[] image;
    private final byte[] organicImage;

    private pdwpUtZXDT(jjbQypPegg builder) {
        this.subject = builder.subject;
        this.text = builder.text;
        this.imageUrl = builder.imageUrl;
        this.gifUrl = builder.gifUrl;
        this.videoUrl = builder.videoUrl;
        this.image = builder.image;
        this.organicImage = builder.organicImage;
    }

    public static jjbQypPegg getsocial() {
        return new jjbQypPegg();
    }

    public String acquisition() {
        return subject;
    }

    public String mobile() {
        return text;
    }

    public String retention() {
        return imageUrl;
    }

    public String cat() {
        return gifUrl;
    }

    public String mau() {
        return videoUrl;
    }

    /**
     * True when the invite carries a video; its image is then not needed.
     */
    public boolean attribution() {
        return videoUrl != null;
    }

    /**
     * The invite's image, not yet uploaded.
     */
    public byte[] dau() {
        return image;
    }

    /**
     * The image of the invite link's own page, not yet uploaded.
     */
    public byte[] organic() {
        return organicImage;
    }

    public static final class jjbQypPegg {
        private String subject;
        private String text;
        private String imageUrl;
        private String gifUrl;
        private String videoUrl;
        private byte[] image;
        private byte[] organicImage;

        private jjbQypPegg() {
        }

        public jjbQypPegg getsocial(String subject) {
            this.subject = subject;
            return this;
        }

        public jjbQypPegg attribution(String text) {
            this.text = text;
            return this;
        }

        public jjbQypPegg acquisition(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public jjbQypPegg retention(String gifUrl) {
            this.gifUrl = gifUrl;
            return this;
        }

        public jjbQypPegg mobile(String videoUrl) {
            this.videoUrl = videoUrl;
            return this;
        }

        public jjbQypPegg dau(byte[] image) {
            this.image = image;
            return this;
        }

        public jjbQypPegg organic(byte[] organicImage) {
            this.organicImage = organicImage;
            return this;
        }

        public pdwpUtZXDT getsocial() {
            return new pdwpUtZXDT(this);
        }
    }
}
