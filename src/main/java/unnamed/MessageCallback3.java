/*
 * Callback with a single method that receives a String message.
 */
package unnamed;

public interface MessageCallback3 {

    void onMessage( String message );

}
