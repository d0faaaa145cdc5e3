package app.rules;

import encoding.Encoder;
import encoding.EncoderContext;
import support.DescriptorHelper;

public final class ChainedRejector implements Encoder {
    /**
     * The single shared instance holds no state.
     */
    public static final ChainedRejector INSTANCE = new ChainedRejector();

    // Descriptor chain for field tags 1 to 7.
    static {
        Class<FieldTag> first = FieldTag.class;
        Class<FieldTag> second = FieldTag.class;
        Class<FieldTag> third = FieldTag.class;
        Class<FieldTag> fourth = FieldTag.class;
        Class<FieldTag> fifth = FieldTag.class;
        Class<FieldTag> sixth = FieldTag.class;
        // The innermost property gets tag 1 and each wrapper adds the next tag, so the outermost
        // call carries 7.
        DescriptorHelper.build(DescriptorHelper.withProperty(FieldTag.class,
                DescriptorHelper.withTag(DescriptorHelper.withProperty(sixth,
                DescriptorHelper.withTag(DescriptorHelper.withProperty(fifth,
                DescriptorHelper.withTag(DescriptorHelper.withProperty(fourth,
                DescriptorHelper.withTag(DescriptorHelper.withProperty(third, DescriptorHelper.withTag(DescriptorHelper.withProperty(second, DescriptorHelper.withTag(DescriptorHelper.withProperty(first, new FieldTagValue(1)), 2)), 3)), 4)), 5)), 6)),
                7)));
    }

    // Encoding is stubbed out: every call fails.
    @Override
    public final void encode(Object value, Object context) {
        // A null value takes this branch; the cast fails with ClassCastException if the context is
        // not an EncoderContext.
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            // Throwing null raises a NullPointerException, so null input never returns normally.
            throw null;
        }
        // Any non-null value ends here, whatever the context.
        throw new ClassCastException();
    }
}
