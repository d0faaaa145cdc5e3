// Stand-in for a state flow: one value changed by compare-and-set.
package p7;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class w_2 {
    public static final AtomicReferenceFieldUpdater<w_2, Object> F =
            AtomicReferenceFieldUpdater.newUpdater(w_2.class, Object.class, "value");
    public volatile Object value;

    public w_2(Object initial) {
        this.value = initial;
    }

    public boolean a(Object expected, Object update) {
        // This compares by reference, while the kotlinx StateFlow compareAndSet compares the
        // expected value using equals.
        return F.compareAndSet(this, expected, update);
    }
}
