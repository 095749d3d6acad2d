/*
 * Checks ActivityMapper in both directions as plain JUnit, without Robolectric. A PostDraft
 * becomes CreatePostParams, whose fields are copied by hand into an ActivityPostParams as a
 * received post. toActivityPost must then give back the same text, image, button and action. The
 * test also checks how feed ids map back and how a TagsQuery becomes TagsQuery2 params.
 */
package im.getsocial.sdk.activities.impl.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import im.getsocial.sdk.actions.Action;
import im.getsocial.sdk.activities.ActivityPost;
import im.getsocial.sdk.activities.TagsQuery;
import im.getsocial.sdk.activities.impl.model.PostDraft;
import im.getsocial.sdk.activities.impl.model.PostMedia;
import im.getsocial.sdk.internal.media.model.MediaType;
import im.getsocial.sdk.internal.params.TagsQuery2;
import im.getsocial.sdk.internal.rpc.params.ActivityPostParams;
import im.getsocial.sdk.internal.rpc.params.AuthorParams;
import im.getsocial.sdk.internal.rpc.params.CreatePostParams;
import im.getsocial.sdk.internal.rpc.params.IdentityParams;
import im.getsocial.sdk.internal.rpc.params.MentionParams;
import im.getsocial.sdk.internal.rpc.params.PostButtonParams;
import im.getsocial.sdk.internal.rpc.params.PostContentParams;

import java.util.Collections;

import org.junit.Test;

public class ActivityMapperTest {

    @Test
    public void draftSentAndReceivedBackKeepsItsContent() {
        PostDraft draft = new PostDraft();
        draft.text = "hello @ann";
        // Only an image is attached, so the post must report an image and no video.
        draft.media = new PostMedia().withMedia(MediaType.IMAGE, "http://127.0.0.1/i.png");
        draft.buttonTitle = "Open";
        draft.buttonUrl = "http://127.0.0.1/open";
        draft.action = Action.builder("open_profile").addActionData(Collections.singletonMap("$user_id", "ann")).build();
        CreatePostParams sent = ActivityMapper.toPostParams(draft);

        ActivityPostParams received = new ActivityPostParams();
        received.id = "p1";
        received.feedId = "s-news";
        received.likesCount = 3;
        received.createdAt = 1700000000;
        received.content = new PostContentParams();
        // The sent fields are copied one by one, so any field toPostParams drops or moves shows up
        // as a mismatch in the asserts below.
        received.content.text = sent.text;
        received.content.image = sent.image;
        received.content.video = sent.video;
        received.content.action = new PostButtonParams();
        received.content.action.title = sent.buttonTitle;
        received.content.action.url = sent.buttonUrl;
        received.content.action.data = sent.action;
        received.author = new AuthorParams();
        received.author.id = "u1";
        received.author.anonymous = true;
        IdentityParams identity = new IdentityParams();
        identity.provider = "facebook";
        identity.providerId = "fb-1";
        received.author.identities = Collections.singletonList(identity);
        MentionParams mention = new MentionParams();
        mention.userId = "ann";
        mention.type = "user";
        // Indices 6 and 10 frame "@ann" in "hello @ann": the @ is at index 6, and 10 is the text
        // length, just past the last n.
        mention.startIndex = 6;
        mention.endIndex = 10;
        received.mentions = Collections.singletonList(mention);

        ActivityPost post = ActivityMapper.toActivityPost(received);
        assertEquals(draft.text, post.getText());
        assertEquals("http://127.0.0.1/i.png", post.getImageUrl());
        assertTrue(post.hasImage() && post.hasButton() && !post.hasVideo());
        assertEquals(draft.action, post.getButtonAction());
        // "s-news" comes back as "news", so the s- prefix is stripped on the way back.
        assertEquals("news", post.getFeedId());
        // No comment count was set on the received params, so the count maps to 0.
        assertEquals(0, post.getCommentsCount());
        assertEquals(3, post.getLikesCount());
        assertEquals(1700000000L, post.getCreatedAt());
        assertTrue(post.getAuthor().isAnonymous());
        assertEquals("fb-1", post.getAuthor().getIdentities().get("facebook"));
        assertEquals(10, post.getMentions().get(0).getEndIndex());

        // Worked cases for feed ids: "x-other" maps to the empty string, while "g-global" is kept
        // whole.
        received.feedId = "x-other";
        assertEquals("", ActivityMapper.toActivityPost(received).getFeedId());
        received.feedId = "g-global";
        assertEquals("g-global", ActivityMapper.toActivityPost(received).getFeedId());
    }

    @Test
    public void tagsQueryFillsNameAndFeedId() {
        // The limit comes back boxed as Integer 5; the query text goes to name and the feed to
        // feedId.
        TagsQuery2 params = ActivityMapper.toTagsParams(TagsQuery.tagsForQuery("trav").inFeed("news").withLimit(5));
        assertEquals(Integer.valueOf(5), params.limit);
        assertEquals("trav", params.name);
        assertEquals("news", params.feedId);
    }
}
