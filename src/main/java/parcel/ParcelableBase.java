package parcel;

import android.os.Parcelable;

/** Base of the project's parcelables: none holds file descriptors; each writes itself. */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        // Zero means no CONTENTS_FILE_DESCRIPTOR flag, since no subclass holds file descriptors.
        return 0;
    }
}
