/** Stand-in for hongyang's okhttputils (com.zhy.http.okhttp, not served by any registry): get()/post() request builders
 *  on OkHttp 3 whose callbacks run on the main thread. */
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class OkHttpUtils {
    private static volatile OkHttpUtils instance;
    private final OkHttpClient client;
    private final Handler delivery = new Handler(Looper.getMainLooper());

    private OkHttpUtils(OkHttpClient client) {
        this.client = client != null ? client : new OkHttpClient();
    }

    /** Sets the client every later request uses. */
    public static synchronized OkHttpUtils initClient(OkHttpClient client) {
        // Each call here replaces the shared instance, so a later initClient swaps the client for
        // every later request; okhttputils itself builds its instance only when none exists yet
        // and returns that one, ignoring a client passed afterwards.
        instance = new OkHttpUtils(client);
        return instance;
    }

    public static OkHttpUtils getInstance() {
        if (instance == null) {
            initClient(null);
        }
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    /** Runs r on the main thread. */
    public void runOnMain(Runnable r) {
        delivery.post(r);
    }

    public static Builder get() {
        return new Builder(false);
    }

    public static Builder post() {
        return new Builder(true);
    }

    /** GET: params go into the query; POST: a form, or multipart once a file is added. */
    public static class Builder {
        private final boolean post;
        private String url;
        private final Map<String, String> params = new LinkedHashMap<>();
        private final List<Object[]> files = new ArrayList<>();

        Builder(boolean post) {
            this.post = post;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder addParams(String key, String val) {
            params.put(key, val == null ? "" : val);
            return this;
        }

        public Builder addFile(String name, String filename, File file) {
            files.add(new Object[]{name, filename, file});
            return this;
        }

        public RequestCall build() {
            return new RequestCall(this);
        }

        /** Builds the OkHttp request; throws on a bad url. */
        public Request toRequest() {
            Request.Builder rb = new Request.Builder();
            if (!post) {
                HttpUrl.Builder u = HttpUrl.get(url).newBuilder();
                for (Map.Entry<String, String> e : params.entrySet()) {
                    u.addQueryParameter(e.getKey(), e.getValue());
                }
                return rb.url(u.build()).get().build();
            }
            RequestBody body;
            if (files.isEmpty()) {
                FormBody.Builder f = new FormBody.Builder();
                for (Map.Entry<String, String> e : params.entrySet()) {
                    f.add(e.getKey(), e.getValue());
                }
                body = f.build();
            } else {
                MultipartBody.Builder m = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (Map.Entry<String, String> e : params.entrySet()) {
                    m.addFormDataPart(e.getKey(), e.getValue());
                }
                for (Object[] f : files) {
                    String type = URLConnection.guessContentTypeFromName((String) f[1]);
                    MediaType mt = MediaType.get(type != null ? type : "application/octet-stream");
                    m.addFormDataPart((String) f[0], (String) f[1], RequestBody.create(mt, (File) f[2]));
                }
                body = m.build();
            }
            return rb.url(url).post(body).build();
        }
    }
}
