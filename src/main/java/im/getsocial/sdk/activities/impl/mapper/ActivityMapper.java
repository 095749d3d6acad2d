/*
 * Converts between the public activity-feed types and RPC parameter objects. Queries, drafts,
 * reporting reasons and tag queries become request parameters. Received post and author parameters
 * become ActivityPost and PostAuthor values, with numeric, boolean and date fields passed through
 * ParamConverters. toActivityPost builds its author and mentions through toPostAuthor and
 * toMention, and maps the call-to-action through ActionMapper. Every method is static and keeps no
 * state.
 */
package im.getsocial.sdk.activities.impl.mapper;

import im.getsocial.sdk.actions.Action;
import im.getsocial.sdk.activities.ActivitiesQuery;
import im.getsocial.sdk.activities.ActivityPost;
import im.getsocial.sdk.activities.Mention;
import im.getsocial.sdk.activities.PostAuthor;
import im.getsocial.sdk.activities.ReportingReason;
import im.getsocial.sdk.activities.TagsQuery;
import im.getsocial.sdk.activities.ActivitiesQueryModel;
import im.getsocial.sdk.activities.impl.model.PostDraft;
import im.getsocial.sdk.actions.impl.mapper.ActionMapper;
import im.getsocial.sdk.internal.core.util.Strings;
import im.getsocial.sdk.internal.media.model.MediaType;
import im.getsocial.sdk.internal.convert.Converter;
import im.getsocial.sdk.internal.convert.ParamConverters;
import im.getsocial.sdk.internal.rpc.params.ActivitiesParams;
import im.getsocial.sdk.internal.rpc.params.ActivityPostParams;
import im.getsocial.sdk.internal.rpc.params.AuthorParams;
import im.getsocial.sdk.internal.rpc.params.CreatePostParams;
import im.getsocial.sdk.internal.rpc.params.MentionParams;
import im.getsocial.sdk.internal.rpc.params.ReportType;
import im.getsocial.sdk.internal.params.TagsQuery2;
import im.getsocial.sdk.usermanagement.UserHelper;
import im.getsocial.sdk.usermanagement.impl.mapper.IdentityMapper;

import java.util.Map;

public final class ActivityMapper {

    private ActivityMapper() {
        // non-instantiable
    }

    /**
     * Resolves the query through ActivitiesQueryModel.fromQuery, then copies its getters one by
     * one into a new params object.
     */
    public static ActivitiesParams toParams(ActivitiesQuery query) {
        ActivitiesQueryModel queryModel = ActivitiesQueryModel.fromQuery(query);
        ActivitiesParams params = new ActivitiesParams();
        params.olderThan = queryModel.getOlderThan();
        params.limit = queryModel.getLimit();
        params.feed = queryModel.getFeed();
        params.newerThan = queryModel.getNewerThan();
        params.authorId = queryModel.getAuthorId();
        params.friendsFeed = queryModel.isFriendsFeed();

        return params;
    }

    public static ActivityPost toActivityPost(ActivityPostParams params) {
        String another = null;
        String ctaTitle = null;
        String ctaUrl = null;
        Action ctaAction = null;
        // Title, URL and action stay null when the content has no action. params.content is
        // dereferenced without a check, so it must be non-null.
        if (params.content.action != null) {
            ctaTitle = params.content.action.title;
            ctaUrl = params.content.action.url;
            ctaAction = ActionMapper.toAction(params.content.action.data);
        }
        // Feed ids arrive prefixed: the global feed is kept as is, "s-" is stripped, anything else is dropped
        String feedId = params.feedId;
        // Example: "s-news" gives "news" and "g-global" is kept unchanged, while "x-foo", null and
        // "" all give the empty string.
        if (!Strings.isNullOrEmpty(feedId)) {
            if ("g-global".equals(feedId)) {
                another = "g-global";
            } else if (feedId.startsWith("s-")) {
                another = feedId.substring(2);
            } else {
                another = "";
            }
        } else {
            another = "";
        }

        // The builder gets the resolved feed id and the converted counts, dates and author.
        // Mentions go through an anonymous Converter that calls toMention for each element.
        return ActivityPost.builder()
            .id(params.id)
            .commentsCount(ParamConverters.toInt(params.commentsCount))
            .likesCount(ParamConverters.toInt(params.likesCount))
            .likedByMe(ParamConverters.toBoolean(params.likedByMe))
            .createdAt(ParamConverters.toDate(params.createdAt))
            .stickyStart(ParamConverters.toDate(params.stickyStart))
            .stickyEnd(ParamConverters.toDate(params.stickyEnd))
            .author(toPostAuthor(params.author))
            .content(params.content.text, params.content.image, params.content.video, ctaTitle, ctaUrl, ctaAction)
            .feedId(another)
            .mentions(ParamConverters.toMentions(params.mentions, new Converter<MentionParams, Mention>() {
                public Mention convert(MentionParams input) {
                    return toMention(input);
                }
            }))
            .build();
    }

    /**
     * Start and end indexes go through ParamConverters.toInt; the user id and type are copied
     * unchanged.
     */
    static Mention toMention(MentionParams params) {
        return Mention.builder()
            .withUserId(params.userId)
            .withType(params.type)
            .withStartIndex(ParamConverters.toInt(params.startIndex))
            .withEndIndex(ParamConverters.toInt(params.endIndex))
            .build();
    }

    /**
     * Identities are turned into a map first. The anonymous flag is set after build through
     * UserHelper.setAnonymous, not through the builder chain.
     */
    public static PostAuthor toPostAuthor(AuthorParams params) {
        Map<String, String> identities = IdentityMapper.toMap(params.identities);
        PostAuthor.Builder postAuthor = new PostAuthor.Builder(params.id)
            .setAvatarUrl(params.avatarUrl)
            .setDisplayName(params.displayName)
            .setIdentities(identities)
            .setVerified(ParamConverters.toBoolean(params.verified))
            .setPublicProperties(params.publicProperties);

        PostAuthor result = postAuthor.build();
        UserHelper.setAnonymous(result, ParamConverters.toBoolean(params.anonymous));

        return result;
    }

    /**
     * Image and video are taken from the media only when the draft has media; otherwise those
     * fields are left unset.
     */
    public static CreatePostParams toPostParams(PostDraft draft) {
        CreatePostParams params = new CreatePostParams();
        params.id = draft.id;
        params.text = draft.text;
        if (draft.media != null) {
            params.image = draft.media.getMedia(MediaType.IMAGE);
            params.video = draft.media.getMedia(MediaType.VIDEO);
        }
        params.buttonTitle = draft.buttonTitle;
        params.buttonUrl = draft.buttonUrl;
        // The draft's action is passed on without a null check here.
        params.action = ActionMapper.toActionParams(draft.action);
        return params;
    }

    public static ReportType toReportType(ReportingReason reportingReason) {
        // Only INAPPROPRIATE_CONTENT has its own report type; SPAM and any other reason fall
        // through to SPAM. A null reason throws when the switch runs.
        switch (reportingReason) {
            case INAPPROPRIATE_CONTENT:
                return ReportType.INAPPROPRIATE_CONTENT;
            case SPAM:
            default:
                return ReportType.SPAM;
        }
    }

    /**
     * The query text goes into name and the feed name into feedId; the limit is copied as is.
     */
    public static TagsQuery2 toTagsParams(TagsQuery query) {
        TagsQuery2 result = new TagsQuery2();
        result.limit = query.getLimit();
        result.name = query.getQuery();
        result.feedId = query.getFeedName();
        return result;
    }
}
