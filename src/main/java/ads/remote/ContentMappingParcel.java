/*
 * Defines a parcelable with no fields. writeToParcel emits an empty object framed by ParcelWriter,
 * and CREATOR reads it back by skipping the whole object and returning a new instance, so the two
 * sides must stay paired.
 */
package ads.remote;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableBase;
import parcelio.ParcelWriter;

/** A content mapping; it carries no fields. */
public final class ContentMappingParcel extends ParcelableBase {
    // Reads back the empty object writeToParcel writes.
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel p) {
            // Moves the position past the object by its header size even though no fields are
            // read, so whatever follows this object reads from the right place.
            IndexedParcelCreator.skipObject(p);
            return new ContentMappingParcel();
        }

        @Override
        public Object[] newArray(int n) {
            return new ContentMappingParcel[n];
        }
    };

    @Override
    public void writeToParcel(Parcel p, int flags) {
        // Uses the same header tag that readAdRequest requires of an object's start.
        ParcelWriter.finishObject(p, ParcelWriter.beginObject(p, 20293));
    }
}
