/*
 * Declares one handler taking an HTTP request and a result listener.
 */
package unnamed;

public interface ResultListener6 {
    void handle(HttpRequest3 request, ResultListener4 result);
}
