package ordering;

import java.util.ArrayList;
import java.util.List;

/** The key order IndexOrderComparator sorts by; whoever defines the order fills it. */
public final class KeyOrder {
    /**
     * Static and mutable, so every user shares one order; tests clear it before and after filling
     * it.
     */
    public static final List<String> keys = new ArrayList<>();
}
