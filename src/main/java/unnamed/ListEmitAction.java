/*
 * Use case base taking UnitValue as its params and producing a list of consent entries.
 */
package unnamed;

import java.util.List;

public abstract class ListEmitAction extends UseCase<UnitValue, List<? extends ConsentEntry>> {
}
