package app.rules;

// Marks an encoded field's tag.
public @interface FieldTag {}
