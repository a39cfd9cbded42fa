package unnamed;

import java.util.List;

/**
 * A named category of car wash codes and the code type ids that fall under it; either may be null
 * when the back end leaves it out.
 */
public final class CodeTypeCategory {
    public final List<Integer> codeTypeIds;
    public final String name;

    public CodeTypeCategory(List<Integer> codeTypeIds, String name) {
        this.codeTypeIds = codeTypeIds;
        this.name = name;
    }
}
