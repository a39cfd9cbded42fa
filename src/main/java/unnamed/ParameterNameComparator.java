/*
 * Orders Kotlin reflection parameters by name through compareValues, which ranks a null name
 * before any non-null one; non-KParameter arguments throw ClassCastException.
 */
package unnamed;

import java.util.Comparator;

import kotlin.reflect.KParameter;

public final class ParameterNameComparator<T> implements Comparator
{
    @Override
    public final int compare(Object a, Object b)
    {
        KParameter aP = (KParameter) a;
        KParameter bP = (KParameter) b;
        String aName = aP.getName();
        String bName = bP.getName();
        return kotlin.comparisons.ComparisonsKt.compareValues(aName, bName);
    }
}
