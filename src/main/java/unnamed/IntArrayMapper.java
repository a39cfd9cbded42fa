/*
 * Function that wraps an Integer id in a one-element int array and passes it to the held
 * DataSource's fetch, returning whatever fetch returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import com.urbanairship.UAirship;

public final class IntArrayMapper implements Function1 {

    public final DataSource dataSource;

    public IntArrayMapper(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public final Object invoke(Object id) {
        int[] intArray = new int[] { (Integer) id };
        Object airship = UAirship.u;
        DataSource dataSource = this.dataSource;
        return dataSource.fetch(intArray);
    }
}
