/*
 * Generic source whose load and save calls each return a request builder.
 */
package unnamed;

public interface ResultSource2<T> {
    BaseRequestBuilder load(ResultCallback6 resultCallback6);

    BaseRequestBuilder save(RequestClientListener resultCallback10);
}
