/*
 * Checks that IndexOrderComparator orders strings by their position in the static KeyOrder.keys
 * list.
 */
package ads.remote;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import ordering.KeyOrder;
import org.junit.Test;

public class IndexOrderComparatorTest {
    // Strings sort in KeyOrder.keys' order; strings not in it come first.
    @Test
    public void sortsByKeyOrderUnknownFirst() {
        // keys is a shared static list, so it is cleared first and again in finally, which keeps
        // this order away from other tests.
        KeyOrder.keys.clear();
        KeyOrder.keys.addAll(asList("b", "c", "a"));
        try {
            var l = new ArrayList<>(asList("a", "x", "c", "b"));
            l.sort(new IndexOrderComparator());
            // From "a", "x", "c", "b": x is not in keys and goes first, then b, c and a follow
            // their key positions 0, 1 and 2.
            assertEquals(asList("x", "b", "c", "a"), l);
        } finally {
            KeyOrder.keys.clear();
        }
    }
}
