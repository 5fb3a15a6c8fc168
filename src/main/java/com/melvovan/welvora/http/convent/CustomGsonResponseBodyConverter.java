/*
 * Converts a response into the declared type after checking the server's error envelope. The whole
 * body is first read into a string. A non-empty body must be a JSON object whose integer error
 * field is 0; otherwise an exception is raised. The same text is then decoded by the Gson
 * TypeAdapter, and Gson and I/O failures are rethrown as ApiException. The response body is closed
 * in the finally block of the decoding step.
 */
package com.melvovan.welvora.http.convent;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.ms123.enginesdk.network.exception.ApiException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public class CustomGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final Gson gson;
    public final TypeAdapter adapter;

    public CustomGsonResponseBodyConverter(Gson gson, TypeAdapter adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final T convert(ResponseBody value) throws IOException {
        // 第一步：先拦截所有业务型异常（如 error != 0）
        String content = value.string();
        // An empty string skips the envelope check and goes straight to the adapter.
        if (!TextUtils.isEmpty(content)) {
            try {
                JSONObject jsonObject = new JSONObject(content);
                // getInt throws JSONException when error is absent or not numeric. That exception
                // is wrapped in a RuntimeException, so every non-empty response must carry this
                // field. Example: {"error":0,"data":{}} passes this check.
                int errorCode = jsonObject.getInt("error");
                if (errorCode != 0) {
                    // For {"error":3,"errortip":"x"} this yields an ApiException with code "3" and
                    // message "x". A nonzero error without errortip instead makes getString throw
                    // JSONException.
                    String errorTip = jsonObject.getString("errortip");
                    // 2. 业务错误（如 error != 0）
                    throw new ApiException(errorCode + "", errorTip);
                }
            } catch (JSONException e) {
                // JSON解析失败（content 不是合法 JSON）
                e.getMessage();
                // Malformed JSON, or a top-level value that is not an object, ends up here as an
                // unchecked RuntimeException rather than an ApiException.
                throw new RuntimeException(e);
            }
        }

        try {
            MediaType contentType = value.contentType();
            // The charset comes from the Content-Type header when present, defaulting to UTF-8
            // when the header or its charset parameter is missing.
            Charset charset = (contentType != null) ?
                    contentType.charset(StandardCharsets.UTF_8) :
                    StandardCharsets.UTF_8;
            // The body stream was already consumed by value.string(), so decoding works from the
            // saved content string instead of rereading the response.
            InputStream inputStream = new ByteArrayInputStream(content.getBytes());
            Reader reader = new InputStreamReader(inputStream, charset);
            JsonReader jsonReader = gson.newJsonReader(reader);
            try {
                //使用适配器解析
                return (T) adapter.read(jsonReader);
            } catch (IllegalStateException | JsonSyntaxException e) {
                // 3. Gson解析错误（如JSON格式不匹配）
                e.getMessage();
                // Type mismatches, such as an object where an array was expected, are reported as
                // an ApiException whose code marks a Gson parse error.
                throw new ApiException("Gson解析错误", e.getMessage());
            }
        } catch (IOException e) {
            // 4. IO异常
            throw new ApiException("转换错误-IOException", e.getMessage());
        } finally {
            // Closing in finally releases the response's resources on every path through this try,
            // including both ApiException rethrows.
            value.close();
        }

    }


}
