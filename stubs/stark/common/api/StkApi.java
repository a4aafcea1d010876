/*
 * Stand-in for the maker's SDK resource API (not served by any registry): an HTTP GET off the main
 * thread, its JSON answer handed to the callback on the main thread. The system property
 * stk.api.host replaces the code's host https://api.example (the README points it at the stand-in
 * StkResourceServer on this machine).
 */
package stark.common.api;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.RxUtil;
import stark.common.bean.StkResourceBean;

public class StkApi {

    public static final String HOST = "https://api.example";

    /** The JSON answer: code 0 with the data, or an error code with its message. */
    static class Answer {
        int code;
        String msg;
        List<StkResourceBean> data;
    }

    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        return params;
    }

    public static void getTagResourceList(String url, Map<String, Object> params,
                                          ResultCallback<List<StkResourceBean>> callback) {
        RxUtil.create(new RxUtil.Callback<Answer>() {
            @Override
            public void doBackground(ObservableEmitter<Answer> emitter) {
                emitter.onNext(get(url, params));
            }

            @Override
            public void accept(Answer answer) {
                boolean success = answer.code == 0;
                callback.onResult(success, answer.msg, success ? answer.data : null);
            }
        });
    }

    static Answer get(String url, Map<String, Object> params) {
        String host = System.getProperty("stk.api.host");
        if (host != null && url.startsWith(HOST)) {
            url = host + url.substring(HOST.length());
        }
        StringBuilder query = new StringBuilder(url);
        char separator = '?';
        for (Map.Entry<String, Object> param : params.entrySet()) {
            query.append(separator).append(URLEncoder.encode(param.getKey(), StandardCharsets.UTF_8))
                    .append('=').append(URLEncoder.encode(String.valueOf(param.getValue()), StandardCharsets.UTF_8));
            separator = '&';
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(query.toString()).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            InputStream body = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            try (InputStream in = body) {
                Answer answer = new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), Answer.class);
                if (answer != null) {
                    return answer;
                }
            }
            throw new IOException("empty answer from " + url);
        } catch (IOException | RuntimeException e) {
            Answer failure = new Answer();
            failure.code = -1;
            failure.msg = e.toString();
            return failure;
        }
    }
}
