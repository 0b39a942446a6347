/*
 * Rewrites lowercase ampersand colour codes as section-sign codes; other ampersands stay.
 */
package ua.braretia.robberynewplayers;

public class ColorUtils {

    public static String colored(String s) {
        return s.replaceAll("&([0-9a-fk-orx])", "§$1");
    }
}
