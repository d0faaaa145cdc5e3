// Stand-in for the ad SDK's adapter creator, passed opaquely to the ad creator.
package com.google.android.gms.internal.ads;

public interface ta extends android.os.IInterface {}
