/*
 * Shared stateless encoder that builds a four-tag descriptor chain on class load and throws from
 * every encode call, whatever the arguments.
 */
package app.rules;

import encoding.Encoder;
import encoding.EncoderContext;
import support.DescriptorHelper;

public final class PairRejector implements Encoder {
    public static final PairRejector INSTANCE = new PairRejector();

    // Descriptor chain for field tags 1 to 4.
    static {
        // Built inside out from FieldTagValue(1), with each withTag numbering the next level, so
        // tag 4 sits outermost.
        DescriptorHelper.build(DescriptorHelper.withProperty(FieldTag.class,
                DescriptorHelper.withTag(DescriptorHelper.withProperty(FieldTag.class, DescriptorHelper.withTag(DescriptorHelper.withProperty(FieldTag.class, DescriptorHelper.withTag(DescriptorHelper.withProperty(FieldTag.class, new FieldTagValue(1)), 2)), 3)), 4)));
    }

    // Encoding is stubbed out: every call fails.
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            // With a null value, a wrong context type gives ClassCastException here, else
            // NullPointerException follows.
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
