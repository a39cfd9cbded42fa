package unnamed;

public final class ThemeAttributes {
    /**
     * Ids are listed as plain ints. attrsGroupA and attrsGroupE both contain 16843173.
     */
    public static final int[] attrsGroupA = {16843173, 16843551, 16844359, 2130968633, 2130969248};
    public static final int[] attrsGroupB = {2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129};
    public static final int[] attrsGroupC = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969121, 2130969130, 2130969131,
            2130969132, 2130969996};
    public static final int[] attrsGroupD = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051};
    public static final int[] attrsGroupE = {16843173, 16844052};
}
