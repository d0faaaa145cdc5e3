/*
 * Checks that MobileAdsSettingManagerCreator returns the binder it wraps, and that the parcels it
 * prepares begin with its interface token.
 */
package ads.remote;

import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MobileAdsSettingManagerCreatorTest {
    // It wraps a binder, and its request parcels carry the IMobileAdsSettingManagerCreator token.
    @Test
    public void wrapsBinderAndTagsRequestsWithDescriptor() {
        Binder b = new Binder();
        MobileAdsSettingManagerCreator c = new MobileAdsSettingManagerCreator(b);
        assertSame(b, c.asBinder());
        Parcel p = c.obtainAndWriteInterfaceToken();
        // Rewinds to the start; enforceInterface throws when the token does not match, so the call
        // itself is the assertion.
        p.setDataPosition(0);
        p.enforceInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
    }
}
