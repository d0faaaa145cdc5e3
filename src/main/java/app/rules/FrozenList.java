/*
 * Turns the first size slots of an array into a read-only list.
 */
package app.rules;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class FrozenList {
    // An unmodifiable copy of array[0..size).
    public static List<Object> fromArray(int size, Object[] array) {
        // Copying first keeps later writes to array from showing through; a size past the array's
        // length pads with nulls.
        return Collections.unmodifiableList(Arrays.asList(Arrays.copyOf(array, size)));
    }
}
