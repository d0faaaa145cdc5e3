package encoding;

// Where an encoder writes.
public interface EncoderContext {}
