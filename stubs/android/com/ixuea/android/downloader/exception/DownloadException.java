// Stand-in for ixuea's AndroidDownloader (com.ixuea.android.downloader): why a download failed.
package com.ixuea.android.downloader.exception;

public class DownloadException extends Exception {
    public DownloadException(String message) {
        super(message);
    }

    public DownloadException(String message, Throwable cause) {
        super(message, cause);
    }
}
