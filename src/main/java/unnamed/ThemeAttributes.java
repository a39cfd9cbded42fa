/*
 * Holds five attribute-id arrays, each mixing framework ids written as integers with R.attr ids.
 * The arrays are public and final, but any caller can still reassign their elements.
 */
package unnamed;

public final class ThemeAttributes {
    /**
     * Framework ids are listed as plain ints. attrsGroupA and attrsGroupE both contain 16843173.
     */
    public static final int[] attrsGroupA = {16843173, 16843551, 16844359, R.attr.alpha, R.attr.lStar};
    /**
     * Unlike the other arrays, this one lists only R.attr ids and no framework ids.
     */
    public static final int[] attrsGroupB = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery, R.attr.fontProviderSystemFontFamily};
    public static final int[] attrsGroupC = {16844082, 16844083, 16844095, 16844143, 16844144, R.attr.font, R.attr.fontStyle, R.attr.fontVariationSettings,
            R.attr.fontWeight, R.attr.ttcIndex};
    public static final int[] attrsGroupD = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051};
    public static final int[] attrsGroupE = {16843173, 16844052};
}
