/*
 * Callback with a single no-argument onClick method.
 */
package unnamed;

public interface Callback5 {
   void onClick();
}
