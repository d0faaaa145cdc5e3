// Stand-in for the consent-source enum.
package Q3;

public enum h_2 {
    UNSET('-'), TCF('0'), API('1'), MANIFEST('2'), INITIALIZATION('3');

    // The source's one-character code.
    public final char B;

    h_2(char code) {
        this.B = code;
    }
}
