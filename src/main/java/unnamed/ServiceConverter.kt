package unnamed

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type

/**
 * The loyalty (Epsilon) service's converters (ApiServiceDefinition's list): a body that the caller
 * already wrote as JSON (a String) goes as it is; answers are read with Gson.
 */
class ServiceConverter : Converter.Factory() {
    private val gson = GsonConverterFactory.create(Gson())

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody>? =
        if (type == String::class.java) {
            Converter<String, RequestBody> { it.toRequestBody("application/json".toMediaType()) }
        } else {
            gson.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
        }

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? =
        gson.responseBodyConverter(type, annotations, retrofit)
}
