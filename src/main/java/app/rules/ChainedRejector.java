/*
 * Stateless shared encoder: loading the class builds a descriptor chain, and encode throws for any
 * argument, so callers only ever see an exception.
 */
package app.rules;

import encoding.Encoder;
import encoding.EncoderContext;
import support.DescriptorHelper;

public final class ChainedRejector implements Encoder {
    /**
     * Created before the static block runs, because static initializers execute in text order.
     */
    public static final ChainedRejector INSTANCE = new ChainedRejector();

    // Descriptor chain for field tags 1 to 7.
    static {
        // Nesting runs inside out: FieldTagValue(1) sits under the innermost property, then each
        // withTag adds the next number, up to 7 outermost.
        DescriptorHelper.build(DescriptorHelper.withProperty(FieldTag.class,
                DescriptorHelper.withTag(DescriptorHelper.withProperty(FieldTag.class,
                DescriptorHelper.withTag(DescriptorHelper.withProperty(FieldTag.class,
                DescriptorHelper.withTag(DescriptorHelper.withProperty(FieldTag.class,
                DescriptorHelper.withTag(DescriptorHelper.withProperty(FieldTag.class, DescriptorHelper.withTag(DescriptorHelper.withProperty(FieldTag.class, DescriptorHelper.withTag(DescriptorHelper.withProperty(FieldTag.class, new FieldTagValue(1)), 2)), 3)), 4)), 5)), 6)),
                7)));
    }

    // Encoding is stubbed out: every call fails.
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            // With a null value, a context that is not an EncoderContext throws ClassCastException
            // here; otherwise throw null raises NullPointerException.
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
