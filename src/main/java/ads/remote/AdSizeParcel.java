package ads.remote;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableBase;
import parcelio.ParcelWriter;

/** An ad size; it carries no fields, so all sizes are equal. */
public final class AdSizeParcel extends ParcelableBase {
    // Reads back the empty object writeToParcel writes.
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel p) {
            // Skips by the header's size, so any fields inside are passed over unread.
            IndexedParcelCreator.skipObject(p);
            return new AdSizeParcel();
        }

        @Override
        public Object[] newArray(int n) {
            return new AdSizeParcel[n];
        }
    };

    @Override
    public boolean equals(Object obj) {
        return obj instanceof AdSizeParcel;
    }

    @Override
    public int hashCode() {
        // Constant because all instances are equal, which keeps hashCode consistent with equals.
        return 1;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        ParcelWriter.finishObject(p, ParcelWriter.beginObject(p, 20293));
    }
}
