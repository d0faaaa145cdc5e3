package manifest;

import java.util.List;

// A parsed manifest: where it came from and its elements' names in document order.
public class Manifest {
    public final String baseUri;
    /**
     * Kept as given, not copied.
     */
    public final List<String> elements;

    public Manifest(String baseUri, List<String> elements) {
        this.baseUri = baseUri;
        this.elements = elements;
    }
}
