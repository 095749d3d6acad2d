/*
 * Runs two backend requests on the executor, getting the friends list and searching users, and
 * maps each returned `AuthorParams` to a public type. Each request is a Thrift struct written by
 * hand, field by field, and sent with `callInSession`. The replies are read with the shared `USER`
 * reader wrapped by `EventSender.listOf`. The mapped list, or the failure, goes to the given
 * callback through `execute`.
 */
package im.getsocial.sdk.usermanagement.impl.usecase;

import im.getsocial.lib.thrift.protocol.TProtocol;
import im.getsocial.sdk.Callback;
import im.getsocial.sdk.activities.impl.mapper.ActivityMapper;
import im.getsocial.sdk.internal.core.common.EventSender;
import im.getsocial.sdk.internal.rpc.params.AuthorParams;
import im.getsocial.sdk.internal.task.BaseExecutor;
import im.getsocial.sdk.usermanagement.PublicUser;
import im.getsocial.sdk.usermanagement.UserReference;
import im.getsocial.sdk.usermanagement.UsersQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's friends and the search for users by name, asked of the backend. Users travel as
 * AuthorParams. Answers reach the callbacks on the main thread.
 */
public final class UsersUseCase extends BaseExecutor {

    /**
     * Reads one `AuthorParams` from the protocol; `listOf` repeats it for each element of the
     * reply list.
     */
    private static final EventSender.ResultReader<AuthorParams> USER = new EventSender.ResultReader<AuthorParams>() {
        @Override
        public AuthorParams read(TProtocol protocol) {
            return AuthorParams.read(protocol);
        }
    };

    public void getFriends(Callback<List<UserReference>> callback) {
        execute(new ResultSupplier<List<UserReference>>() {
            @Override
            public List<UserReference> get() {
                List<AuthorParams> friends = getEventSender().callInSession("getFriends", new EventSender.RequestWriter() {
                    @Override
                    public void write(TProtocol protocol) {
                        // The request struct has no fields, so only the stop marker is written.
                        protocol.writeFieldStop();
                    }
                }, EventSender.listOf(USER));
                List<UserReference> result = new ArrayList<>();
                for (AuthorParams friend : friends) {
                    // Friends keep only id, name and avatar; other `AuthorParams` fields are not
                    // carried over.
                    result.add(new UserReference(friend.id, friend.displayName, friend.avatarUrl));
                }
                return result;
            }
        }, callback);
    }

    public void findUsers(final UsersQuery query, Callback<List<PublicUser>> callback) {
        execute(new ResultSupplier<List<PublicUser>>() {
            @Override
            public List<PublicUser> get() {
                List<AuthorParams> users = getEventSender().callInSession("findUsers", new EventSender.RequestWriter() {
                    @Override
                    public void write(TProtocol protocol) {
                        // Field 1 has Thrift type 11 (string) and holds the query text; field 2
                        // has type 8 (32-bit int) and holds the limit, which is sent as 0 when
                        // `withLimit` was never called.
                        protocol.writeFieldBegin(1, (byte) 11);
                        protocol.writeString(query.getQuery());
                        protocol.writeFieldBegin(2, (byte) 8);
                        protocol.writeI32(query.getLimit());
                        protocol.writeFieldStop();
                    }
                }, EventSender.listOf(USER));
                List<PublicUser> result = new ArrayList<>();
                for (AuthorParams user : users) {
                    // Search results use the same mapping as post authors, giving full
                    // `PublicUser` objects rather than short references.
                    result.add(ActivityMapper.toPostAuthor(user));
                }
                return result;
            }
        }, callback);
    }
}
