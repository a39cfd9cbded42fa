/*
 * CardProvider contract that adds an accepts test for an FqName and a collect method taking an
 * FqName and a raw ArrayList.
 */
package unnamed;

import java.util.ArrayList;

public interface RecordFilter extends CardProvider {

    boolean accepts(FqName fqName);

    void collect(FqName fqName, ArrayList arrayList);
}
