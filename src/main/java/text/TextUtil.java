/*
 * Joins two strings; Java concatenation writes a null argument as "null".
 */
package text;

public final class TextUtil {
    public static String concat(String a, String b) {
        return a + b;
    }
}
