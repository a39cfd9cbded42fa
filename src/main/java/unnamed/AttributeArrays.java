package unnamed;

public final class AttributeArrays {

    public static final int[] attrSet1 = { };

    public static final int[] attrSet2 = { 16842931 };

    public static final int[] attrSet3 = { 16843071 };

    public static final int[] attrSet4 = {
            2130968660,
            2130968669,
            2130968847,
            2130969149,
            2130969795,
            2130969956
    };

    public static final int[] attrSet5 = { };

    public static final int[] attrSet6 = {
            16843033,
            2130969760,
            2130969939,
            2130969940
    };

    public static final int[] attrSet7 = {
            16843074,
            2130969935,
            2130969936,
            2130969937
    };

    public static final int[] attrSet8 = {
            16842804,
            16843117,
            16843118,
            16843119,
            16843120,
            16843666,
            16843667
    };

    public static final int[] attrSet9 = { };

    public static final int[] attrSet10 = { };

    public static final int[] attrSet11 = { 2130968632 };

    public static final int[] attrSet12 = {
            16843016,
            2130968790,
            2130968791,
            2130968792
    };

    public static final int[] attrSet13 = {
            16843015,
            2130968732,
            2130968744,
            2130968745
    };

    public static final int[] attrSet14 = { };

    public static final int[] attrSet15 = {
            16843436,
            16843437
    };

    public static final int[] attrSet16 = {
            16842766,
            16842960,
            16843156,
            16843230,
            16843231,
            16843232
    };

    public static final int[] attrSet17 = { };

    public static final int[] attrSet18 = { };

    public static final int[] attrSet19 = {
            16843126,
            16843465,
            2130969586
    };

    public static final int[] attrSet20 = {
            2130969588,
            2130969594
    };

    public static final int[] attrSet21 = { };

    public static final int[] attrSet22 = {
            16842930,
            16843126,
            16843131,
            16843362,
            2130969630
    };

    public static final int[] attrSet23 = { };

    public static final int[] attrSet24 = { };

    public static final int[] attrSet25 = { };

    public static final int[] attrSet26 = {
            16842752,
            16842970,
            2130969590,
            2130969593,
            2130969919
    };

    public static final int[] attrSet27 = {
            16842964,
            2130968671,
            2130968672
    };

    public static final int[] attrSet28 = {
            16842960,
            16842994,
            16842995
    };
}
