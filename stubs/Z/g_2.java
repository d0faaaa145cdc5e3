// Stand-in for a TextView helper.
package Z;

import android.widget.TextView;

public class g_2 {
    public final TextView a;

    public g_2(TextView a) {
        this.a = a;
    }
}
