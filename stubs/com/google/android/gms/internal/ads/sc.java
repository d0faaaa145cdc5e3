// Stand-in for the ad SDK's rewarded-ad interface.
package com.google.android.gms.internal.ads;

public interface sc extends android.os.IInterface {}
