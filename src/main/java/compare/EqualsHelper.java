package compare;

import java.util.Objects;

public final class EqualsHelper {
    /** Null-safe equals: two nulls are equal. */
    public static boolean equal(Object a, Object b) {
        // Otherwise uses a.equals(b). A null paired with a non-null is unequal.
        return Objects.equals(a, b);
    }
}
