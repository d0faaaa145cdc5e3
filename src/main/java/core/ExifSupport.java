/*
 * Copies a fixed set of orientation, date, camera and GPS EXIF tags from one image's metadata to
 * another's and writes the target's file.
 */
package core;

import android.media.ExifInterface;

import java.io.IOException;

public final class ExifSupport {
    private static final String[] TAGS = {ExifInterface.TAG_ORIENTATION, ExifInterface.TAG_DATETIME, ExifInterface.TAG_MAKE, ExifInterface.TAG_MODEL,
            ExifInterface.TAG_GPS_LATITUDE, ExifInterface.TAG_GPS_LATITUDE_REF, ExifInterface.TAG_GPS_LONGITUDE, ExifInterface.TAG_GPS_LONGITUDE_REF,
            ExifInterface.TAG_GPS_ALTITUDE, ExifInterface.TAG_GPS_ALTITUDE_REF, ExifInterface.TAG_GPS_TIMESTAMP, ExifInterface.TAG_GPS_DATESTAMP,
            ExifInterface.TAG_GPS_PROCESSING_METHOD};

    /** Copies the tags above that from has onto to, then saves to's file. */
    public static void copyAttributes(ExifInterface from, ExifInterface to) throws IOException {
        for (String tag : TAGS) {
            String value = from.getAttribute(tag);
            // A tag absent on the source is skipped, which leaves the target's existing value in
            // place rather than clearing it.
            if (value != null) {
                to.setAttribute(tag, value);
            }
        }
        // saveAttributes rewrites the target file, so it runs once after all tags are set, and it
        // may throw IOException.
        to.saveAttributes();
    }
}
