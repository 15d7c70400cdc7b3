// Stand-in for the tooltip mod's string helpers.
package bletch.pixelmoninformation.utils;

public class StringUtils {
    public static boolean isNullOrWhitespace(String text) { return text == null || text.trim().isEmpty(); }
}
