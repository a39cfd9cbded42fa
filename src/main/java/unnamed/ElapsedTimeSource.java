/*
 * Contract for a ProtoWriter that also reports elapsed milliseconds and a size.
 */
package unnamed;

public interface ElapsedTimeSource extends ProtoWriter {
    long getElapsedMillis();
    int size();
}
