package im.getsocial.sdk.internal.rpc.params;

import java.util.List;

/**
 * An activity-feed post as the server sends it. Times are seconds since the epoch.
 */
public final class ActivityPostParams {

    public String id;

    public String feedId;

    public Integer commentsCount;

    public Integer likesCount;

    public Boolean likedByMe;

    public Integer createdAt;

    public Integer stickyStart;

    public Integer stickyEnd;

    public AuthorParams author;

    public List<MentionParams> mentions;

    public PostContentParams content;
}
