package app.rules;

import java.util.Arrays;

// A growable array; frozen once its array may back a built list.
public class ListBuilder {
    public Object[] elements = new Object[0];
    public int size;
    public boolean frozen;

    // A frozen or full array is copied first, so a list built from it never changes.
    public void add(Object value) {
        if (frozen || size == elements.length) {
            // Capacity grows 0, 1, 3, 7, 15. The copy backs no list, so it is unfrozen.
            elements = Arrays.copyOf(elements, size * 2 + 1);
            frozen = false;
        }
        elements[size++] = value;
    }
}
