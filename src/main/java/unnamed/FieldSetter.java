/*
 * Defers one assignment: each run stores the captured value into the holder's value field and
 * overwrites what it held.
 */
package unnamed;

public final class FieldSetter implements Runnable {

    public final ValueContainer.Holder holder;
    public final Object value;

    public FieldSetter(ValueContainer.Holder holder, Object value) {
        this.holder = holder;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.holder.value = this.value;
    }
}
