package im.getsocial.sdk.invites;

import java.util.HashMap;

/**
 * Custom data of an invite link: the server keeps it with the link. Under KEY_CUSTOM_IMAGE a
 * Bitmap is uploaded before the link is made and replaced by its url.
 */
public class LinkParams extends HashMap<String, Object> {
    public static final String KEY_CUSTOM_IMAGE = "$image";
}
