/*
 * Collects color and state-set pairs in insertion order and turns them into a ColorStateList. The
 * no-argument constructor sets up the two lists that addColor and build rely on.
 */
package unnamed;

import android.content.res.ColorStateList;

import java.util.ArrayList;

public final class ColorStateListBuilder {
   public static final int[] EMPTY_STATE = new int[0];
   public final Object colors;
   public final Object stateSpecs;

   public ColorStateListBuilder() {
      this.colors = new ArrayList();
      this.stateSpecs = new ArrayList();
   }

   public void addColor(int color) {
      // Uses the empty state set, which matches any state, so this color acts as the fallback at
      // its position.
      this.addColor(EMPTY_STATE, color);
   }

   public void addColor(int[] states, int color) {
      ((ArrayList)this.colors).add(color);
      ((ArrayList)this.stateSpecs).add(states);
   }

   public ColorStateList build() {
      ArrayList specs = (ArrayList)this.stateSpecs;
      // Each row is replaced by the stored state array, so the initial length of 1 is not kept.
      int[][] stateArrays = new int[specs.size()][1];

      int index;
      for(index = 0; index < specs.size(); ++index) {
         stateArrays[index] = (int[])specs.get(index);
      }

      ArrayList colorList = (ArrayList)this.colors;
      int[] colorValues = new int[colorList.size()];

      for(index = 0; index < colorList.size(); ++index) {
         colorValues[index] = (Integer)colorList.get(index);
      }

      return new ColorStateList(stateArrays, colorValues);
   }

   // Holds the given object together with the thread that created this instance.
   public ColorStateListBuilder(Object owner) {
      this.colors = owner;
      this.stateSpecs = Thread.currentThread();
   }
}
