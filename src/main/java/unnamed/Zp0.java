/*
 * An abstract base that keeps a unit length in milliseconds and returns an inner object, built
 * from fieldType.z, from q. That inner object forwards a to this class's a and b to the abstract
 * O. It returns the stored unit from d and returns false from h, so a subclass supplies the
 * two-value computation through O.
 */
package unnamed;

public abstract class Zp0
extends Rh {
    public final a c;
    public final long b;

    public Zp0(yK.a fieldType, long unitMillis) {
        super(fieldType);
        this.b = unitMillis;
        this.c = new a(fieldType.z);
    }

    @Override
    public final uS q() {
        return this.c;
    }

    public abstract long O(long first, long second);

    public final class a
    extends Th {
        @Override
        public final long a(int value, long millis) {
            return Zp0.this.a(value, millis);
        }

        @Override
        public final long b(long first, long second) {
            return Zp0.this.O(first, second);
        }

        @Override
        public final long d() {
            return Zp0.this.b;
        }

        @Override
        public final boolean h() {
            return false;
        }

        public a(vS durationType) {
            super(durationType);
        }
    }
}
