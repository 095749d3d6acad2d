/*
 * Checks how ExceptionMapper turns exceptions into GetSocialException codes. For server errors, a
 * ServerErrorsException is built by writing a Thrift binary payload and reading it back, so the
 * mapper sees a parsed exception. The mapped result carries one ErrorGroup detail per server
 * error. Other exceptions are either passed through, mapped to a fixed code or wrapped.
 */
package im.getsocial.sdk.internal.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import im.getsocial.lib.thrift.protocol.TBinaryProtocol;
import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.internal.core.common.exceptions.ErrorGroup;
import im.getsocial.sdk.internal.params.ErrorCode;
import im.getsocial.sdk.internal.params.ServerErrorsException;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ExceptionMapperTest {

    // the server's errors as they come over the wire: THErrors {1: list of {1: code, 2: message}}
    private static ServerErrorsException serverErrors(int... codes) {
        // Writes into an in-memory buffer that is handed to ServerErrorsException.read below, so
        // the test also exercises parsing.
        TBinaryProtocol out = new TBinaryProtocol();
        // The byte arguments are Thrift wire type ids: list here, then struct for the elements,
        // i32 for the code and string for the message.
        out.writeFieldBegin(1, (byte) 15);
        out.writeListBegin((byte) 12, codes.length);
        for (int code : codes) {
            out.writeFieldBegin(1, (byte) 8);
            out.writeI32(code);
            out.writeFieldBegin(2, (byte) 11);
            out.writeString("error " + code);
            // Ends one error struct; the final writeFieldStop ends the outer struct.
            out.writeFieldStop();
        }
        out.writeFieldStop();
        return ServerErrorsException.read(new TBinaryProtocol(out.toByteArray()));
    }

    // each server error gets its SDK code; the first one is the exception's
    @Test
    public void serverErrorsGetTheSdkCodes() {
        // The last value, 999, is not an ErrorCode member; it shows how an unknown code is mapped.
        GetSocialException mapped = ExceptionMapper.map(serverErrors(ErrorCode.AFInvalidLanguage.value,
                ErrorCode.AppSignatureMismatch.value, ErrorCode.EMUnauthorized.value, 999));

        // The exception's own code and message come from the first server error,
        // AFInvalidLanguage.
        assertEquals(204, mapped.getErrorCode());
        assertEquals("error " + ErrorCode.AFInvalidLanguage.value, mapped.getMessage());
        List<Integer> codes = new ArrayList<>();
        for (ErrorGroup.ErrorDetail detail : ((ErrorGroup) mapped).getDetails()) {
            codes.add(detail.code());
        }
        // The details keep the server's order; the unknown 999 maps to 0.
        assertEquals(Arrays.asList(204, 210, 205, 0), codes);
    }

    @Test
    public void otherExceptions() {
        GetSocialException own = new GetSocialException(101, "exists");
        // A GetSocialException is returned as the same instance, not rewrapped.
        assertSame(own, ExceptionMapper.map(own));
        assertEquals(701, ExceptionMapper.map(new SocketTimeoutException()).getErrorCode());
        IllegalStateException unexpected = new IllegalStateException("broken");
        // An unrecognised exception becomes code 0 and keeps the original as its cause.
        GetSocialException wrapped = ExceptionMapper.map(unexpected);
        assertEquals(0, wrapped.getErrorCode());
        assertSame(unexpected, wrapped.getCause());
    }
}
