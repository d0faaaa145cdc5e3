package datasource;

import java.io.FilterInputStream;
import java.io.InputStream;

// The stream a loaded data source is read through.
public class DataSourceStream extends FilterInputStream {
    public DataSourceStream(InputStream in) {
        // Every read and close goes straight through to in.
        super(in);
    }
}
