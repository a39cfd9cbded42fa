package unnamed;

public interface EmptyMarker7 {
   // Shared instance without any behaviour.
   EmptyMarker7 EMPTY = new EmptyMarker7() {};

   final class Holder {}
}
