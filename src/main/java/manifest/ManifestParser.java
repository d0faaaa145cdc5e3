package manifest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ManifestParser {
    private final String baseUri;

    public ManifestParser(String baseUri) {
        this.baseUri = baseUri;
    }

    /** Reads the parser to the end of the document and returns a Manifest of every start tag's name. */
    public Object parse(XmlPullParser parser) throws XmlPullParserException, IOException {
        List<String> elements = new ArrayList<>();
        // Starts from the current event, so a parser already advanced yields only what remains.
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                // Only start tags are kept. Nested and repeated names all appear, in document
                // order.
                elements.add(parser.getName());
            }
        }
        return new Manifest(baseUri, elements);
    }
}
