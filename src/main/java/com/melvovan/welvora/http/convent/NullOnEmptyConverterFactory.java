/*
 * A Retrofit converter factory that returns null for a response with a zero-length body instead of
 * passing it to the next converter. Every other body is delegated to the converter that Retrofit
 * finds after this factory. It must therefore be registered ahead of the Gson-based factory it
 * defers to.
 */
package com.melvovan.welvora.http.convent;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class NullOnEmptyConverterFactory extends Converter.Factory {
    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // nextResponseBodyConverter skips this factory and searches only the factories added after
        // it. If none handles the type, Retrofit throws here, when the converter is created.
        final Converter<ResponseBody, ?> delegate = retrofit.nextResponseBodyConverter(this, type, annotations);
        // The wrapper adds only the empty-body check; all real parsing is done by the delegate.
        return new Converter<ResponseBody, Object>() {

            // A length of 0 yields null. An unknown length (-1, as with chunked responses) is not
            // treated as empty and still goes to the delegate.
            @Override
            public Object convert(ResponseBody body) throws IOException {
                // 1. 检查响应体是否为空
                if (body.contentLength() == 0) {
                    // 2. 空响应：返回null，避免Gson解析报错
                    return null;
                }
                // 3. 非空响应：交给原转换器处理（如Gson）
                return delegate.convert(body);
            }

        };
    }
}
