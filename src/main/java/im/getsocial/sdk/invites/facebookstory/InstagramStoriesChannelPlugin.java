/*
 * Shares an invite to an Instagram story. The channel counts as available when the Instagram
 * package is installed. presentChannelInterface turns the invite's video or image into a content
 * Uri, or passes none. shareToStory then builds the ADD_TO_STORY intent, adds the invite text as a
 * rendered sticker and the referral url, and starts the activity, reporting the result through the
 * InviteCallback. Each Intent and Context call goes through a static safedk wrapper that logs the
 * call and then delegates.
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

public class InstagramStoriesChannelPlugin extends InviteChannelPlugin {
    @Override
    public boolean isAvailableForDevice(InviteChannel channel) {
        // Only the installed package is checked here, not whether the story intent resolves; a
        // device can report the channel available and still reach onError in shareToStory.
        return isInstagramInstalled(getContext());
    }

    @Override
    public void presentChannelInterface(InviteChannel channel, final InvitePackage invitePackage, final InviteCallback callback) {
        // A video URL takes precedence over an image. The video is downloaded asynchronously, and
        // sharing happens only if the download yields a non-null Uri; otherwise the callback
        // reports an error.
        if (invitePackage.getVideoUrl() != null) {
            DateFormatUtils.saveVideoFromUrl(getContext(), invitePackage.getVideoUrl(), new DateFormatUtils.UriCallback() {
                @Override
                public final void onUriReady(Uri uri) {
                    // This may run after presentChannelInterface has returned, so the caller
                    // cannot assume the callback has fired when the method returns.
                    if (uri != null) {
                        shareToStory(invitePackage, uri, "video/*", callback);
                    } else {
                        callback.onError(new Exception("Failed to save invite video"));
                    }
                }
            });
        } else if (invitePackage.getImage() != null) {
            // Unlike the video branch, this runs on the caller's thread, so the callback fires
            // before presentChannelInterface returns.
            Uri uri = DateFormatUtils.saveImageToFile(getContext(), invitePackage.getImage(), false, "getsocial-smartinvite-tempimage.jpg");
            if (uri != null) {
                shareToStory(invitePackage, uri, "image/*", callback);
            } else {
                callback.onError(new Exception("Failed to save invite image"));
            }
        } else {
            // With neither video nor image, a null Uri makes shareToStory send a type-only intent
            // with a black top background.
            shareToStory(invitePackage, null, "image/*", callback);
        }
    }

    private void shareToStory(InvitePackage invitePackage, Uri contentUrl, String type, InviteCallback inviteCallback) {
        Intent intent = new Intent("com.instagram.share.ADD_TO_STORY");

        if (contentUrl == null) {
            // share an empty asset with background color
            safedkPutStringExtra(safedkSetType(intent, type), "top_background_color", "#000000");
        } else {
            // setDataAndType is needed because setData and setType each clear the other on an
            // Intent.
            safedkSetDataAndType(intent, contentUrl, type);
        }

        if (invitePackage.getText() != null) {
            // The text is drawn to a bitmap and saved as a PNG under a fixed name; if saving
            // yields null, the sticker is dropped and the share still goes ahead.
            Uri textUri = DateFormatUtils.saveImageToFile(getContext(), DateFormatUtils.renderTextToImage(invitePackage.getText()), true, "getsocial-smartinvite-tempsticker.png");
            if (textUri != null) {
                safedkPutParcelableExtra(intent, "interactive_asset_uri", textUri);
                // The grant is made explicitly for the Instagram package because the intent's read
                // flag covers its data Uri and clip data, not a Uri placed in an extra.
                getContext().grantUriPermission("com.instagram.android", textUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        }

        // setFlags replaces all earlier flags, so it must come before the addFlags call below that
        // adds NEW_TASK; the read flag covers the content Uri set as the intent's data.
        safedkSetFlags(intent, Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // Attach the referral url as the story's content url
        safedkPutStringExtra(intent, "content_url", invitePackage.getReferralUrl());

        // If available then invoke activity.
        if (getContext().getPackageManager().resolveActivity(intent, 0) != null) {
            // NEW_TASK is required because getContext() may not be an Activity. If no activity
            // resolves the intent, onError is called.
            safedkAddFlags(intent, Intent.FLAG_ACTIVITY_NEW_TASK);

            try {
                safedkStartActivity(getContext(), intent);
                // onComplete only means the activity was started, not that a story was posted.
                inviteCallback.onComplete();
            } catch (Exception e) {
                inviteCallback.onError(e);
            }
        } else {
            inviteCallback.onError(new Exception("No activity handles the Instagram story intent"));
        }
    }

    /**
     * Returns true when getPackageInfo finds the package and false on NameNotFoundException; any
     * other exception propagates to the caller.
     */
    private static boolean isInstagramInstalled(Context context) {
        final String instagramPackageName = "com.instagram.android";
        try {
            context.getPackageManager().getPackageInfo(instagramPackageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Each Intent wrapper logs a fixed call descriptor, then calls the matching Intent method and
     * returns its result. That result is the same intent, which is why shareToStory can chain
     * setType into putExtra. On a null intent these wrappers return what
     * DexBridge.generateEmptyObject produces instead of calling the method.
     */
    public static Intent safedkSetType(Intent intent, String type) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Intent;->setType(Ljava/lang/String;)Landroid/content/Intent;");
        if (intent == null) {
            return (Intent) DexBridge.generateEmptyObject("Landroid/content/Intent;");
        }

        Intent result = intent.setType(type);
        return result;
    }

    public static Intent safedkPutStringExtra(Intent intent, String name, String value) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Intent;->putExtra(Ljava/lang/String;Ljava/lang/String;)Landroid/content/Intent;");
        if (intent == null) {
            return (Intent) DexBridge.generateEmptyObject("Landroid/content/Intent;");
        }

        Intent result = intent.putExtra(name, value);
        return result;
    }

    public static Intent safedkSetDataAndType(Intent intent, Uri uri, String type) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Intent;->setDataAndType(Landroid/net/Uri;Ljava/lang/String;)Landroid/content/Intent;");
        if (intent == null) {
            return (Intent) DexBridge.generateEmptyObject("Landroid/content/Intent;");
        }

        Intent result = intent.setDataAndType(uri, type);
        return result;
    }

    public static Intent safedkSetFlags(Intent intent, int flags) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Intent;->setFlags(I)Landroid/content/Intent;");
        if (intent == null) {
            return (Intent) DexBridge.generateEmptyObject("Landroid/content/Intent;");
        }

        Intent result = intent.setFlags(flags);
        return result;
    }

    public static Intent safedkAddFlags(Intent intent, int flags) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Intent;->addFlags(I)Landroid/content/Intent;");
        if (intent == null) {
            return (Intent) DexBridge.generateEmptyObject("Landroid/content/Intent;");
        }

        Intent result = intent.addFlags(flags);
        return result;
    }

    /**
     * Unlike the Intent wrappers, this returns without doing anything on a null intent. Otherwise
     * the intent goes to BrandSafetyUtils.detectAdClick under the im.getsocial tag, then
     * GetSocialCameraBridge starts the activity; exceptions thrown from here are caught by the try
     * in shareToStory.
     */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }

        BrandSafetyUtils.detectAdClick(intent, "im.getsocial");

        GetSocialCameraBridge.activityStartActivity(context, intent);
    }

    /**
     * Same pattern as the other Intent wrappers; the Parcelable overload of putExtra is the one
     * used to attach the sticker Uri.
     */
    public static Intent safedkPutParcelableExtra(Intent intent, String name, Parcelable parcelable) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Intent;->putExtra(Ljava/lang/String;Landroid/os/Parcelable;)Landroid/content/Intent;");
        if (intent == null) {
            return (Intent) DexBridge.generateEmptyObject("Landroid/content/Intent;");
        }

        Intent result = intent.putExtra(name, parcelable);
        return result;
    }

}
