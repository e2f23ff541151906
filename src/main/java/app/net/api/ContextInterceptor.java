/*
 * Retrofit converter factory that sends request and response bodies through a WebAPIContext.
 * Request values go out as UTF-8 text/xml strings. For responses, the path from the endpoint's
 * POST or GET annotation is kept so the context can build each result from that path and the raw
 * body text.
 */
package app.net.api;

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

public class ContextInterceptor extends Converter.Factory {

    private WebAPIContext context = null;

    public ContextInterceptor(WebAPIContext context) {
        this.context = context;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        String url = null;

        // The first POST or GET annotation found wins. For example, @GET("user/info") yields
        // "user/info", which the step below turns into "/user/info".
        for (Annotation annotation : annotations) {
            if (annotation instanceof POST) {
                url = ((POST) annotation).value();

                break;
            } else if (annotation instanceof GET) {
                url = ((GET) annotation).value();

                break;
            }
        }

        // A method with neither annotation gets a RuntimeException here instead of a converter.
        if (url == null) {
            throw new RuntimeException("make sure the http request use POST or GET ");
        }

        // Adds a leading slash if it is missing, so the context always receives paths in one form.
        if (!url.startsWith("/")) {
            url = String.format("%s%s", "/", url);
        }

        return new ResponseBodyConverter<Object>(url);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                     Annotation[] methodAnnotations, Retrofit retrofit) {
        return new RequestBodyConverter<>();
    }

    /**
     * Request body converter
     *
     */
    private class RequestBodyConverter<T> implements Converter<T, RequestBody> {

        private MediaType mediaType = MediaType.parse("text/xml; charset=UTF-8");

        @Override
        public RequestBody convert(T value) {
            // String.valueOf turns a null value into the text "null" rather than failing.
            return RequestBody.create(mediaType, String.valueOf(value));
        }
    }

    /**
     * Response body converter
     *
     */
    private class ResponseBodyConverter<T> implements Converter<ResponseBody, T> {
        private String url = null;

        ResponseBodyConverter(String url) {
            this.url = url;
        }

        @Override
        public T convert(ResponseBody value) throws java.io.IOException {
            // string() reads the whole body and closes its source, so this converter reads each
            // response only once.
            return context.createResponseBody(url, value.string());
        }
    }
}
