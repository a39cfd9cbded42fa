/*
 * Read-only access to an enabled flag, a duration and a count.
 */
package unnamed;

public interface ToggleState
{
    boolean isEnabled();
    
    double getDuration();
    
    int getCount();
}
