package im.getsocial.sdk.internal.convert;

/**
 * Converts one value into another.
 */
public interface Converter<I, O> {

    O convert(I input);
}
