/*
 * Base type for use cases that take station parameters and produce an EV station.
 */
package unnamed;

import com.telnono.fireblade.domain.model.stationsev.EvStation;

public abstract class EvStationItem extends UseCase<EvStationParams, EvStation> {
}
