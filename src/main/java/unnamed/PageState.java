/*
 * Mutable paging state: a cursor string and a count, both public fields.
 */
package unnamed;

public final class PageState extends BaseState {

    public String cursor;
    public int count;
}
