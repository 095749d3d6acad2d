/*
 * Wraps every backend RPC in one pattern. A RequestWriter serializes the request struct into a
 * TBinaryProtocol, and HadesServer.call sends the bytes with a method name and token. call then
 * walks the answer struct, handing the result field to a ResultReader or throwing the server
 * errors. The typed methods differ only in their writers and readers and in where the token comes
 * from. authenticate passes none, processAppOpen and registerPushTarget take it as a parameter,
 * and the rest read it from initConfig. Those either let ServerErrorsException through or map it
 * to an unchecked exception.
 */
package im.getsocial.sdk.internal.core.common;

import im.getsocial.hades.HadesServer;
import im.getsocial.lib.thrift.protocol.TBinaryProtocol;
import im.getsocial.lib.thrift.protocol.TField;
import im.getsocial.lib.thrift.protocol.TList;
import im.getsocial.lib.thrift.protocol.TProtocol;
import im.getsocial.lib.thrift.util.ProtocolUtil;
import im.getsocial.sdk.internal.analytics.event.AnalyticsEvent;
import im.getsocial.sdk.internal.analytics.mapper.AnalyticsRecordMapper;
import im.getsocial.sdk.internal.core.state.SessionToken;
import im.getsocial.sdk.internal.error.ExceptionMapper;
import im.getsocial.sdk.internal.log.GetSocialLogger;
import im.getsocial.sdk.internal.log.LoggerFactory;
import im.getsocial.sdk.internal.params.AnalyticsRecord;
import im.getsocial.sdk.internal.params.AppOpenRequest;
import im.getsocial.sdk.internal.params.ServerErrorsException;
import im.getsocial.sdk.internal.params.PromoCodeParams;
import im.getsocial.sdk.internal.params.SdkAuthRequest;
import im.getsocial.sdk.internal.params.SdkAuthResponseAllInOne;
import im.getsocial.sdk.internal.startup.EventRelay;
import im.getsocial.sdk.internal.startup.Inject;
import im.getsocial.sdk.internal.startup.InitConfig;
import im.getsocial.sdk.internal.support.Clock;
import im.getsocial.sdk.invites.LinkParams;
import im.getsocial.sdk.invites.a.b.InviteLink;
import im.getsocial.sdk.promocodes.PromoCode;
import im.getsocial.sdk.promocodes.PromoCodeBuilder;
import im.getsocial.sdk.promocodes.impl.mapper.PromoCodeMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The client of the backend ("Hades"). A call writes its request struct with the binary protocol
 * and sends it under the method's name with the session token; the answer is a struct whose
 * field 0 is the result and field 1 the server's errors, which are thrown.
 */
public class EventSender {
    private static final GetSocialLogger logger = LoggerFactory.getLogger(EventSender.class);

    /**
     * Needed only by methods that take the session token from the config. They read it at call
     * time, not in the constructor.
     */
    @Inject
    InitConfig initConfig;

    /**
     * The instance is passed to EventRelay.inject before any call can use the injected fields.
     */
    public EventSender() {
        EventRelay.inject(this);
    }

    public SdkAuthResponseAllInOne authenticate(final SdkAuthRequest request) throws ServerErrorsException {
        // The token is null because authentication runs before a session exists. Server errors
        // reach the caller unmapped, as declared.
        return call("authenticateSdkAllInOne", null, new RequestWriter() {
            @Override
            public void write(TProtocol protocol) {
                SdkAuthRequest.write(protocol, request);
            }
        }, new ResultReader<SdkAuthResponseAllInOne>() {
            @Override
            public SdkAuthResponseAllInOne read(TProtocol protocol) {
                return SdkAuthResponseAllInOne.read(protocol);
            }
        });
    }

    public void processAppOpen(String token, final AppOpenRequest request) throws ServerErrorsException {
        // With no reader, any result field in the answer is skipped, so only server errors are
        // observed.
        call("processAppOpen", token, new RequestWriter() {
            @Override
            public void write(TProtocol protocol) {
                AppOpenRequest.write(protocol, request);
            }
        }, null);
    }

    /**
     * Creates a promo code from the builder's data for the current session; the server generates
     * the code unless the builder has one.
     */
    public PromoCode fetch(PromoCodeBuilder builder) {
        // The builder is converted to params before the call, outside the writer, so a conversion
        // failure is not mapped by the catch below.
        final PromoCodeParams request = PromoCodeMapper.toParams(builder);
        try {
            return PromoCodeMapper.toPromoCode(call("createPromoCode", initConfig.get(SessionToken.class).get(), new RequestWriter() {
                @Override
                public void write(TProtocol protocol) {
                    PromoCodeParams.write(protocol, request);
                }
            }, new ResultReader<PromoCodeParams>() {
                @Override
                public PromoCodeParams read(TProtocol protocol) {
                    return PromoCodeParams.read(protocol);
                }
            }));
        } catch (ServerErrorsException e) {
            throw ExceptionMapper.map(e);
        }
    }

    /**
     * Registers the device's push token for the session's user (PushTarget: 1 token, 2 platform).
     */
    public void registerPushTarget(String token, final String pushToken) throws ServerErrorsException {
        // The token is passed in rather than read from the session. The platform field is always
        // the fixed string "gcm".
        call("registerPushTarget", token, new RequestWriter() {
            @Override
            public void write(TProtocol protocol) {
                protocol.writeFieldBegin(1, (byte) 11);
                protocol.writeString(pushToken);
                protocol.writeFieldBegin(2, (byte) 11);
                protocol.writeString("gcm");
                protocol.writeFieldStop();
            }
        }, null);
    }

    /**
     * Sends the analytics events for the current session (1 the records, 2 the device's time of
     * sending, to which the server relates the events' device times).
     */
    public void send(final Clock clock, List<AnalyticsEvent> events) {
        // Events are mapped to records before the call, so the writer only serializes them.
        // clock.now() is read while writing, which is just before sending.
        final List<AnalyticsRecord> records = new ArrayList<>();
        for (AnalyticsEvent event : events) {
            records.add(AnalyticsRecordMapper.map(event));
        }
        try {
            call("trackAnalyticsEvents", initConfig.get(SessionToken.class).get(), new RequestWriter() {
                @Override
                public void write(TProtocol protocol) {
                    protocol.writeFieldBegin(1, (byte) 15);
                    protocol.writeListBegin((byte) 12, records.size());
                    for (AnalyticsRecord record : records) {
                        AnalyticsRecord.write(protocol, record);
                    }
                    protocol.writeFieldBegin(2, (byte) 10);
                    protocol.writeI64(clock.now());
                    protocol.writeFieldStop();
                }
            }, null);
        } catch (Exception e) {
            throw ExceptionMapper.map(e);
        }
    }

    /**
     * Makes the invite link of one channel for the current session (InviteLinkRequest: 1 channelId,
     * 2 linkParams as strings; the answer: 1 url, 2 token).
     */
    public InviteLink createInviteLink(final String channelId, final LinkParams linkParams) {
        try {
            return call("createInviteUrl", initConfig.get(SessionToken.class).get(), new RequestWriter() {
                @Override
                public void write(TProtocol protocol) {
                    protocol.writeFieldBegin(1, (byte) 11);
                    protocol.writeString(channelId);
                    // Without link params, field 2 is left out. Otherwise it is a map (type 13) of
                    // string keys to string values. Each value goes through String.valueOf, so an
                    // Integer 3 becomes "3" and a null value becomes "null".
                    if (linkParams != null) {
                        protocol.writeFieldBegin(2, (byte) 13);
                        protocol.writeMapBegin((byte) 11, (byte) 11, linkParams.size());
                        for (Map.Entry<String, Object> param : linkParams.entrySet()) {
                            protocol.writeString(param.getKey());
                            protocol.writeString(String.valueOf(param.getValue()));
                        }
                    }
                    protocol.writeFieldStop();
                }
            }, new ResultReader<InviteLink>() {
                @Override
                public InviteLink read(TProtocol protocol) {
                    // Either field missing from the answer leaves that InviteLink part null.
                    String url = null;
                    String token = null;
                    while (true) {
                        TField field = protocol.readFieldBegin();
                        if (field.type == 0) {
                            break;
                        }
                        if (field.id == 1 && field.type == 11) {
                            url = protocol.readString();
                        } else if (field.id == 2 && field.type == 11) {
                            token = protocol.readString();
                        } else {
                            ProtocolUtil.skip(protocol, field.type);
                        }
                    }
                    return new InviteLink(url, token);
                }
            });
        } catch (ServerErrorsException e) {
            throw ExceptionMapper.map(e);
        }
    }

    /**
     * Makes the user a friend of the session's user ({1 user id}).
     */
    public void addFriend(final String userId) {
        // The answer's result is ignored; only errors, mapped by callInSession, reach the caller.
        callInSession("addFriend", new RequestWriter() {
            @Override
            public void write(TProtocol protocol) {
                protocol.writeFieldBegin(1, (byte) 11);
                protocol.writeString(userId);
                protocol.writeFieldStop();
            }
        }, null);
    }

    /**
     * Sends one request; returns the result read by the reader, or null when the answer has none
     * or there is no reader.
     */
    public <T> T call(String method, String token, RequestWriter writer, ResultReader<T> reader) throws ServerErrorsException {
        // The whole request struct is serialized before anything is sent, so a writer that throws
        // aborts the call with nothing sent.
        TBinaryProtocol request = new TBinaryProtocol();
        writer.write(request);
        logger.debug("[HADES] %s", method);
        TBinaryProtocol answer = new TBinaryProtocol(HadesServer.call(method, token, request.toByteArray()));
        T result = null;
        while (true) {
            TField field = answer.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            // Field 0 (a struct) is read only when a reader is given; otherwise it is skipped like
            // an unknown field. For example, an answer with just field 0 returns the reader's
            // value. An answer with only a stop marker returns null.
            if (field.id == 0 && field.type == 12 && reader != null) {
                result = reader.read(answer);
            } else if (field.id == 1 && field.type == 12) {
                // Server errors throw as soon as field 1 is met, even if a result was already
                // read.
                throw ServerErrorsException.read(answer);
            } else {
                ProtocolUtil.skip(answer, field.type);
            }
        }
        return result;
    }

    /**
     * Sends one request with the current session's token; the server's errors are thrown mapped.
     */
    public <T> T callInSession(String method, RequestWriter writer, ResultReader<T> reader) {
        // The session token is read from the config on each call; server errors come back mapped
        // to an unchecked exception.
        try {
            return call(method, initConfig.get(SessionToken.class).get(), writer, reader);
        } catch (ServerErrorsException e) {
            throw ExceptionMapper.map(e);
        }
    }

    /**
     * Reads an answer struct whose field 1 is a list of structs, each read by the element reader.
     */
    public static <T> ResultReader<List<T>> listOf(final ResultReader<T> element) {
        // Other fields are skipped, and an answer without field 1 gives an empty list. The element
        // reader is called once per list entry, so it must consume exactly one element struct,
        // including its stop marker.
        return new ResultReader<List<T>>() {
            @Override
            public List<T> read(TProtocol protocol) {
                List<T> result = new ArrayList<>();
                while (true) {
                    TField field = protocol.readFieldBegin();
                    if (field.type == 0) {
                        break;
                    }
                    if (field.id == 1 && field.type == 15) {
                        TList list = protocol.readListBegin();
                        for (int i = 0; i < list.size; i++) {
                            result.add(element.read(protocol));
                        }
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                }
                return result;
            }
        };
    }

    /**
     * call adds nothing around what the writer produces. Each writer shown here ends its struct
     * itself with writeFieldStop.
     */
    public interface RequestWriter {
        void write(TProtocol protocol);
    }

    /**
     * The reader is called positioned at the start of the result struct's fields. It must read up
     * to and including that struct's stop marker, because call then goes on reading the outer
     * answer struct.
     */
    public interface ResultReader<T> {
        T read(TProtocol protocol);
    }
}
