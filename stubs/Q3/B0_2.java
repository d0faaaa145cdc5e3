// Stand-in for the consent-type enum.
package Q3;

public enum B0_2 { AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }
