package support;

import app.rules.FieldTagValue;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds field descriptors. Nothing here throws: it runs in static initialisers.
 */
public final class DescriptorHelper {
    // A descriptor mapping the property type to its value.
    public static Object withProperty(Class<?> type, Object value) {
        return Collections.singletonMap(type, value);
    }

    // The tag for a field.
    public static Object withTag(Object descriptor, int tag) {
        // The descriptor argument is not used; the result carries only the tag.
        return new FieldTagValue(tag);
    }

    // An unmodifiable copy of the descriptor's map.
    public static Object build(Object descriptor) {
        // The LinkedHashMap copy keeps the source map's order, and later changes to that map don't
        // show through.
        return Collections.unmodifiableMap(new LinkedHashMap<>((Map<?, ?>) descriptor));
    }
}
