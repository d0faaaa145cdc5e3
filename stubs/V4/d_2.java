// Stand-in for the JSON encoder settings.
package V4;

public class d_2 {
    // Kept and handed to the encoder.
    public Object a, b, c;
    // Leave out map entries whose value is null.
    public boolean d;
}
