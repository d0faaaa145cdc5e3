package app.rules;

// A field's tag number.
public final class FieldTagValue {
    /**
     * Final, so the tag never changes after construction.
     */
    public final int tag;

    public FieldTagValue(int tag) {
        this.tag = tag;
    }
}
