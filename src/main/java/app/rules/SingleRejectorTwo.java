/*
 * Singleton encoder with a three-level descriptor chain built at class load; each encode call ends
 * in an exception.
 */
package app.rules;

import encoding.Encoder;
import encoding.EncoderContext;
import support.DescriptorHelper;

public final class SingleRejectorTwo implements Encoder {
    public static final SingleRejectorTwo INSTANCE = new SingleRejectorTwo();

    // Descriptor chain for field tags 1 to 3.
    static {
        // Built inside out: FieldTagValue(1) is wrapped by properties, with tags 2 then 3 placed
        // between them.
        DescriptorHelper.build(DescriptorHelper.withProperty(FieldTag.class, DescriptorHelper.withTag(DescriptorHelper.withProperty(FieldTag.class, DescriptorHelper.withTag(DescriptorHelper.withProperty(FieldTag.class, new FieldTagValue(1)), 2)), 3)));
    }

    // Encoding is stubbed out: every call fails.
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            // A null value paired with a non-EncoderContext context fails on this cast.
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
