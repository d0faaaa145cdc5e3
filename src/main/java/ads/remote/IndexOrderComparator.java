/*
 * Orders strings by their position in KeyOrder.keys; a string missing from that list gets index -1
 * and sorts first.
 */
package ads.remote;

import java.util.Comparator;
import java.util.List;

import ordering.KeyOrder;

public final class IndexOrderComparator implements Comparator {
    @Override
    public int compare(Object obj, Object obj2) {
        List list = KeyOrder.keys;
        return list.indexOf((String) obj) - list.indexOf((String) obj2);
    }
}
