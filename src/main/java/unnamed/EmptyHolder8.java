/*
 * Declares a marker interface with one shared, stateless implementation held in EMPTY.
 */
package unnamed;

public interface EmptyHolder8 {
   final class EmptyImpl implements EmptyHolder8{
      public static final EmptyHolder8.EmptyImpl EMPTY=new EmptyHolder8.EmptyImpl();
   }
}
