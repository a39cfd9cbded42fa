package unnamed;

public final class AttributeIds {
  public static final int[] attributeIds = {
          2130969476,
          2130969477,
          2130969478,
          2130969479,
          2130969480,
          2130969481,
          2130969482,
          2130969483,
          2130969485,
          2130969486
  };
}
