// Stand-in for ixuea's AndroidDownloader (com.ixuea.android.downloader): a single download manager
// that fetches each URL with OkHttp on a background thread into the given file, reporting to the
// listener on the main thread.
package com.ixuea.android.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ixuea.android.downloader.callback.DownloadListener;
import com.ixuea.android.downloader.callback.DownloadManager;
import com.ixuea.android.downloader.domain.DownloadInfo;
import com.ixuea.android.downloader.exception.DownloadException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class DownloadService {
    private static DownloadManager sDownloadManager;

    private DownloadService() {
    }

    /**
     * The context argument is ignored in this stub, while the library builds its manager from it.
     */
    public static synchronized DownloadManager getDownloadManager(Context context) {
        if (sDownloadManager == null) {
            sDownloadManager = new OkHttpDownloadManager();
        }
        return sDownloadManager;
    }

    private static final class OkHttpDownloadManager implements DownloadManager {
        private final OkHttpClient client = new OkHttpClient();
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private final ExecutorService executor = Executors.newFixedThreadPool(2, runnable -> {
            Thread thread = new Thread(runnable, "ixuea-download");
            thread.setDaemon(true);
            return thread;
        });

        @Override
        public void download(DownloadInfo info) {
            if (info == null) {
                return;
            }
            // This stub has no queue, pause or remove, so unlike the library it never sends
            // onWaited, onPaused or onRemoved.
            post(info, listener -> listener.onStart());
            executor.execute(() -> run(info));
        }

        private void run(DownloadInfo info) {
            Request request;
            try {
                request = new Request.Builder().url(info.getUri()).build();
            } catch (RuntimeException e) {
                fail(info, new DownloadException("bad url: " + info.getUri(), e));
                return;
            }
            try (Response response = client.newCall(request).execute()) {
                File file = new File(info.getPath());
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new DownloadException("HTTP " + response.code());
                }
                File parent = file.getParentFile();
                if (parent != null && !parent.exists() && !parent.mkdirs()) {
                    throw new DownloadException("cannot create " + parent);
                }
                long size = body.contentLength();
                long progress = 0;
                long lastReport = 0;
                byte[] buffer = new byte[8192];
                // Each run writes the file from its first byte, while the library can resume a
                // partial download.
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        progress += read;
                        long now = System.nanoTime() / 1_000_000L;
                        if (now - lastReport >= 100) {
                            lastReport = now;
                            long current = progress;
                            post(info, listener -> listener.onDownloading(current, size));
                        }
                    }
                }
                long total = progress;
                post(info, listener -> {
                    listener.onDownloading(total, size < 0 ? total : size);
                    listener.onDownloadSuccess();
                });
            } catch (DownloadException e) {
                fail(info, e);
            } catch (Exception e) {
                fail(info, new DownloadException(String.valueOf(e.getMessage()), e));
            }
        }

        private void fail(DownloadInfo info, DownloadException e) {
            if (info.getPath() != null) {
                new File(info.getPath()).delete();
            }
            post(info, listener -> listener.onDownloadFailed(e));
        }

        private void post(DownloadInfo info, Callback callback) {
            mainHandler.post(() -> {
                DownloadListener listener = info.getDownloadListener();
                if (listener != null) {
                    callback.call(listener);
                }
            });
        }

        private interface Callback {
            void call(DownloadListener listener);
        }
    }
}
