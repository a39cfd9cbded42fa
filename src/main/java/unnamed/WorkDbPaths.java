package unnamed;

public final class WorkDbPaths {
    public static final String[] paths;

    static {
        // The tag is only checked here, not kept
        Preconditions3.checkNotNullExpressionValue(Logger2.createTag("WrkDbPathHelper"), "tagWithPrefix(\"WrkDbPathHelper\")");
        paths = new String[]{"", "", ""};
    }
}
