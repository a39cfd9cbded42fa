/*
 * Fetches the dynamic configuration with a blocking call through a lazily resolved ContentApi, and
 * either returns a ConfigDto or throws. The language tag is read again on every call and sent both
 * as the request argument and as the X-MGLanguage header.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telnono.fireblade.domain.model.dynamo.config.ForceUpdateErrorWrapper;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.LazyThreadSafetyMode;
import okhttp3.ResponseBody;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import retrofit2.Response;

/**
 * The back end's dynamic configuration (ContentApi, for the market's language). An answer that holds
 * the oldest supported version instead tells that this version has to be updated (SourceException);
 * any other failed answer is a CodedException, an empty one an ErrorException.
 */
public final class DynamicConfigRemoteSource implements ResultSource, KoinComponent {
    /**
     * Both are resolved on their first getValue, and SYNCHRONIZED mode lets only one thread run
     * each initializer.
     */
    public final LazyValue contentApiLazy;
    public final LazyValue languageLazy;

    public DynamicConfigRemoteSource() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.contentApiLazy = LazyFactory.create(mode, new ContentApiLazyInit(this));
        this.languageLazy = LazyFactory.create(mode, new LanguageTagLazyInit(this));
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final ConfigDto fetch() throws SourceException, CodedException, ErrorException {
        String languageTag = ((LanguageMarketTagContract) languageLazy.getValue()).getLanguageTag();
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("X-MGLanguage", languageTag);
        Response<ConfigDto> response;
        try {
            // execute blocks the calling thread, and a network IOException turns into an
            // ErrorException that keeps no cause.
            response = ((ContentApi) contentApiLazy.getValue()).fetchDynamicConfig(languageTag, "7.10.0", Collections.emptyMap(), headers).execute();
        } catch (IOException e) {
            throw new ErrorException();
        }
        if (response.isSuccessful()) {
            // A successful status with no body is treated the same way as a transport failure.
            if (response.body() == null) {
                throw new ErrorException();
            }
            return response.body();
        }
        ResponseBody error = response.errorBody();
        ForceUpdateErrorWrapper forceUpdate;
        try {
            // A malformed error body counts as "no force update", so the call falls through to
            // CodedException instead of failing here.
            forceUpdate = error != null ? new Gson().fromJson(error.charStream(), ForceUpdateErrorWrapper.class) : null;
        } catch (JsonParseException e) {
            forceUpdate = null;
        }
        // A force update is recognised only by a non-null minimum supported version; any other
        // failure, such as a 503, goes into CodedException with its HTTP message and code.
        if (forceUpdate != null && forceUpdate.getMinOsSupportedVersion() != null) {
            throw new SourceException(forceUpdate);
        }
        throw new CodedException(response.message(), response.code());
    }
}
