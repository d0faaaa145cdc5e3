/*
 * Tests AdRequestParcel's constructor defaults, its two levels of equality, its wire layout under
 * the ParcelWriter header scheme, and its CREATOR round trip and object-id check.
 */
package ads.remote;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.location.Location;
import android.os.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdRequestParcelTest {
    static Bundle bundle(String k, String v) {
        Bundle b = new Bundle();
        b.putString(k, v);
        return b;
    }

    /**
     * Builds a request with every reference field set, including nested bundles and a location;
     * only the mapping and the expiry vary between calls.
     */
    static AdRequestParcel full(ContentMappingParcel mapping, long expiry) {
        Bundle extras = bundle("s", "v");
        extras.putBundle("nested", bundle("k", "v"));
        Location l = new Location("gps");
        l.setLatitude(1.5);
        return new AdRequestParcel(8, 1000, extras, 2, asList("kw1", "kw2"), true, 1, true, "pub", new AdSizeParcel(),
                l, "url", bundle("ne", "x"), bundle("ct", "y"), asList("ex"), "ag", "pkg", true, mapping, 3,
                "med", asList("near"), 4, "slot", 5, expiry);
    }

    /**
     * Passes null for every reference argument and distinct small numbers for the primitive ones.
     */
    static AdRequestParcel allNull() {
        return new AdRequestParcel(1, 2, null, 3, null, false, 4, false, null, null, null, null, null, null, null,
                null, null, false, null, 5, null, null, 6, null, 7, 8);
    }

    /**
     * Rewinds after writing, because reading starts at the current position, which writeToParcel
     * leaves at the end of the data.
     */
    static Parcel written(AdRequestParcel r) {
        Parcel p = Parcel.obtain();
        r.writeToParcel(p, 0);
        p.setDataPosition(0);
        return p;
    }

    // Constructor: null extras, networkExtras, neighboringContentUrls become empty; customTargeting stays null.
    @Test
    public void constructorEmptiesNulls() {
        AdRequestParcel r = allNull();
        assertTrue(r.extras.isEmpty() && r.networkExtras.isEmpty() && r.neighboringContentUrls.isEmpty());
        assertNull(r.customTargeting);
    }

    // fieldsEqual ignores contentMapping and expirationTime; equals adds expirationTime.
    @Test
    public void onlyEqualsSeesExpiryNeitherSeesMapping() {
        AdRequestParcel a = full(new ContentMappingParcel(), 7), b = full(null, 9);
        assertTrue(a.fieldsEqual(b));
        assertNotEquals(a, b);
        assertEquals(a, full(null, 7));
    }

    // writeToParcel writes object header 20293, then fields 1 to 26 with ParcelWriter headers.
    @Test
    public void writesHeaderThenFields1To26() {
        Parcel p = written(full(new ContentMappingParcel(), 7));
        // The first int is the object header: id 20293 in the low half and 0xFFFF in the high
        // half, so the size follows in its own int.
        assertEquals(20293 | 0xFFFF0000, p.readInt());
        // The size counts only the body, so it is the whole parcel minus the two header ints (8
        // bytes).
        assertEquals(p.dataSize() - 8, p.readInt());
        StringBuilder s = new StringBuilder();
        // Each header gives id = h & 0xFFFF and size = h >>> 16; for field 2 with an inline size
        // of 8, h is 2 | 8 << 16, which appends "2/8 ". A size of 0xFFFF marks the long form: only
        // the bare id is printed and the real size is read from the next int.
        while (p.dataAvail() > 0) {
            int h = p.readInt(), size = h >>> 16;
            s.append(h & 0xFFFF).append(size == 0xFFFF ? " " : "/" + size + " ");
            // Skips the body; readInt is evaluated before dataPosition in the sum, so the
            // long-form skip starts after its size int.
            p.setDataPosition(size == 0xFFFF ? p.readInt() + p.dataPosition() : p.dataPosition() + size);
        }
        // Inline sizes 4 and 8 match one int and one long; bare ids are fields written through
        // beginObject, which always uses the long form.
        assertEquals("1/4 2/8 3 4/4 5 6/4 7/4 8/4 9 10 11 12 13 14 15 16 17 18/4 19 20/4 21 22 23/4 24 25/4 26/8 ",
                s.toString());
    }

    // CREATOR reads a fully filled and an all-null request back to equal ones with the same hash.
    @Test
    public void creatorReadsBackEqualRequests() {
        // Both the fully filled and the all-null request are used, so present and absent fields
        // are each read back.
        for (AdRequestParcel r : new AdRequestParcel[]{full(new ContentMappingParcel(), 7), allNull()}) {
            AdRequestParcel back = AdRequestParcel.CREATOR.createFromParcel(written(r));
            assertEquals(r, back);
            assertEquals(r.hashCode(), back.hashCode());
            // equals ignores contentMapping, so whether it survived the round trip is checked on
            // its own.
            assertEquals(r.contentMapping == null, back.contentMapping == null);
        }
    }

    // An object header with another id is refused.
    @Test
    public void otherObjectIdIsRefused() {
        // A hand-made object header carrying id 20294 and an empty body.
        Parcel p = Parcel.obtain();
        p.writeInt(20294 | 0xFFFF0000);
        p.writeInt(0);
        p.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> AdRequestParcel.CREATOR.createFromParcel(p));
    }
}
