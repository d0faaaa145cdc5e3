package measurement;

public final class ConsentSettings {
    // '1' is granted, '0' denied, anything else uninitialized.
    public static ConsentStatus statusForCode(char code) {
        // For example, 'x' or a space gives UNINITIALIZED.
        return code == '1' ? ConsentStatus.GRANTED : code == '0' ? ConsentStatus.DENIED : ConsentStatus.UNINITIALIZED;
    }
}
