/*
 * Each public method wraps one backend call in a task for the inherited executor: a ResultSupplier
 * when the call yields data for a Callback, or a Runnable when only completion is reported to a
 * CompletionCallback. Inside the task, getEventSender().callInSession sends a named request. A
 * RequestWriter encodes its arguments as numbered Thrift fields ended by a stop marker, and a
 * ResultReader decodes the answer. The decoded RPC structs then go through ActivityMapper into the
 * public ActivityPost and PublicUser types. The reader constants POST and USER have no fields and
 * are shared by all calls.
 */
package im.getsocial.sdk.activities.impl.usecase;

import im.getsocial.lib.thrift.protocol.TField;
import im.getsocial.lib.thrift.protocol.TList;
import im.getsocial.lib.thrift.protocol.TProtocol;
import im.getsocial.lib.thrift.util.ProtocolUtil;
import im.getsocial.sdk.Callback;
import im.getsocial.sdk.CompletionCallback;
import im.getsocial.sdk.activities.ActivitiesQuery;
import im.getsocial.sdk.activities.ActivityPost;
import im.getsocial.sdk.activities.ReportingReason;
import im.getsocial.sdk.activities.TagsQuery;
import im.getsocial.sdk.activities.impl.mapper.ActivityMapper;
import im.getsocial.sdk.activities.impl.model.PostDraft;
import im.getsocial.sdk.internal.core.common.EventSender;
import im.getsocial.sdk.internal.params.TagsQuery2;
import im.getsocial.sdk.internal.rpc.params.ActivitiesParams;
import im.getsocial.sdk.internal.rpc.params.ActivityPostParams;
import im.getsocial.sdk.internal.rpc.params.AuthorParams;
import im.getsocial.sdk.internal.rpc.params.CreatePostParams;
import im.getsocial.sdk.internal.task.BaseExecutor;
import im.getsocial.sdk.usermanagement.PublicUser;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity feed's requests to the backend: a feed's posts, a post's comments and likers, new
 * comments, likes, reports, removals and tags. Answers reach the callbacks on the main thread.
 */
public final class ActivitiesUseCase extends BaseExecutor {

    /**
     * Decodes one post struct from the answer; it is wrapped in EventSender.listOf wherever a call
     * returns a list of posts.
     */
    private static final EventSender.ResultReader<ActivityPostParams> POST = new EventSender.ResultReader<ActivityPostParams>() {
        @Override
        public ActivityPostParams read(TProtocol protocol) {
            return ActivityPostParams.read(protocol);
        }
    };

    /**
     * Decodes one user struct, as returned for a post's likers.
     */
    private static final EventSender.ResultReader<AuthorParams> USER = new EventSender.ResultReader<AuthorParams>() {
        @Override
        public AuthorParams read(TProtocol protocol) {
            return AuthorParams.read(protocol);
        }
    };

    public void getActivities(final ActivitiesQuery query, Callback<List<ActivityPost>> callback) {
        execute(new ResultSupplier<List<ActivityPost>>() {
            @Override
            public List<ActivityPost> get() {
                // The query is mapped inside the task, so it is read when the executor runs the
                // task, not when getActivities is called.
                final ActivitiesParams params = ActivityMapper.toParams(query);
                return toPosts(getEventSender().callInSession("getActivities", new EventSender.RequestWriter() {
                    @Override
                    public void write(TProtocol protocol) {
                        // The whole request body is the ActivitiesParams struct, written by its
                        // own serializer rather than field by field.
                        ActivitiesParams.write(protocol, params);
                    }
                }, EventSender.listOf(POST)));
            }
        }, callback);
    }

    /**
     * The comments of a post, oldest first: at most limit of them, only those older than the given
     * comment when olderThan is not null.
     */
    public void getComments(final String postId, final String olderThan, final int limit, Callback<List<ActivityPost>> callback) {
        execute(new ResultSupplier<List<ActivityPost>>() {
            @Override
            public List<ActivityPost> get() {
                return toPosts(getEventSender().callInSession("getComments", new EventSender.RequestWriter() {
                    @Override
                    public void write(TProtocol protocol) {
                        // Field 1 is the post id; each field header carries the wire type of the
                        // value written right after it, here a string.
                        protocol.writeFieldBegin(1, (byte) 11);
                        protocol.writeString(postId);
                        // For null, field 2 is left out entirely, so no olderThan filter is sent;
                        // a value such as "c42" asks only for comments older than that one.
                        if (olderThan != null) {
                            protocol.writeFieldBegin(2, (byte) 11);
                            protocol.writeString(olderThan);
                        }
                        // limit is sent as a 32-bit integer exactly as given, 0 included.
                        protocol.writeFieldBegin(3, (byte) 8);
                        protocol.writeI32(limit);
                        // Marks the end of the argument fields; every hand-written request here
                        // finishes with it.
                        protocol.writeFieldStop();
                    }
                }, EventSender.listOf(POST)));
            }
        }, callback);
    }

    public void postComment(final String postId, final String text, Callback<ActivityPost> callback) {
        execute(new ResultSupplier<ActivityPost>() {
            @Override
            public ActivityPost get() {
                // A comment is sent as a post draft that carries only text, so its media, button
                // and action stay null.
                PostDraft draft = new PostDraft();
                draft.text = text;
                final CreatePostParams params = ActivityMapper.toPostParams(draft);
                return ActivityMapper.toActivityPost(getEventSender().callInSession("createComment", new EventSender.RequestWriter() {
                    @Override
                    public void write(TProtocol protocol) {
                        protocol.writeFieldBegin(1, (byte) 11);
                        protocol.writeString(postId);
                        // Field 2 is a nested struct: CreatePostParams.write encodes the draft
                        // inside it before the outer stop marker.
                        protocol.writeFieldBegin(2, (byte) 12);
                        CreatePostParams.write(protocol, params);
                        protocol.writeFieldStop();
                    }
                }, POST));
            }
        }, callback);
    }

    /**
     * Likes or unlikes the post for the current user; the answer is the post as it is then.
     */
    public void likeActivity(final String postId, final boolean liked, Callback<ActivityPost> callback) {
        execute(new ResultSupplier<ActivityPost>() {
            @Override
            public ActivityPost get() {
                return ActivityMapper.toActivityPost(getEventSender().callInSession("likeActivity", new EventSender.RequestWriter() {
                    @Override
                    public void write(TProtocol protocol) {
                        protocol.writeFieldBegin(1, (byte) 11);
                        protocol.writeString(postId);
                        // Field 2 is a boolean: true likes the post, false unlikes it.
                        protocol.writeFieldBegin(2, (byte) 2);
                        protocol.writeBool(liked);
                        protocol.writeFieldStop();
                    }
                }, POST));
            }
        }, callback);
    }

    public void reportActivity(final String postId, final ReportingReason reason, CompletionCallback callback) {
        execute(new Runnable() {
            @Override
            public void run() {
                // No result reader is passed, because only whether the call completes matters
                // here.
                getEventSender().callInSession("reportActivity", new EventSender.RequestWriter() {
                    @Override
                    public void write(TProtocol protocol) {
                        protocol.writeFieldBegin(1, (byte) 11);
                        protocol.writeString(postId);
                        protocol.writeFieldBegin(2, (byte) 11);
                        // The reason is mapped through ActivityMapper to the RPC report type and
                        // sent as the name string of that enum constant.
                        protocol.writeString(ActivityMapper.toReportType(reason).name());
                        protocol.writeFieldStop();
                    }
                }, null);
            }
        }, callback);
    }

    /**
     * Removes the posts (or comments); the server removes only the current user's own.
     */
    public void removeActivities(final List<String> postIds, CompletionCallback callback) {
        execute(new Runnable() {
            @Override
            public void run() {
                getEventSender().callInSession("removeActivities", new EventSender.RequestWriter() {
                    @Override
                    public void write(TProtocol protocol) {
                        protocol.writeFieldBegin(1, (byte) 15);
                        // The list header gives the element type and count, so exactly
                        // postIds.size() strings must follow; an empty list sends a header with
                        // count 0 and no elements.
                        protocol.writeListBegin((byte) 11, postIds.size());
                        for (String postId : postIds) {
                            protocol.writeString(postId);
                        }
                        protocol.writeFieldStop();
                    }
                }, null);
            }
        }, callback);
    }

    public void getLikers(final String postId, Callback<List<PublicUser>> callback) {
        execute(new ResultSupplier<List<PublicUser>>() {
            @Override
            public List<PublicUser> get() {
                List<AuthorParams> users = getEventSender().callInSession("getActivityLikers", new EventSender.RequestWriter() {
                    @Override
                    public void write(TProtocol protocol) {
                        protocol.writeFieldBegin(1, (byte) 11);
                        protocol.writeString(postId);
                        protocol.writeFieldStop();
                    }
                }, EventSender.listOf(USER));
                // Each liker becomes a PostAuthor, so the elements are PostAuthors typed as
                // PublicUser, in the order of the answer.
                List<PublicUser> result = new ArrayList<>();
                for (AuthorParams user : users) {
                    result.add(ActivityMapper.toPostAuthor(user));
                }
                return result;
            }
        }, callback);
    }

    /**
     * The hashtags (without "#") of the feed's posts that start with the query.
     */
    public void findTags(final TagsQuery query, Callback<List<String>> callback) {
        execute(new ResultSupplier<List<String>>() {
            @Override
            public List<String> get() {
                final TagsQuery2 params = ActivityMapper.toTagsParams(query);
                // Tags need an inline reader because the answer is a struct holding a list of
                // strings, not a list of structs.
                return getEventSender().callInSession("findTags", new EventSender.RequestWriter() {
                    @Override
                    public void write(TProtocol protocol) {
                        TagsQuery2.write(protocol, params);
                    }
                }, new EventSender.ResultReader<List<String>>() {
                    @Override
                    public List<String> read(TProtocol protocol) {
                        return readStrings(protocol);
                    }
                });
            }
        }, callback);
    }

    /**
     * Maps each post one by one and keeps the answer's order; an empty answer gives an empty list.
     */
    private static List<ActivityPost> toPosts(List<ActivityPostParams> posts) {
        List<ActivityPost> result = new ArrayList<>();
        for (ActivityPostParams post : posts) {
            result.add(ActivityMapper.toActivityPost(post));
        }
        return result;
    }

    // an answer struct whose field 1 is a list of strings
    private static List<String> readStrings(TProtocol protocol) {
        List<String> result = new ArrayList<>();
        while (true) {
            // Reads fields until the stop marker (type 0), so the order of fields in the answer
            // does not matter.
            TField field = protocol.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            // Only field 1 holding a list is read; if it came twice, the strings of both lists
            // would be appended. For example, field 1 ["fun","funny"] plus an unknown field 2
            // gives ["fun","funny"].
            if (field.id == 1 && field.type == 15) {
                TList list = protocol.readListBegin();
                for (int i = 0; i < list.size; i++) {
                    result.add(protocol.readString());
                }
            } else {
                // Unknown or mistyped fields are skipped by their type, so extra fields in the
                // answer do not break reading.
                ProtocolUtil.skip(protocol, field.type);
            }
        }
        // Empty when field 1 is missing.
        return result;
    }
}
