// Stand-in for the ad SDK's custom-data holder.
package com.google.android.gms.internal.ads;

public interface G9 {}
