/*
 * Reads an AdRequestParcel from a framed layout. The layout is an object header whose low 16 bits
 * hold a fixed tag and whose size sits in the high 16 bits or in the next int, followed by fields
 * that each carry their own id-and-size header. createFromParcel and newArray accept only one
 * index. readAdRequest walks the fields up to the object's end, collects what it finds into
 * locals, and builds the result. skipObject shares readSize with it and is how the empty size and
 * mapping parcels are read.
 */
package ads.remote;

import android.location.Location;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** Reads the parcelable selected by index; 8 is AdRequestParcel. */
public final class IndexedParcelCreator implements Parcelable.Creator {
    /**
     * Chooses which parcelable this creator produces; both methods throw for any value but 8.
     */
    public final int index;

    public IndexedParcelCreator(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel p) {
        // Throws instead of returning null, so a creator built with the wrong index fails on its
        // first read.
        if (index != 8) throw new IllegalStateException("Unknown parcel index " + index);
        return readAdRequest(p);
    }

    @Override
    public Object[] newArray(int n) {
        if (index != 8) throw new IllegalStateException("Unknown parcel index " + index);
        return new AdRequestParcel[n];
    }

    // A header's byte size: its high half, or the next int when that half is 0xFFFF.
    private static int readSize(Parcel p, int header) {
        // For example, header 0x00180009 gives size 0x18 = 24 bytes for field id 9. Header
        // 0xFFFF0003 reads the size from the next int, which moves the position 4 more bytes.
        return (header & 0xFFFF0000) == 0xFFFF0000 ? p.readInt() : header >>> 16;
    }

    // Skips an object: its header, then as many bytes as the header gives.
    static void skipObject(Parcel p) {
        int size = readSize(p, p.readInt());
        // After readSize the position is at the first content byte, so adding size lands just past
        // the object.
        p.setDataPosition(p.dataPosition() + size);
    }

    // Reads the fields AdRequestParcel.writeToParcel writes; absent ids keep their defaults, unknown ids are skipped.
    private static AdRequestParcel readAdRequest(Parcel p) {
        int header = p.readInt();
        // The low half must equal the object tag; anything else means the parcel is not positioned
        // at an object's start.
        if ((header & 0xFFFF) != 20293) {
            throw new BadParcelableException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        int objectSize = readSize(p, header);
        // end is an absolute position, content start plus declared size, and fields are read only
        // while the position is before it.
        int end = p.dataPosition() + objectSize;
        ClassLoader cl = AdRequestParcel.class.getClassLoader();
        // Every value starts at zero, false or null, so an id missing from the parcel leaves that
        // default in the result.
        int versionCode = 0, impressionType = 0, tagForChildDirected = 0, videoOptions = 0, pageConfig = 0, capabilities = 0;
        long requestTime = 0, expirationTime = 0;
        boolean testMode = false, manualImpressionsEnabled = false, isDesignedForFamilies = false;
        Bundle extras = null, networkExtras = null, customTargeting = null;
        List keywords = null, categoryExclusions = null, neighboringContentUrls = null;
        String publisherId = null, contentUrl = null, requestAgent = null, requestPackage = null, mediationConfig = null, interstitialSlot = null;
        AdSizeParcel adSize = null;
        Location location = null;
        ContentMappingParcel contentMapping = null;
        while (p.dataPosition() < end) {
            int field = p.readInt();
            int size = readSize(p, field);
            // Remembered so the position can be reset from the field's start, whatever its reader
            // consumed.
            int start = p.dataPosition();
            // The field id is the low half of the field header; ids outside 1 to 26 match no case
            // and are only skipped by the reset below.
            switch (field & 0xFFFF) {
                case 1: versionCode = p.readInt(); break;
                case 2: requestTime = p.readLong(); break;
                case 3: extras = p.readBundle(cl); break;
                case 4: impressionType = p.readInt(); break;
                case 5: keywords = p.readArrayList(cl); break;
                case 6: testMode = p.readInt() != 0; break;
                case 7: tagForChildDirected = p.readInt(); break;
                case 8: manualImpressionsEnabled = p.readInt() != 0; break;
                case 9: publisherId = p.readString(); break;
                // Nested parcels go through their own creators, which consume their own headers.
                case 10: adSize = (AdSizeParcel) AdSizeParcel.CREATOR.createFromParcel(p); break;
                case 11: location = Location.CREATOR.createFromParcel(p); break;
                case 12: contentUrl = p.readString(); break;
                case 13: networkExtras = p.readBundle(cl); break;
                case 14: customTargeting = p.readBundle(cl); break;
                case 15: categoryExclusions = p.readArrayList(cl); break;
                case 16: requestAgent = p.readString(); break;
                case 17: requestPackage = p.readString(); break;
                case 18: isDesignedForFamilies = p.readInt() != 0; break;
                case 19: contentMapping = (ContentMappingParcel) ContentMappingParcel.CREATOR.createFromParcel(p); break;
                case 20: videoOptions = p.readInt(); break;
                case 21: mediationConfig = p.readString(); break;
                case 22: neighboringContentUrls = p.readArrayList(cl); break;
                case 23: pageConfig = p.readInt(); break;
                case 24: interstitialSlot = p.readString(); break;
                case 25: capabilities = p.readInt(); break;
                case 26: expirationTime = p.readLong(); break;
            }
            // Jumping to start plus size moves past unknown ids and corrects any reader that used
            // more or fewer bytes than declared; for example, a field starting at 100 with size 12
            // puts the next header at 112.
            p.setDataPosition(start + size);
        }
        // Values are passed in field-id order, from 1 to 26.
        return new AdRequestParcel(versionCode, requestTime, extras, impressionType, keywords, testMode, tagForChildDirected,
                manualImpressionsEnabled, publisherId, adSize, location, contentUrl, networkExtras, customTargeting,
                categoryExclusions, requestAgent, requestPackage, isDesignedForFamilies, contentMapping, videoOptions,
                mediationConfig, neighboringContentUrls, pageConfig, interstitialSlot, capabilities, expirationTime);
    }
}
