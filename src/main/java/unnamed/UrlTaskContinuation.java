/*
 * Runs as a task continuation that turns a completed CallContext task into a function call. A
 * failed input task passes its exception through unchanged. A successful task has its URL built
 * from the client's format, region, project id and path suffix, or from the client's base URL when
 * one is set. The client's call method is then invoked with the stored headers and timeout
 * options.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

public final class UrlTaskContinuation implements Continuation {

    public final FunctionsClient httpClient;
    public final String pathSuffix;
    /**
     * Typed as Object but filled from a HashMap, and cast back to HashMap before use.
     */
    public final Object headers;
    public final TimeoutConfig options;

    public UrlTaskContinuation(FunctionsClient httpClient, String pathSuffix, HashMap headers, TimeoutConfig options) {
        this.httpClient = httpClient;
        this.pathSuffix = pathSuffix;
        this.headers = headers;
        this.options = options;
    }

    @Override
    public final Object then(Task task) {
        FunctionsClient client = this.httpClient;
        Task resultTask;
        if (!task.isSuccessful()) {
            // Returns a failed task without formatting the URL or calling client.call.
            resultTask = Tasks.forException(task.getException());
        } else {
            CallContext context = (CallContext) task.getResult();
            String urlFormat = client.urlFormat;
            // The format gets three arguments in order: region, project id, and path suffix.
            Object[] formatArgs = new Object[3];
            formatArgs[0] = client.region;
            formatArgs[1] = client.projectId;
            String pathSuffix = this.pathSuffix;
            formatArgs[2] = pathSuffix;
            String formattedUrl = String.format(urlFormat, formatArgs);
            // A configured base URL takes precedence over the formatted one.
            String baseUrl = client.baseUrl;
            String urlText = baseUrl != null ? StringHelpers.concat(baseUrl, "/", pathSuffix) : formattedUrl;
            URL url;
            try {
                url = new URL(urlText);
            } catch (MalformedURLException e) {
                // A malformed URL is thrown as IllegalStateException from inside the continuation,
                // not returned as a failed task.
                throw new IllegalStateException(e);
            }
            TimeoutConfig options = this.options;
            resultTask = client.call(url, (HashMap) this.headers, context, options);
        }
        return resultTask;
    }
}
