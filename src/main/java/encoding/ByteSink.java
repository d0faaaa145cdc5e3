package encoding;

// Takes bytes one at a time.
public interface ByteSink {
    /**
     * b is an int, so values outside 0 to 255 reach the implementation as given.
     */
    void writeByte(int b);
}
