/*
 * A Retrofit converter factory that serves both request and response bodies with one shared Gson
 * instance. For each declared type it fetches Gson's TypeAdapter and wraps it in the custom
 * request or response converter. The response converter adds checks on the server's error field
 * before decoding. Annotations and the Retrofit instance are passed in but not consulted.
 */
package com.melvovan.welvora.http.convent;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class CustomGsonConverterFactory extends Converter.Factory {
    /**
     * The static factory rejects a null Gson up front. The public constructor below performs no
     * such check, so a null passed there surfaces only when a converter is requested.
     */
    public static CustomGsonConverterFactory create(Gson gson) {
        if (gson == null) throw new NullPointerException("gson == null");
        return new CustomGsonConverterFactory(gson);
    }

    public final Gson gson;

    public CustomGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // TypeToken.get(type) keeps generic information, so a type such as List<Item> gets an
        // adapter for its element type too.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new CustomGsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        // The same Gson instance backs both directions, so a registered custom adapter affects
        // serialization and parsing alike.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new CustomGsonResponseBodyConverter<>(gson, adapter);
    }
}
