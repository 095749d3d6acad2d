/*
 * Shares an invite to a Facebook story by building an ADD_TO_STORY intent and launching it.
 * presentChannelInterface picks the media to attach, preferring a video URL, then an image, then
 * none, saves it to a file URI and passes it to shareToStory. shareToStory adds the invite text as
 * a rendered sticker and the referral URL, checks that some activity resolves the intent, starts
 * it and reports the outcome once through the InviteCallback. The static safedk_ wrappers carry
 * out each Intent and Context call, logging it first.
 */
package im.getsocial.sdk.invites.facebookstory;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Parcelable;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.internal.partials.GetSocialCameraBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.sdk.internal.lifecycle2.DateFormatUtils;
import im.getsocial.sdk.invites.InviteCallback;
import im.getsocial.sdk.invites.InviteChannel;
import im.getsocial.sdk.invites.InviteChannelPlugin;
import im.getsocial.sdk.invites.InvitePackage;

public class FacebookStoryChannelPlugin extends InviteChannelPlugin {
    @Override
    public boolean isAvailableForDevice(InviteChannel channel) {
        // Availability depends only on whether the Facebook app package is installed; the channel
        // argument is not consulted.
        return isFacebookInstalled(getContext());
    }

    @Override
    public void presentChannelInterface(final InviteChannel channel, final InvitePackage invitePackage, final InviteCallback callback) {
        // A video takes priority even when an image is also set. Saving it is asynchronous, so
        // this method returns before sharing and the callback fires later from onUriReady.
        if (invitePackage.getVideoUrl() != null) {
            DateFormatUtils.saveVideoFromUrl(getContext(), invitePackage.getVideoUrl(), new DateFormatUtils.UriCallback() {
                @Override
                public void onUriReady(Uri uri) {
                    // If the video cannot be saved, nothing is shared and the callback reports
                    // an error.
                    if (uri != null) {
                        shareToStory(invitePackage, uri, "video/*", callback);
                    } else {
                        callback.onError(new Exception("Failed to save invite video"));
                    }
                }
            });
        } else if (invitePackage.getImage() != null) {
            Uri uri = DateFormatUtils.saveImageToFile(getContext(), invitePackage.getImage(), false, "getsocial-smartinvite-tempimage.jpg");
            // As with video, a failed image save ends the flow with an error callback.
            if (uri != null) {
                shareToStory(invitePackage, uri, "image/*", callback);
            } else {
                callback.onError(new Exception("Failed to save invite image"));
            }
        } else {
            // With neither a video nor an image, the story is shared with no media URI, so
            // shareToStory sets only the MIME type and a background color.
            shareToStory(invitePackage, null, "image/*", callback);
        }
    }

    private void shareToStory(InvitePackage invitePackage, Uri data, String type, InviteCallback callback) {
        Intent intent = new Intent("com.facebook.stories.ADD_TO_STORY");
        // With no data URI the story has no background media, so a black top background color is
        // supplied instead.
        if (data == null) {
            safedk_Intent_setType(intent, type);
            safedk_Intent_putStringExtra(intent, "top_background_color", "#000000");
        } else {
            safedk_Intent_setDataAndType(intent, data, type);
        }

        if (invitePackage.getText() != null) {
            // The invite text is rendered to an image and saved as a PNG so it can be attached as
            // a sticker. If saving fails, the text is silently left out and sharing continues.
            Uri txt = DateFormatUtils.saveImageToFile(getContext(), DateFormatUtils.renderTextToImage(invitePackage.getText()), true, "getsocial-smartinvite-tempsticker.png");
            if (txt != null) {
                safedk_Intent_putParcelableExtra(intent, "interactive_asset_uri", txt);
                // The grant flag on the intent covers its data URI but not URIs placed in extras,
                // so read access to the sticker file is granted to the Facebook package
                // explicitly.
                getContext().grantUriPermission("com.facebook.katana", txt, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        }
        // setFlags replaces any flags set before it, so it must stay ahead of the addFlags call
        // below, which adds FLAG_ACTIVITY_NEW_TASK on top.
        safedk_Intent_setFlags(intent, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        safedk_Intent_putStringExtra(intent, "content_url", invitePackage.getReferralUrl());

        // If no activity handles the story intent, onError is called.
        if (getContext().getPackageManager().resolveActivity(intent, 0) != null) {
            // getContext() may not be an Activity, and starting an activity from a non-Activity
            // context requires FLAG_ACTIVITY_NEW_TASK.
            safedk_Intent_addFlags(intent, Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                safedk_Context_startActivity(getContext(), intent);
                // onComplete means only that the story composer was launched, not that the user
                // posted the story.
                callback.onComplete();
            } catch (Exception e) {
                callback.onError(e);
            }
        } else {
            callback.onError(new Exception("No activity handles the Facebook story intent"));
        }
    }

    private static boolean isFacebookInstalled(Context context) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, and that
            // case maps to false.
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // SafeDK call wrappers: log the call and guard against a null receiver.
    public static void safedk_Context_startActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is dropped without launching anything or running ad-click detection.
        if (intent == null) {
            return;
        }
        // The intent goes through ad-click detection before the launch is handed to
        // GetSocialCameraBridge.
        BrandSafetyUtils.detectAdClick(intent, "im.getsocial");
        GetSocialCameraBridge.activityStartActivity(context, intent);
    }

    public static Intent safedk_Intent_addFlags(Intent intent, int flags) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Intent;->addFlags(I)Landroid/content/Intent;");
        if (intent == null) {
            // On a null intent each wrapper returns a placeholder from DexBridge instead of
            // throwing. shareToStory ignores these return values, so the intent it built is the
            // one that gets changed.
            return (Intent) DexBridge.generateEmptyObject("Landroid/content/Intent;");
        }
        return intent.addFlags(flags);
    }

    public static Intent safedk_Intent_putStringExtra(Intent intent, String name, String value) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Intent;->putExtra(Ljava/lang/String;Ljava/lang/String;)Landroid/content/Intent;");
        if (intent == null) {
            return (Intent) DexBridge.generateEmptyObject("Landroid/content/Intent;");
        }
        return intent.putExtra(name, value);
    }

    public static Intent safedk_Intent_putParcelableExtra(Intent intent, String name, Parcelable value) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Intent;->putExtra(Ljava/lang/String;Landroid/os/Parcelable;)Landroid/content/Intent;");
        if (intent == null) {
            return (Intent) DexBridge.generateEmptyObject("Landroid/content/Intent;");
        }
        return intent.putExtra(name, value);
    }

    public static Intent safedk_Intent_setDataAndType(Intent intent, Uri data, String type) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Intent;->setDataAndType(Landroid/net/Uri;Ljava/lang/String;)Landroid/content/Intent;");
        if (intent == null) {
            return (Intent) DexBridge.generateEmptyObject("Landroid/content/Intent;");
        }
        return intent.setDataAndType(data, type);
    }

    public static Intent safedk_Intent_setFlags(Intent intent, int flags) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Intent;->setFlags(I)Landroid/content/Intent;");
        if (intent == null) {
            return (Intent) DexBridge.generateEmptyObject("Landroid/content/Intent;");
        }
        return intent.setFlags(flags);
    }

    public static Intent safedk_Intent_setType(Intent intent, String type) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Intent;->setType(Ljava/lang/String;)Landroid/content/Intent;");
        if (intent == null) {
            return (Intent) DexBridge.generateEmptyObject("Landroid/content/Intent;");
        }
        return intent.setType(type);
    }
}
