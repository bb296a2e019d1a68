/**
 * Stand-in for the Aliyun VOD upload SDK's VODUploadClientImpl (not served by any registry). Files are sent one
 * after another, each as one multipart POST (field "file", plus "auth", "title", "desc") to the upload address
 * the app got from its backend (a plain URL). Runs on a background thread; progress (at most once per percent),
 * success and failure reach the callback on the main thread. onUploadStarted is called on the caller's thread
 * just before each file goes out, so the app can set its auth and address there.
 */
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class VODUploadClientImpl {
    private static final OkHttpClient HTTP = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<UploadFileInfo> queue = new ArrayList<>();
    private VODUploadCallback callback;
    private UploadFileInfo current;
    private String auth;
    private String address;
    private Call call;

    public VODUploadClientImpl(Context context) {
    }

    public void init(VODUploadCallback callback) {
        this.callback = callback;
    }

    public void addFile(String filePath, VodInfo vodInfo) {
        queue.add(new UploadFileInfo(filePath, vodInfo));
    }

    /** The real service uploads in parts of this size; this client sends each file in one request. */
    public void setPartSize(long partSize) {
    }

    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
        if (info == current) {
            auth = uploadAuth;
            address = uploadAddress;
        }
    }

    public void start() {
        if (current == null) {
            next();
        }
    }

    /** Cancels the running upload and drops the queue; no further events. */
    public void stop() {
        queue.clear();
        current = null;
        if (call != null) {
            call.cancel();
        }
    }

    /** Sends the current file again with a new auth. */
    public void resumeWithAuth(String uploadAuth) {
        if (current != null) {
            if (call != null) {
                call.cancel();
            }
            auth = uploadAuth;
            upload(current);
        }
    }

    private void next() {
        if (queue.isEmpty()) {
            return;
        }
        current = queue.remove(0);
        auth = null;
        address = null;
        callback.onUploadStarted(current);
        upload(current);
    }

    private void upload(final UploadFileInfo info) {
        File file = new File(info.getFilePath());
        HttpUrl url = address == null ? null : HttpUrl.parse(address);
        if (url == null || !file.isFile()) {
            finish(info, "InvalidArgument", url == null ? "no upload address" : "no such file");
            return;
        }
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), new ProgressBody(info, file));
        VodInfo vod = info.getVodInfo();
        addPart(body, "auth", auth);
        addPart(body, "title", vod == null ? null : vod.getTitle());
        addPart(body, "desc", vod == null ? null : vod.getDesc());
        call = HTTP.newCall(new Request.Builder().url(url).post(body.build()).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (!c.isCanceled()) {
                    finish(info, "NetworkError", e.getMessage());
                }
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                try (Response r = response) {
                    String text = r.body() == null ? "" : r.body().string();
                    finish(info, r.isSuccessful() ? null : "HTTP" + r.code(), text);
                }
            }
        });
    }

    private static void addPart(MultipartBody.Builder body, String name, String value) {
        if (value != null) {
            body.addFormDataPart(name, value);
        }
    }

    /** code null = success. Ignored if the file is no longer the current one (stopped). */
    private void finish(final UploadFileInfo info, final String code, final String message) {
        main.post(() -> {
            if (current != info) {
                return;
            }
            current = null;
            if (code == null) {
                callback.onUploadSucceed(info);
            } else {
                callback.onUploadFailed(info, code, message);
            }
            next();
        });
    }

    /** The file's bytes, reporting progress as they are written. */
    private class ProgressBody extends RequestBody {
        private final UploadFileInfo info;
        private final File file;

        ProgressBody(UploadFileInfo info, File file) {
            this.info = info;
            this.file = file;
        }

        @Override
        public MediaType contentType() {
            return MediaType.parse("application/octet-stream");
        }

        @Override
        public long contentLength() {
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = file.length();
            long done = 0;
            long lastPercent = -1;
            Buffer buffer = new Buffer();
            try (Source source = Okio.source(file)) {
                for (long n; (n = source.read(buffer, 8192)) != -1; ) {
                    sink.write(buffer, n);
                    done += n;
                    long percent = total == 0 ? 100 : done * 100 / total;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        final long uploaded = done;
                        main.post(() -> {
                            if (current == info) {
                                callback.onUploadProgress(info, uploaded, total);
                            }
                        });
                    }
                }
            }
        }
    }
}
