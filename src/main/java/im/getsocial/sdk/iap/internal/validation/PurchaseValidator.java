/*
 * Sends the store's purchase records to the backend for validation and turns the answer into
 * purchase builders plus a new checkpoint. The static validate creates a fresh validator and hands
 * send to the inherited execute, together with the caller's callback. send writes the request
 * struct by hand with Thrift field ids and type codes, and passes it to the shared EventSender.
 * readResult and readPurchase then walk the answer struct field by field until its stop marker.
 * Any field they do not expect is skipped, so new server fields do not break parsing.
 */
package im.getsocial.sdk.iap.internal.validation;

import im.getsocial.lib.thrift.protocol.TField;
import im.getsocial.lib.thrift.protocol.TList;
import im.getsocial.lib.thrift.protocol.TProtocol;
import im.getsocial.lib.thrift.util.ProtocolUtil;
import im.getsocial.sdk.Callback;
import im.getsocial.sdk.iap.PurchaseData;
import im.getsocial.sdk.iap.internal.model.ValidationRequest;
import im.getsocial.sdk.iap.internal.model.ValidationResult;
import im.getsocial.sdk.internal.core.common.EventSender;
import im.getsocial.sdk.internal.core.state.SessionToken;
import im.getsocial.sdk.internal.error.ExceptionMapper;
import im.getsocial.sdk.internal.params.ServerErrorsException;
import im.getsocial.sdk.internal.startup.InitConfig;
import im.getsocial.sdk.internal.startup.Inject;
import im.getsocial.sdk.internal.task.BaseExecutor;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * Has the backend validate the store's purchase records for the session ("validatePurchase"). The
 * request: 1 purchase data, 2 signature, 3 checkpoint, 4 subscription, 5 more purchases. The answer:
 * 1 the validated purchases (1 product id, 2 purchase id, 3 purchase date, 4 purchase state), 2 the
 * new checkpoint. The call runs in the background; the callback runs on the main thread.
 */
public class PurchaseValidator extends BaseExecutor {
    /**
     * Used to turn the request's raw byte arrays into the strings that the protocol's writeString
     * takes.
     */
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Read only to get the current session token when the request is sent.
     */
    @Inject
    InitConfig initConfig;

    /**
     * Each call builds its own validator, so the validators of concurrent validations share no
     * state apart from what BaseExecutor and EventSender provide.
     */
    public static void validate(final ValidationRequest request, Callback<ValidationResult> callback) {
        final PurchaseValidator validator = new PurchaseValidator();
        validator.execute(new ResultSupplier<ValidationResult>() {
            @Override
            public ValidationResult get() {
                // This runs inside the supplier, so the network call and the parsing happen
                // wherever execute runs the supplier, not on the caller's thread.
                return validator.send(request);
            }
        }, callback);
    }

    private ValidationResult send(final ValidationRequest request) {
        try {
            // The session token is read at send time, not when validate was called, so a token
            // that changes in between is the one sent.
            return getEventSender().call("validatePurchase", initConfig.get(SessionToken.class).get(), new EventSender.RequestWriter() {
                @Override
                public void write(TProtocol protocol) {
                    // Type code 11 is a Thrift string; the purchase data and signature bytes are
                    // decoded as UTF-8 and sent as strings.
                    protocol.writeFieldBegin(1, (byte) 11);
                    protocol.writeString(new String(request.purchaseData, UTF_8));
                    protocol.writeFieldBegin(2, (byte) 11);
                    protocol.writeString(new String(request.signature, UTF_8));
                    // With no checkpoint, field 3 is left out entirely instead of being sent
                    // empty. This is the case for a product type that has never been validated.
                    if (request.checkpoint != null) {
                        protocol.writeFieldBegin(3, (byte) 11);
                        protocol.writeString(request.checkpoint);
                    }
                    // Type code 2 is a Thrift bool. The subscription and more-purchases flags are
                    // always written, so false is sent explicitly.
                    protocol.writeFieldBegin(4, (byte) 2);
                    protocol.writeBool(request.subscription);
                    protocol.writeFieldBegin(5, (byte) 2);
                    protocol.writeBool(request.morePurchases);
                    // The stop marker ends the request struct; call sends the writer's bytes as
                    // they are.
                    protocol.writeFieldStop();
                }
            }, new EventSender.ResultReader<ValidationResult>() {
                @Override
                public ValidationResult read(TProtocol protocol) {
                    return readResult(protocol);
                }
            });
        } catch (ServerErrorsException e) {
            // Server errors come back as an unchecked exception from ExceptionMapper, which is why
            // send declares nothing.
            throw ExceptionMapper.map(e);
        }
    }

    /**
     * Field 1 (type 15, a list) holds the purchase structs, and field 2 (a string) holds the
     * checkpoint. If either is missing, the result has an empty list or a null checkpoint. For
     * example, an answer with a list of two purchases and no field 2 gives two builders and a null
     * checkpoint.
     */
    private static ValidationResult readResult(TProtocol protocol) {
        List<PurchaseData.Builder> purchases = new ArrayList<>();
        String checkpoint = null;
        while (true) {
            TField field = protocol.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            // The element type from readListBegin is not checked; each of list.size elements is
            // read as a purchase struct.
            if (field.id == 1 && field.type == 15) {
                TList list = protocol.readListBegin();
                for (int i = 0; i < list.size; i++) {
                    purchases.add(readPurchase(protocol));
                }
            } else if (field.id == 2 && field.type == 11) {
                checkpoint = protocol.readString();
            } else {
                ProtocolUtil.skip(protocol, field.type);
            }
        }
        return new ValidationResult(purchases, checkpoint);
    }

    /**
     * Fields 1 and 2 are strings, and fields 3 and 4 are 64-bit integers (type 10). Field 4, the
     * purchase state, goes into withValidationResult. Fields that are missing are simply never set
     * on the builder.
     */
    private static PurchaseData.Builder readPurchase(TProtocol protocol) {
        PurchaseData.Builder purchase = new PurchaseData.Builder();
        while (true) {
            TField field = protocol.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            if (field.id == 1 && field.type == 11) {
                purchase.withProductId(protocol.readString());
            } else if (field.id == 2 && field.type == 11) {
                purchase.withPurchaseId(protocol.readString());
            } else if (field.id == 3 && field.type == 10) {
                purchase.withPurchaseDate(protocol.readI64());
            } else if (field.id == 4 && field.type == 10) {
                purchase.withValidationResult(protocol.readI64());
            } else {
                ProtocolUtil.skip(protocol, field.type);
            }
        }
        return purchase;
    }
}
