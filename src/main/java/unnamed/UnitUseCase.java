/*
 * Use case base that fixes UnitValue and BimEnrollRequest as its type arguments.
 */
package unnamed;

public abstract class UnitUseCase extends UseCase<UnitValue, BimEnrollRequest> {
}
