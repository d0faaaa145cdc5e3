package parcelio;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes fields as a header (id in the low half, byte size in the high half, or 0xFFFF there and
 * the size in the next int) followed by the value. Null values write nothing.
 */
public final class ParcelWriter {
    /** Starts an object or variable-size field; returns where its body starts, for finishObject. */
    public static int beginObject(Parcel p, int id) {
        // Long-form header with a placeholder size of 0, which finishObject overwrites once the
        // body length is known.
        p.writeInt(id | 0xFFFF0000);
        p.writeInt(0);
        return p.dataPosition();
    }

    /** Fills in the size of the body begun at start. */
    public static void finishObject(Parcel p, int start) {
        int end = p.dataPosition();
        // The size int sits just before the body, four bytes back from start.
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        // Returns to the body's end so later fields append after it.
        p.setDataPosition(end);
    }

    public static void writeHeader(Parcel p, int id, int size) {
        // 0xFFFF in the high half marks the long form, so sizes from 0xFFFF up need the extra int;
        // e.g. id 2, size 8 gives 0x00080002.
        if (size < 0xFFFF) {
            p.writeInt(id | (size << 16));
        } else {
            p.writeInt(id | 0xFFFF0000);
            p.writeInt(size);
        }
    }

    public static void writeString(Parcel p, int id, String value) {
        if (value == null) return;
        int start = beginObject(p, id);
        p.writeString(value);
        finishObject(p, start);
    }

    public static void writeBundle(Parcel p, int id, Bundle value) {
        if (value == null) return;
        int start = beginObject(p, id);
        p.writeBundle(value);
        finishObject(p, start);
    }

    public static void writeList(Parcel p, int id, List value) {
        if (value == null) return;
        int start = beginObject(p, id);
        p.writeList(value);
        finishObject(p, start);
    }

    public static void writeParcelable(Parcel p, int id, Parcelable value, int flags) {
        if (value == null) return;
        int start = beginObject(p, id);
        value.writeToParcel(p, flags);
        finishObject(p, start);
    }
}
