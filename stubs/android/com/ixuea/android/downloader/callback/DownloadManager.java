// Stand-in for ixuea's AndroidDownloader (com.ixuea.android.downloader): starts downloads.
package com.ixuea.android.downloader.callback;

import com.ixuea.android.downloader.domain.DownloadInfo;

public interface DownloadManager {
    void download(DownloadInfo downloadInfo);
}
