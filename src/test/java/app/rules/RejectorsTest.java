package app.rules;

import static org.junit.Assert.*;

import encoding.*;
import org.junit.Test;

public class RejectorsTest {
    // Each INSTANCE loads (its descriptor chain runs), and every encode branch throws as the code says.
    @Test public void rejectorsLoadAndRejectEveryCall() {
        // A real context is needed so only the value argument triggers the first failure.
        EncoderContext ctx = new EncoderContext() {};
        for (Encoder e : new Encoder[] {ChainedRejector.INSTANCE, PairRejector.INSTANCE, SingleRejector.INSTANCE, SingleRejectorTwo.INSTANCE}) {
            assertThrows(NullPointerException.class, () -> e.encode(null, ctx));
            // A second argument that is not an EncoderContext fails the cast.
            assertThrows(ClassCastException.class, () -> e.encode(null, "x"));
            assertThrows(ClassCastException.class, () -> e.encode(1, ctx));
        }
    }
}
