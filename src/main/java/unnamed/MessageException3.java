/*
 * Checked exception whose only content is the message passed to Exception.
 */
package unnamed;

public class MessageException3 extends Exception {
    public MessageException3(String msg){
        super(msg);
    }
}
