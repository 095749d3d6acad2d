/*
 * The constructor fills the injected sender and token; upload then makes one blocking call named
 * uploadMedia with the current session token, writing the request with a RequestWriter and reading
 * the answer with a ResultReader. Server errors come back as the SDK's exception through
 * ExceptionMapper, thrown unchecked since upload declares nothing.
 */
package im.getsocial.sdk.internal.k.b;

import im.getsocial.lib.thrift.protocol.TField;
import im.getsocial.lib.thrift.protocol.TMap;
import im.getsocial.lib.thrift.protocol.TProtocol;
import im.getsocial.lib.thrift.util.ProtocolUtil;
import im.getsocial.sdk.internal.core.common.EventSender;
import im.getsocial.sdk.internal.core.state.SessionToken;
import im.getsocial.sdk.internal.error.ExceptionMapper;
import im.getsocial.sdk.internal.k.a.UploadableMedia;
import im.getsocial.sdk.internal.media.model.MediaUrls;
import im.getsocial.sdk.internal.media.model.MediaPurpose;
import im.getsocial.sdk.internal.params.ServerErrorsException;
import im.getsocial.sdk.internal.startup.EventRelay;
import im.getsocial.sdk.internal.startup.Inject;

import java.util.HashMap;
import java.util.Map;

/**
 * Uploads media to the backend for the current session, blocking, and returns the urls the
 * backend serves it under (UploadMediaRequest: 1 content, 2 purpose; the answer: 1 urls by format).
 */
public final class MediaUploader {
    @Inject
    EventSender eventSender;

    @Inject
    SessionToken sessionToken;

    public MediaUploader() {
        EventRelay.inject(this);
    }

    public MediaUrls upload(final UploadableMedia media, final MediaPurpose purpose) {
        try {
            // The token is read at call time, so an upload before the session has started sends
            // null.
            return eventSender.call("uploadMedia", sessionToken.get(), new EventSender.RequestWriter() {
                @Override
                public void write(TProtocol protocol) {
                    // Type 11 is Thrift's string type, used for both the raw bytes and the
                    // purpose's enum name.
                    protocol.writeFieldBegin(1, (byte) 11);
                    protocol.writeBinary(media.getBytes());
                    protocol.writeFieldBegin(2, (byte) 11);
                    protocol.writeString(purpose.name());
                    protocol.writeFieldStop();
                }
            }, new EventSender.ResultReader<MediaUrls>() {
                @Override
                public MediaUrls read(TProtocol protocol) {
                    Map<String, String> urls = new HashMap<>();
                    while (true) {
                        TField field = protocol.readFieldBegin();
                        // A field of type 0 is Thrift's stop marker, ending the struct.
                        if (field.type == 0) {
                            break;
                        }
                        // Type 13 is a map; any other field is skipped, so fields this reader does
                        // not know are tolerated.
                        if (field.id == 1 && field.type == 13) {
                            TMap map = protocol.readMapBegin();
                            for (int i = 0; i < map.size; i++) {
                                // Java evaluates arguments left to right, so the first string read
                                // is the format key and the second its URL; a repeated key keeps
                                // the last URL.
                                urls.put(protocol.readString(), protocol.readString());
                            }
                        } else {
                            ProtocolUtil.skip(protocol, field.type);
                        }
                    }
                    return new MediaUrls(urls);
                }
            });
        } catch (ServerErrorsException e) {
            throw ExceptionMapper.map(e);
        }
    }
}
