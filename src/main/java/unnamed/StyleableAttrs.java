package unnamed;

public final class StyleableAttrs {

    /**
     * Values are kept ascending; each entry's position acts as its index.
     */
    public static final int[] ATTRS = new int[]{
            16842948,
            16842987,
            16842993,
            2130969077,
            2130969078,
            2130969079,
            2130969080,
            2130969081,
            2130969267,
            2130969670,
            2130969746,
            2130969761
    };

}
