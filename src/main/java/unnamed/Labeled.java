/*
 * Contract for anything that can report a character-sequence label.
 */
package unnamed;

public interface Labeled {
    CharSequence getLabel();
}
