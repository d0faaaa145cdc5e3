package exif;

import android.media.ExifInterface;

import java.io.IOException;

// The Exif data of an image file.
public class ExifReader extends ExifInterface {
    public ExifReader(String path) throws IOException {
        super(path);
    }
}
