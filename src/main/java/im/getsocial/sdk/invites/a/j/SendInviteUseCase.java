/*
 * Sends an invite through a chosen channel, doing the slow work on a background executor and
 * handing the finished invite to a channel handler on the UI thread. sendInvite checks the channel
 * id and snapshots the channel state on the calling thread, then queues a task. That task merges
 * caller content with link parameters (uploading any image bytes), merges the result with the
 * global and per-channel content, and passes it to resolveChannel. resolveChannel creates the
 * invite link, may download a preview image, and posts the handler call to the UI thread.
 */
package im.getsocial.sdk.invites.a.j;

import im.getsocial.sdk.internal.core.injection.Named;
import im.getsocial.sdk.internal.core.injection.Nullable;
import im.getsocial.sdk.internal.core.util.EventValidator;
import im.getsocial.sdk.internal.media.download.SyncDownloader;
import im.getsocial.sdk.internal.media.model.MediaUrls;
import im.getsocial.sdk.internal.startup.Inject;
import im.getsocial.sdk.internal.task.BaseExecutor;
import im.getsocial.sdk.invites.InviteCallback;
import im.getsocial.sdk.invites.InviteChannel;
import im.getsocial.sdk.invites.LinkParams;
import im.getsocial.sdk.invites.a.b.InviteContent;
import im.getsocial.sdk.invites.channels.InviteChannelsHolder;
import im.getsocial.sdk.invites.internal.model.InviteState;
import im.getsocial.sdk.invites.facebook.InviteImages;

import java.util.Arrays;
import java.util.List;

/**
 * Instances get their dependencies through field injection, so the fields below must be set before
 * sendInvite runs.
 */
public final class SendInviteUseCase extends BaseExecutor {

    @Inject
    InviteChannelsHolder inviteChannelsHolder;

    @Inject
    im.getsocial.sdk.invites.a.g.InviteChannelHandlers channelHandlers;

    /**
     * May be null; resolveChannel's flag logic then depends only on the handler type.
     */
    @Named("channels_handling_lifecycle")
    @Inject
    @Nullable
    List<String> channelsHandlingLifecycle;

    public final void sendInvite(final String channelId, final InviteContent linkData, final LinkParams linkParams, final InviteCallback callback) {
        // The check runs on the calling thread, before any background work is queued.
        EventValidator.Checks.checkNotNull(EventValidator.validate((Object) channelId), "Can not call executeInBackground with null channelId");

        // The state and channel are read once here and captured by the task, so the task sees this
        // snapshot for the whole send.
        final InviteState inviteChannels = inviteChannelsHolder.get();
        final InviteChannel channel = inviteChannels.getChannel(channelId);

        execute(new Runnable() {
            @Override
            public void run() {
                // This step runs on the executor because mergeLinkData uploads images
                // synchronously.
                InviteContent merged = mergeLinkData(
                        linkData,
                        linkParams
                );

                // The defaults from the state, the channel's own content and the caller's merged
                // content are combined in this argument order.
                InviteContent generated = im.getsocial.sdk.invites.a.d.InviteContentMerger.merge(
                        inviteChannels.getInviteContent(),
                        im.getsocial.sdk.invites.InviteInternalAccess.getInviteContent(channel),
                        merged
                );

                resolveChannel(channelId, channel, generated, linkParams, callback);
            }
        });
    }

    private static InviteContent mergeLinkData(InviteContent fullLinkData, LinkParams linkParams) {

        // These are image bytes from the link parameters, or null when none are set.
        byte[] paramsPublicImage = InviteImages.getCustomImageBytes(linkParams);

        byte[] organicImage = null;
        if (fullLinkData != null) {
            organicImage = fullLinkData.getOrganicImage();
        }
        byte[] originalPublicImage = null;
        if (fullLinkData != null) {
            originalPublicImage = fullLinkData.getImage();
        }

        // Arrays.equals treats two nulls as equal, so with no image on either side this is true,
        // and with byte-for-byte equal arrays it is also true.
        boolean imagesAreSame = Arrays.equals(
                paramsPublicImage,
                originalPublicImage
        );

        InviteContent.Builder linkData = InviteContent.builder();
        if (fullLinkData != null) {
            linkData.withSubject(fullLinkData.getSubject());
            linkData.withText(fullLinkData.getText());
            linkData.withImageUrl(fullLinkData.getImageUrl());
            linkData.withGifUrl(fullLinkData.getGifUrl());
            linkData.withVideoUrl(fullLinkData.getVideoUrl());
        }

        // The content's own image is uploaded separately only when it differs from the parameter
        // image; for example, content bytes {1,2} against parameter bytes {3} leads to an upload
        // here.
        if (originalPublicImage != null && !imagesAreSame) {
            MediaUrls originalPublicImageUrls = new im.getsocial.sdk.internal.k.b.MediaUploader().upload(
                    im.getsocial.sdk.internal.k.a.UploadableMedia.fromBytes(originalPublicImage),
                    im.getsocial.sdk.internal.media.model.MediaPurpose.CUSTOM_INVITE_IMAGE
            );
            InviteImages.applyUploadedImage(
                    linkData,
                    originalPublicImageUrls
            );
        }

        // The organic image is uploaded whenever present, whether or not it matches either public
        // image.
        if (organicImage != null) {
            MediaUrls organicImageUrls = new im.getsocial.sdk.internal.k.b.MediaUploader().upload(
                    im.getsocial.sdk.internal.k.a.UploadableMedia.fromBytes(organicImage),
                    im.getsocial.sdk.internal.media.model.MediaPurpose.CUSTOM_INVITE_IMAGE
            );
            InviteImages.applyUploadedImage(
                    linkData,
                    organicImageUrls
            );
        }

        // When the two public images match, the bytes are uploaded once and the same URLs go to
        // both the parameters and the content, avoiding a duplicate upload.
        if (paramsPublicImage != null) {
            MediaUrls urls = new im.getsocial.sdk.internal.k.b.MediaUploader().upload(
                    im.getsocial.sdk.internal.k.a.UploadableMedia.fromBytes(paramsPublicImage),
                    im.getsocial.sdk.internal.media.model.MediaPurpose.CUSTOM_INVITE_IMAGE
            );

            InviteImages.applyUploadedImage(linkParams, urls);

            if (imagesAreSame) {
                InviteImages.applyUploadedImage(linkData, urls);
            }
        }

        // The built content keeps the text fields and any applied image URLs, but not the raw byte
        // arrays read above.
        return linkData.build();
    }

    private void resolveChannel(String getsocialChannelId, final InviteChannel getsocialChannel, final InviteContent linkData, final LinkParams linkParams,
                                final InviteCallback callback) {

        final InviteContent data = linkData;

        // The handler is chosen by the same channel id used for link creation and the lifecycle
        // list.
        final im.getsocial.sdk.invites.a.InviteChannelHandler resolved = channelHandlers.getHandler(getsocialChannelId);
        // Operator precedence makes this (list set and channel not listed) OR (handler is
        // PluginInviteChannelHandler). With a null list, only the handler type decides.
        boolean CanProvideMedia = channelsHandlingLifecycle != null && !channelsHandlingLifecycle.contains(getsocialChannelId) || resolved instanceof im.getsocial.sdk.invites.a.e.PluginInviteChannelHandler;

        final im.getsocial.sdk.invites.a.b.ChannelInvite channelInviteLink = new im.getsocial.sdk.invites.a.b.ChannelInvite();
        channelInviteLink.content = data;
        // Link creation runs synchronously on this background thread, so its token and URL are in
        // place before the handler sees the invite.
        im.getsocial.sdk.invites.a.b.InviteLink link = getEventSender().createInviteLink(getsocialChannelId, linkParams);
        channelInviteLink.token = link.getToken();
        channelInviteLink.referralUrl = link.getUrl();
        channelInviteLink.linkParams = linkParams;

        // downloadedImage is derived from getImageUrl() only when getImage() is absent and hasVideo() is false.
        if (data.getImageUrl() != null && data.getImage() == null && !data.hasVideo()) {
            // The download is synchronous and completes before the UI-thread hand-off below.
            channelInviteLink.downloadedImage = new SyncDownloader().download(
                    data.getImageUrl()
            );
        }

        // A final copy is captured by the anonymous Runnable.
        final boolean continueLifecycle = CanProvideMedia;

        // The handler is invoked through runOnUiThread(...), only after the link is fully built.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The handler receives the snapshotted channel, the assembled invite, the flag and
                // the caller's callback.
                resolved.sendInvite(getsocialChannel, channelInviteLink, continueLifecycle, callback);
            }
        });
    }

}
