/*
 * IOException subtype for input that could not be parsed; malformedManifest is a factory that
 * builds one from the same message and cause.
 */
package parsing;

import java.io.IOException;

// Input that could not be parsed.
public class ParserFailure extends IOException {
    public ParserFailure(String message, Throwable cause) {
        super(message, cause);
    }

    public static ParserFailure malformedManifest(String message, Throwable cause) {
        return new ParserFailure(message, cause);
    }
}
