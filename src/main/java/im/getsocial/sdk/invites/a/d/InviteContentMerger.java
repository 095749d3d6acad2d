package im.getsocial.sdk.invites.a.d;

import im.getsocial.sdk.invites.a.b.InviteContent;

/**
 * Fills the texts and media urls the invite's own content leaves out from the channel's default
 * content, then from the app's. Any of the three may be null.
 */
public final class InviteContentMerger {
    private InviteContentMerger() {
    }

    public static InviteContent merge(InviteContent appContent, InviteContent channelContent, InviteContent content) {
        InviteContent[] sources = {content, channelContent, appContent};
        InviteContent.Builder result = InviteContent.builder();
        for (int i = sources.length - 1; i >= 0; i--) {
            InviteContent source = sources[i];
            if (source == null) {
                continue;
            }
            if (source.getSubject() != null) {
                result.withSubject(source.getSubject());
            }
            if (source.getText() != null) {
                result.withText(source.getText());
            }
            if (source.getImageUrl() != null) {
                result.withImageUrl(source.getImageUrl());
            }
            if (source.getGifUrl() != null) {
                result.withGifUrl(source.getGifUrl());
            }
            if (source.getVideoUrl() != null) {
                result.withVideoUrl(source.getVideoUrl());
            }
        }
        return result.build();
    }
}
