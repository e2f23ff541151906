/*
 * Turns Retrofit body parameters into XML-labelled text and hands each raw reply, together with
 * the endpoint path of the called method, to a WebAPIContext that builds the typed result. On the
 * response side, the @POST or @GET path is read from the method annotations and bound into a
 * ResponseConverter. Every ResponseConverter shares the factory's single context.
 */
package app.client;

import com.meldaza.webapi.WebAPIContext;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.POST;

class ApiConverterFactory extends Converter.Factory {

    private WebAPIContext apiContext = null;

    ApiConverterFactory(WebAPIContext apiContext) {
        this.apiContext = apiContext;
    }

    /**
     * Returns a converter for every type, whatever its annotations. Because of this, converter
     * factories added after this one are never consulted.
     */
    @Override
    public Converter<?, RequestBody> requestBodyConverter(
            Type type,
            Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations,
            Retrofit retrofit
    ) {
        return new RequestConverter<>();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(
            Type type,
            Annotation[] annotations,
            Retrofit retrofit
    ) {
        // The endpoint path from @POST or @GET selects how the response is parsed
        String path = null;
        // Takes the first POST or GET annotation found. The declared return type is ignored, since
        // the context chooses the result from the path alone.
        int len = annotations.length;
        for (int i = 0; i < len; i++) {
            Annotation annotation = annotations[i];
            if (annotation instanceof POST) {
                path = ((POST) annotation).value();
                break;
            }
            if (annotation instanceof GET) {
                path = ((GET) annotation).value();
                break;
            }
        }
        // A method with neither annotation fails as soon as Retrofit asks for its converter,
        // before any reply is read.
        if (path == null) {
            throw new RuntimeException("make sure the http request use POST or GET ");
        } else {
            // Normalizes to one form for the context: "api/x" becomes "/api/x", while "/api/x" is
            // kept unchanged.
            if (!path.startsWith("/")) {
                path = String.format("%s%s", "/", path);
            }
        }

        return new ResponseConverter<>(path);
    }

    private class ResponseConverter<T> implements Converter<ResponseBody, T> {

        private String path = null;

        ResponseConverter(String path) {
            this.path = path;
        }

        @Override
        public T convert(ResponseBody body) throws java.io.IOException {
            // Reads the whole body into memory as a String and lets the context build the object
            // for this path. The result is then cast to T without a check.
            return apiContext.createResponseBody(path, body.string());
        }
    }

    private class RequestConverter<T> implements Converter<T, RequestBody> {
        /**
         * Every request is labelled XML in UTF-8, whatever the value's type. The body is the
         * String.valueOf text of the value.
         */
        private MediaType mediaType = MediaType.parse("application/xml; charset=UTF-8");

        @Override
        public RequestBody convert(T value) {
            return RequestBody.create(mediaType, String.valueOf(value));
        }
    }
}
