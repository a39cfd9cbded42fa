/*
 * Sends one payload request and turns the outcome into a FetchResult that says whether it
 * succeeded and, if not, what delay to use. sendPayload calls the inherited request, swaps missing
 * response parts for empty defaults, records errors and duration in a metrics object, and passes
 * everything to createResult. createResult first sorts the outcome by payload type (Click,
 * Smartlink, everything else) into a PayloadResult. It then turns a delay of -1 into a configured
 * or fixed delay.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.kochava.core.json.internal.JsonType;
import com.kochava.tracker.payload.internal.PayloadType;

import java.io.IOException;

public final class PayloadSender
        extends BasePayloadSender
{
    public PayloadSender(Context context, Uri endPoint, JsonString identityLinkUrl) {
        super(context, endPoint, identityLinkUrl);
    }

    /**
     * Decides from the response whether the send succeeded, should be retried, and after what delay.
     */
    public final FetchResult createResult(int currentRetry,
                                       PayloadRequest request, long sendStartMillis,
                                       long sendEndMillis,
                                       MetadataBuilder metrics,
                                       boolean isStarted,
                                       JsonValue responseJson,
                                       JsonStorage responseData,
                                       final int responseCode) {
        // The request must be a ConfigSink; any other PayloadRequest fails this cast with
        // ClassCastException.
        final ConfigSink requestInstance = (ConfigSink) request;

        final PayloadResult result;

        final PayloadData payload = requestInstance.payload;
        if (payload.type == PayloadType.Click) {
            // A click counts as sent once it was started.
            if (isStarted) {
                result = new PayloadResult(true, false, 0);
            } else {
                // A failed click asks for the default delay (-1) while currentRetry is below 3.
                // From 3 on, the result is final with delay 0, so the delay table below is
                // skipped.
                if (currentRetry < 3) {
                    result = new PayloadResult(false, true, -1);
                } else {
                    result = new PayloadResult(false, false, 0);
                }
            }

        } else if (payload.type == PayloadType.Smartlink) {
            // A Smartlink succeeds only with both a started request and a JSON object body. Every
            // other case returns a final failure with delay 0, never the default delay.
            if (isStarted && responseJson.getType() == JsonType.JsonObject) {
                result = new PayloadResult(true, false, 0);
            } else {
                result = new PayloadResult(false, false, 0);
            }

        } else {
            // All other payload types need a non-empty JSON object. An empty object, another JSON
            // type, or a success value that is false or absent all lead to a failure with the
            // default delay.
            if (responseJson.getType() == JsonType.JsonObject && responseJson.asJsonObject().length() > 0) {

                final JsonStorage responseJsonObject = responseJson.asJsonObject();
                if (responseJsonObject.optBoolean("success", Boolean.FALSE)) {
                    // A get_attribution response may carry its own retry value in 'data'.
                    if (payload.type == PayloadType.GetAttribution) {
                        final JsonStorage dataObject = responseJsonObject.optObject("data", false);
                        if (dataObject != null && dataObject.hasKey("retry")) {
                            final long retryData = NumberConverter.toLong(dataObject.optDouble("retry", 0.0));
                            // A positive server retry value becomes the delay as given: success
                            // true with retry 5 yields a failed result with delay 5. A retry of 0
                            // or less counts as success.
                            if (retryData > 0) {
                                result = new PayloadResult(false, true, Math.max(0, retryData));
                            } else {
                                result = new PayloadResult(true, false, 0);
                            }

                        } else {
                            result = new PayloadResult(true, false, 0);
                        }

                    } else {
                        result = new PayloadResult(true, false, 0);
                    }

                } else {
                    result = new PayloadResult(false, true, -1);
                }

            } else {
                result = new PayloadResult(false, true, -1);
            }
        }

        // Only a successful result keeps the response body and data; the failures below carry an
        // empty string and fresh metadata instead.
        if (result.isSuccessful) {
            return new FetchResult(true, false, 0, sendStartMillis, sendEndMillis, metrics, responseJson, responseData);
        }

        // -1 marks "use the default delay"; a delay of 0 or more set above is passed through as
        // is.
        if (result.retryDelay < 0) {
            // No delay given: use the configured delays, or fixed steps when none are set.
            final long delay;

            // Locks on this while reading the inherited retryDelays, the same monitor that
            // sendPayload holds.
            synchronized (this) {
                if (retryDelays != null && retryDelays.length != 0) {
                    // The index is clamped to the table: with 3 delays, currentRetry 0 or 1 reads
                    // index 0, 2 reads index 1, and 5 reads index 2, the last entry.
                    final int delayIndex = Math.min(retryDelays.length - 1, Math.max(0, currentRetry - 1));
                    delay = retryDelays[delayIndex];
                } else {
                    // Without a table, currentRetry 0 and 1 both map to 7000, 2 to 30000, 3 to
                    // 300000, and any higher count to 1800000.
                    final int retryCheck = Math.max(1, currentRetry);
                    switch (retryCheck) {
                        case 1: {
                            delay = 7000;
                            break;
                        }
                        case 2: {
                            delay = 30000;
                            break;
                        }
                        case 3: {
                            delay = 300000;
                            break;
                        }
                        default: {
                            delay = 1800000;
                            break;
                        }
                    }
                }
            }

            return new FetchResult(false, result.isCached, delay, sendStartMillis, sendEndMillis, metrics, new JsonString(""), MetadataBuilder.create());
        } else {
            return new FetchResult(false, result.isCached, result.retryDelay, sendStartMillis, sendEndMillis, metrics, new JsonString(""), MetadataBuilder.create());
        }
    }

    /**
     * Sends the payload and builds the result from the response.
     */
    public final synchronized FetchResult sendPayload(int currentRetry,
                                                   PayloadRequest request) {
        final long startTime = System.currentTimeMillis();
        final MetadataBuilder metrics = MetadataBuilder.create();

        JsonValue returnResponseJsonValue = new JsonString("");
        JsonStorage returnResponseDataJsonObject = MetadataBuilder.create();
        int returnResponseCode = 0;

        try {
            // Any exception other than IOException leaves this method uncaught, after the finally
            // block has added the duration.
            final ResponseTriple response = request(metrics);

            // A missing body becomes an empty string and missing data becomes empty metadata; a
            // missing status code leaves 0.
            if (null != response.first) {
                returnResponseJsonValue = (JsonValue) response.first;
            } else {
                returnResponseJsonValue = new JsonString("");
            }

            if (null != response.second) {
                returnResponseDataJsonObject = (JsonStorage) response.second;
            } else {
                returnResponseDataJsonObject = MetadataBuilder.create();
            }

            if (null != response.third) {
                returnResponseCode = (Integer) response.third;
            }

        } catch (final IOException e) {
            // Both texts pass through TextSanitizer, and a null result is stored as an empty
            // string.
            final String message = TextSanitizer.sanitize(e.getMessage());
            metrics.putString("error", message != null ? message : "");
            final String stackTrace = TextSanitizer.sanitize(Log.getStackTraceString(e));
            metrics.putString("stacktrace", stackTrace != null ? stackTrace : "");
            // isStarted is false here, so a Click is retried and a Smartlink fails. Java builds
            // this return value before the finally block runs, so createResult sees metrics
            // without "duration", which is then added to the same object.
            return createResult(currentRetry, request, startTime, System.currentTimeMillis() - startTime, metrics, false, returnResponseJsonValue, returnResponseDataJsonObject, 0);
        } finally {
            // The duration is in seconds with a fraction: 1530 ms elapsed gives 1.53.
            metrics.putDouble((System.currentTimeMillis() - startTime) / 1000.0, "duration");
        }

        // On this normal path the finally block has already run, so metrics already holds
        // "duration".
        return createResult(currentRetry, request, startTime, System.currentTimeMillis() - startTime, metrics, true, returnResponseJsonValue, returnResponseDataJsonObject, returnResponseCode);
    }
}
