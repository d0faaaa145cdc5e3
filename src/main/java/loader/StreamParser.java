package loader;

import android.net.Uri;
import datasource.DataSourceStream;
import java.io.IOException;

// Parses a loaded stream into its result.
public interface StreamParser {
    /**
     * Failures while reading the stream surface as IOException.
     */
    Object parseXml(Uri uri, DataSourceStream stream) throws IOException;
}
