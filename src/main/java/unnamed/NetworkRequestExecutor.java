package unnamed;

import com.google.gson.GsonBuilder;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.InCodeConfigurationContract;
import com.telnono.fireblade.remotedatasource.network.CachePolicy;
import com.telnono.fireblade.remotedatasource.network.deserializer.StringToBooleanDeserializer;
import com.telnono.fireblade.remotedatasource.network.deserializer.StringToDateDeserializer;
import com.telnono.fireblade.remotedatasource.network.deserializer.StringToDoubleDeserializer;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Interceptor;
import java.util.concurrent.TimeUnit;

import kotlin.LazyThreadSafetyMode;

public final class NetworkRequestExecutor implements KoinComponent {
    public final Context context;
    public final LazyValue configLazy;

    public NetworkRequestExecutor(Application application) {
        this.context = application;
        // The configuration is resolved once, on first use, under a lock so concurrent first
        // requests share one value.
        configLazy = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceResolverLambda2(this, 3));
    }

    // Bits 4, 8 and 16 of the mask replace the interceptors, authenticator and cache policy with their defaults.
    public static Object executeRequest(NetworkRequestExecutor networkRequestExecutor, String baseUrl, Class<?> cls, List<Interceptor> list, RequestAuthenticator authenticator, CachePolicy cachePolicy, int i) {
        if ((i & 4) != 0) {
            list = new ArrayList<>();
        }
        if ((i & 8) != 0) {
            authenticator = null;
        }
        if ((i & 16) != 0) {
            cachePolicy = CachePolicy.NO_CACHE;
        }
        // Checked after the mask defaults are applied, so a null list or policy is only rejected
        // when its bit is clear.
        Preconditions3.checkNotNullParameter(list, "interceptors");
        Preconditions3.checkNotNullParameter(cachePolicy, "cachePolicy");
        RestAdapter.Builder adapterBuilder = new RestAdapter.Builder();
        adapterBuilder.baseUrl(baseUrl);
        // Interceptors are added from a copy, so later changes to the caller's list do not affect
        // this client.
        ArrayList<Interceptor> interceptorsCopy = CollectionsUtil.toMutableList(list);
        HttpClient.Builder clientBuilder;
        try {
            clientBuilder = new HttpClient.Builder();
            for (Interceptor item : interceptorsCopy) {
                clientBuilder.addInterceptor(item);
            }
            if (authenticator != null) {
                clientBuilder.authenticator = authenticator;
            }
            // Only CACHE gets a disk cache under the app cache directory; any other policy builds
            // the client without one.
            if (cachePolicy == CachePolicy.CACHE) {
                File cacheDir = networkRequestExecutor.context.getCacheDir();
                Preconditions3.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
                clientBuilder.cache = new okhttp3.b(cacheDir);
            }
            // These three are added after the caller's interceptors, so they run after them in the
            // chain.
            clientBuilder.addInterceptor(RequestHeadersInterceptor.INSTANCE);
            clientBuilder.addInterceptor(ResponseInterceptor.INSTANCE);
            clientBuilder.addInterceptor(LoggingInterceptor.INSTANCE);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        LazyValue config = networkRequestExecutor.configLazy;
        try {
            // Connect, read and write timeouts all use the same global value in seconds;
            // checkDuration validates it before it is set.
            clientBuilder.connectTimeout = HttpUtil.checkDuration("timeout", ((InCodeConfigurationContract) config.getValue()).getInCodeGeneralSettings().getGlobalRequestTimeOut(), TimeUnit.SECONDS);
            clientBuilder.readTimeout = HttpUtil.checkDuration("timeout", ((InCodeConfigurationContract) config.getValue()).getInCodeGeneralSettings().getGlobalRequestTimeOut(), TimeUnit.SECONDS);
            clientBuilder.writeTimeout = HttpUtil.checkDuration("timeout", ((InCodeConfigurationContract) config.getValue()).getInCodeGeneralSettings().getGlobalRequestTimeOut(), TimeUnit.SECONDS);
            adapterBuilder.client = new HttpClient(clientBuilder);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The scalar converter is registered before the JSON one, so plain string and primitive
        // bodies are handled first.
        adapterBuilder.converterFactories.add(new ScalarConverterFactory());
        GsonBuilder jsonBuilder = new GsonBuilder();
        // Booleans, doubles and dates are deserialized from string values in the JSON.
        jsonBuilder.registerTypeAdapter(Boolean.TYPE, StringToBooleanDeserializer.INSTANCE);
        jsonBuilder.registerTypeAdapter(Double.TYPE, StringToDoubleDeserializer.INSTANCE);
        jsonBuilder.registerTypeAdapter(Date.class, StringToDateDeserializer.INSTANCE);
        Gson gson = jsonBuilder.create();
        adapterBuilder.converterFactories.add(new JsonConverterFactory(gson));
        return adapterBuilder.build().create(cls);
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
