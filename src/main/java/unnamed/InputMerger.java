/*
 * Abstract merger that turns a list of inputs into one androidx.work Data; loading the class
 * creates its log tag.
 */
package unnamed;

import java.util.ArrayList;

public abstract class InputMerger {
    public static final int MERGER_FLAG;

    public abstract androidx.work.Data merge(ArrayList inputs);

    static {
        MERGER_FLAG = 0;
        Logger2.createTag("InputMerger");
    }
}
