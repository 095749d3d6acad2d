package im.getsocial.sdk.ui.activities.a;

import im.getsocial.sdk.activities.ActivityPost;

/**
 * What a feed hands on to the comments it opens.
 */
public final class pdwpUtZXDT {
    private pdwpUtZXDT() {
    }

    /**
     * The feed's loaded posts and its name.
     */
    public interface jjbQypPegg {
        im.getsocial.sdk.ui.activities.a.g.SharedStorage<String, ActivityPost> retention();

        String mobile();
    }
}
