/*
 * Reports whether work is complete and exposes its ProtoMessage result.
 */
package unnamed;

public interface ResultHolder2 {
    boolean isComplete();
    ProtoMessage getResult();
}
