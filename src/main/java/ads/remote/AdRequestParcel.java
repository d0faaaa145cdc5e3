/*
 * Holds the parameters of one ad request as final fields, sends them across a Parcel, and defines
 * value equality over them. The constructor fills in empty defaults for three nullable inputs, and
 * hashCode depends on those defaults. Equality has two levels: fieldsEqual checks every field
 * except contentMapping and expirationTime, and equals adds expirationTime on top. writeToParcel
 * writes each field under a fixed numeric id, 1 through 26, in the same order as the constructor
 * parameters, between a beginObject call and a finishObject call.
 */
package ads.remote;

import parcelio.ParcelWriter;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import clientutil.ClientUtil;
import compare.EqualsHelper;
import parcel.ParcelableBase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AdRequestParcel extends ParcelableBase {
    /**
     * Android's Parcelable contract requires this public static CREATOR field so instances can be
     * rebuilt from a Parcel.
     */
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new IndexedParcelCreator(8);
    public final int versionCode;
    public final long requestTime;
    public final Bundle extras;
    public final int impressionType;
    public final List keywords;
    public final boolean testMode;
    public final int tagForChildDirected;
    public final boolean manualImpressionsEnabled;
    public final String publisherId;
    public final AdSizeParcel adSize;
    public final Location location;
    public final String contentUrl;
    public final Bundle networkExtras;
    public final Bundle customTargeting;
    public final List categoryExclusions;
    public final String requestAgent;
    public final String requestPackage;
    public final boolean isDesignedForFamilies;
    public final ContentMappingParcel contentMapping;
    public final int videoOptions;
    public final String mediationConfig;
    public final List neighboringContentUrls;
    public final int pageConfig;
    public final String interstitialSlot;
    public final int capabilities;
    public final long expirationTime;

    public AdRequestParcel(int versionCode, long requestTime, Bundle extras, int impressionType, List keywords,
                           boolean testMode, int tagForChildDirected, boolean manualImpressionsEnabled, String publisherId,
                           AdSizeParcel adSize, Location location, String contentUrl, Bundle networkExtras, Bundle customTargeting, List categoryExclusions,
                           String requestAgent, String requestPackage, boolean isDesignedForFamilies, ContentMappingParcel contentMapping, int videoOptions,
                           String mediationConfig, List neighboringContentUrls, int pageConfig, String interstitialSlot, int capabilities,
                           long expirationTime) {
        this.versionCode = versionCode;
        this.requestTime = requestTime;
        // A null extras becomes an empty Bundle, and networkExtras and neighboringContentUrls
        // below get the same treatment. These three fields are therefore never null after
        // construction, so hashCode can call keySet on the two bundles without a check.
        this.extras = extras == null ? new Bundle() : extras;
        this.impressionType = impressionType;
        this.keywords = keywords;
        this.testMode = testMode;
        this.tagForChildDirected = tagForChildDirected;
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        this.publisherId = publisherId;
        this.adSize = adSize;
        this.location = location;
        this.contentUrl = contentUrl;
        this.networkExtras = networkExtras == null ? new Bundle() : networkExtras;
        // customTargeting, keywords and categoryExclusions are stored exactly as passed and may be
        // null, which is why hashCode tests customTargeting for null before taking its key set.
        this.customTargeting = customTargeting;
        this.categoryExclusions = categoryExclusions;
        this.requestAgent = requestAgent;
        this.requestPackage = requestPackage;
        this.isDesignedForFamilies = isDesignedForFamilies;
        this.contentMapping = contentMapping;
        this.videoOptions = videoOptions;
        this.mediationConfig = mediationConfig;
        // Because of this default, a request built with a null list stores the same value as one
        // built with an empty list.
        this.neighboringContentUrls = neighboringContentUrls == null ? new ArrayList() : neighboringContentUrls;
        this.pageConfig = pageConfig;
        this.interstitialSlot = interstitialSlot;
        this.capabilities = capabilities;
        this.expirationTime = expirationTime;
    }

    /**
     * Two requests are equal only if fieldsEqual holds and their expiration times match. For
     * example, requests identical except for expirationTime 1000 versus 2000 pass fieldsEqual but
     * fail here.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AdRequestParcel)) {
            return false;
        }
        AdRequestParcel adRequestParcel = (AdRequestParcel) obj;
        return fieldsEqual(obj) && this.expirationTime == adRequestParcel.expirationTime;
    }

    /**
     * Compares every field except contentMapping and expirationTime, stopping at the first
     * difference. Bundles go through ClientUtil.bundlesEqual, other references through
     * EqualsHelper.equal, and primitives through ==. Callers can use it to match requests that
     * differ only in expiration.
     */
    public final boolean fieldsEqual(Object obj) {
        if (!(obj instanceof AdRequestParcel)) {
            return false;
        }
        AdRequestParcel adRequestParcel = (AdRequestParcel) obj;
        return this.versionCode == adRequestParcel.versionCode && this.requestTime == adRequestParcel.requestTime && ClientUtil.bundlesEqual(this.extras, adRequestParcel.extras) && this.impressionType == adRequestParcel.impressionType && EqualsHelper.equal(this.keywords, adRequestParcel.keywords) && this.testMode == adRequestParcel.testMode && this.tagForChildDirected == adRequestParcel.tagForChildDirected && this.manualImpressionsEnabled == adRequestParcel.manualImpressionsEnabled && EqualsHelper.equal(this.publisherId, adRequestParcel.publisherId) && EqualsHelper.equal(this.adSize, adRequestParcel.adSize) && EqualsHelper.equal(this.location, adRequestParcel.location) && EqualsHelper.equal(this.contentUrl, adRequestParcel.contentUrl) && ClientUtil.bundlesEqual(this.networkExtras, adRequestParcel.networkExtras) && ClientUtil.bundlesEqual(this.customTargeting, adRequestParcel.customTargeting) && EqualsHelper.equal(this.categoryExclusions, adRequestParcel.categoryExclusions) && EqualsHelper.equal(this.requestAgent, adRequestParcel.requestAgent) && EqualsHelper.equal(this.requestPackage, adRequestParcel.requestPackage) && this.isDesignedForFamilies == adRequestParcel.isDesignedForFamilies && this.videoOptions == adRequestParcel.videoOptions && EqualsHelper.equal(this.mediationConfig, adRequestParcel.mediationConfig) && EqualsHelper.equal(this.neighboringContentUrls, adRequestParcel.neighboringContentUrls) && this.pageConfig == adRequestParcel.pageConfig && EqualsHelper.equal(this.interstitialSlot, adRequestParcel.interstitialSlot) && this.capabilities == adRequestParcel.capabilities;
    }

    /**
     * Arrays.hashCode boxes each primitive and combines the element hashes in array order. The
     * unguarded keySet calls on extras and networkExtras rely on the constructor's non-null
     * defaults.
     */
    @Override
    public final int hashCode() {
        // The hash includes expirationTime but not contentMapping. Bundles hash by their key sets,
        // as bundlesEqual compares them by content and Bundle.hashCode is by identity.
        return Arrays.hashCode(new Object[]{
                this.versionCode,
                this.requestTime,
                this.extras.keySet(),
                this.impressionType,
                this.keywords,
                this.testMode,
                this.tagForChildDirected,
                this.manualImpressionsEnabled,
                this.publisherId,
                this.adSize,
                this.location,
                this.contentUrl,
                this.networkExtras.keySet(),
                this.customTargeting == null ? null : this.customTargeting.keySet(),
                this.categoryExclusions,
                this.requestAgent,
                this.requestPackage,
                this.isDesignedForFamilies,
                this.videoOptions,
                this.mediationConfig,
                this.neighboringContentUrls,
                this.pageConfig,
                this.interstitialSlot,
                this.capabilities,
                this.expirationTime
        });
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObject returns a start position, and finishObject needs that position at the end to
        // close the object.
        int start = ParcelWriter.beginObject(parcel, 20293);
        // Primitive fields are written as an explicit header holding the id and the payload size
        // in bytes, 4 for int and 8 for long, followed immediately by the raw value. The size must
        // match the write that follows.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        ParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeLong(this.requestTime);
        // Object-valued fields go through ParcelWriter helpers that take the id and handle the
        // header themselves.
        ParcelWriter.writeBundle(parcel, 3, this.extras);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.impressionType);
        ParcelWriter.writeList(parcel, 5, this.keywords);
        ParcelWriter.writeHeader(parcel, 6, 4);
        // Booleans are written as int 1 for true or 0 for false under a 4-byte header.
        parcel.writeInt(this.testMode ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeInt(this.tagForChildDirected);
        ParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeInt(this.manualImpressionsEnabled ? 1 : 0);
        ParcelWriter.writeString(parcel, 9, this.publisherId);
        ParcelWriter.writeParcelable(parcel, 10, this.adSize, flags);
        ParcelWriter.writeParcelable(parcel, 11, this.location, flags);
        ParcelWriter.writeString(parcel, 12, this.contentUrl);
        ParcelWriter.writeBundle(parcel, 13, this.networkExtras);
        ParcelWriter.writeBundle(parcel, 14, this.customTargeting);
        ParcelWriter.writeList(parcel, 15, this.categoryExclusions);
        ParcelWriter.writeString(parcel, 16, this.requestAgent);
        ParcelWriter.writeString(parcel, 17, this.requestPackage);
        ParcelWriter.writeHeader(parcel, 18, 4);
        parcel.writeInt(this.isDesignedForFamilies ? 1 : 0);
        // contentMapping is written as field 19 even though equals, fieldsEqual and hashCode all
        // ignore it.
        ParcelWriter.writeParcelable(parcel, 19, this.contentMapping, flags);
        ParcelWriter.writeHeader(parcel, 20, 4);
        parcel.writeInt(this.videoOptions);
        ParcelWriter.writeString(parcel, 21, this.mediationConfig);
        ParcelWriter.writeList(parcel, 22, this.neighboringContentUrls);
        ParcelWriter.writeHeader(parcel, 23, 4);
        parcel.writeInt(this.pageConfig);
        ParcelWriter.writeString(parcel, 24, this.interstitialSlot);
        ParcelWriter.writeHeader(parcel, 25, 4);
        parcel.writeInt(this.capabilities);
        // expirationTime is the last field, id 26, written as an 8-byte long.
        ParcelWriter.writeHeader(parcel, 26, 8);
        parcel.writeLong(this.expirationTime);
        // Closes the object opened at start, so this call must stay after the final field write.
        ParcelWriter.finishObject(parcel, start);
    }
}
