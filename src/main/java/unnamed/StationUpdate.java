/*
 * Station states modelled as nested subclasses. ActiveSession wraps a non-null Connector,
 * NearestStation wraps a non-null EvStation, and Idle carries no data and offers a shared
 * INSTANCE. The two data-carrying cases compare and hash by their single wrapped value, so two
 * updates wrapping equal values are equal.
 */
package unnamed;

import com.telnono.fireblade.domain.model.stationsev.EvStation;

public abstract class StationUpdate {
    public static final class ActiveSession extends StationUpdate {
        public final Connector activeSession;

        public ActiveSession(Connector activeSession) {
            super();
            // The check runs before assignment, so a null connector fails at construction rather
            // than later inside hashCode.
            Preconditions3.checkNotNullParameter(activeSession, "activeSession");
            this.activeSession = activeSession;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActiveSession)) {
                return false;
            }
            // The class is final, so instanceof here accepts only another ActiveSession.
            return Preconditions3.areEqual(this.activeSession, ((ActiveSession) other).activeSession);
        }

        @Override
        public final int hashCode() {
            return this.activeSession.hashCode();
        }

        @Override
        public final String toString() {
            return "ActiveSession(activeSession=" + this.activeSession + ")";
        }
    }

    public static final class Idle extends StationUpdate {
        /**
         * Idle does not override equals, so it uses identity, and comparisons against it hold only
         * when this shared instance is used.
         */
        public static final Idle INSTANCE = new Idle();
    }

    public static final class NearestStation extends StationUpdate {
        public final EvStation station;

        public NearestStation(EvStation evStation) {
            super();
            // The check runs before assignment, so a null station fails here and hashCode can
            // dereference station without a null check.
            Preconditions3.checkNotNullParameter(evStation, "station");
            this.station = evStation;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NearestStation)) {
                return false;
            }
            return Preconditions3.areEqual(this.station, ((NearestStation) other).station);
        }

        @Override
        public final int hashCode() {
            return this.station.hashCode();
        }

        @Override
        public final String toString() {
            return "NearestStation(station=" + this.station + ")";
        }
    }
}
