// Stand-in for a component built from the application holder and a configuration.
package F3;

import app.bridge.ApplicationHolder;

public class m_2 {
    public final ApplicationHolder a;
    public final z_2 b;

    public m_2(ApplicationHolder a, z_2 b) {
        this.a = a;
        this.b = b;
    }
}
