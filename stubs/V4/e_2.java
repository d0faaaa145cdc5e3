// Stand-in for the JSON encoder: writes values straight to a Writer.
package V4;

import java.io.IOException;
import java.io.Writer;
import java.util.List;
import java.util.Map;

public class e_2 {
    public final Writer b;
    // Leave out map entries whose value is null.
    public final boolean d;

    /** The three settings objects are accepted and not used. */
    public e_2(Writer writer, Object a, Object b, Object c, boolean d) {
        this.b = writer;
        this.d = d;
    }

    /** Writes value as JSON; any other type than Map, List, Number, Boolean is a string. */
    public void h(Object value) throws IOException {
        if (value == null || value instanceof Number || value instanceof Boolean) {
            b.write(String.valueOf(value));
        } else if (value instanceof Map) {
            b.write('{');
            boolean first = true;
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (d && entry.getValue() == null) continue;
                if (!first) b.write(',');
                first = false;
                h(String.valueOf(entry.getKey()));
                b.write(':');
                h(entry.getValue());
            }
            b.write('}');
        } else if (value instanceof List) {
            b.write('[');
            boolean first = true;
            for (Object element : (List<?>) value) {
                if (!first) b.write(',');
                first = false;
                h(element);
            }
            b.write(']');
        } else {
            String s = value.toString();
            b.write('"');
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                if (c == '"' || c == '\\') b.write("\\" + c);
                else if (c < 0x20) b.write(String.format("\\u%04x", (int) c));
                else b.write(c);
            }
            b.write('"');
        }
    }

    /** Ends the document: flushes what was written. */
    public void j() throws IOException {
        b.flush();
    }
}
