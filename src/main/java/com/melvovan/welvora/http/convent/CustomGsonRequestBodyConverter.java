/*
 * Serializes request objects to JSON with the given Gson TypeAdapter, writing UTF-8 into an
 * in-memory Okio buffer. The buffer's bytes then become a RequestBody labelled application/json
 * with charset UTF-8. The factory supplies the adapter for the declared parameter type.
 */
package com.melvovan.welvora.http.convent;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public class CustomGsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    public final static MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    public final static Charset UTF8_CHARSET = Charset.forName("UTF-8");
    public final Gson gson;
    public final TypeAdapter adapter;

    public CustomGsonRequestBodyConverter(Gson gson, TypeAdapter adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final RequestBody convert(T value) throws IOException {
        // 使用Okio
        Buffer buffer = new Buffer();
        // Declaring UTF-8 on the writer keeps the bytes consistent with the charset named in
        // JSON_MEDIA_TYPE.
        Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF8_CHARSET);
        // newJsonWriter applies the Gson instance's settings, such as null serialization and HTML
        // escaping, to the output.
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing flushes the characters held by OutputStreamWriter into the buffer. Without it,
        // buffer.size() could miss the tail of the JSON and the body would be truncated.
        jsonWriter.close();
        // readByteString drains the whole buffer into an immutable ByteString, which fixes the
        // body's content length.
        return RequestBody.create(JSON_MEDIA_TYPE, buffer.readByteString(buffer.size()));
    }

}
