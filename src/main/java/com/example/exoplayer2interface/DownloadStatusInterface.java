package com.example.exoplayer2interface;

/**
 * Progress callbacks for a download; the int arguments carry counts or sizes as reported by the
 * downloader.
 */
public interface DownloadStatusInterface {
    public void onDownloadFailed();
    public void onDownloadComplete();
    public void onSetNumFiles(int numFiles);
    public void onSetFileSize(int fileSize);
    public void onBytesDownloadedUpdate(int bytesDownloaded);
    public void onFilesDownloadedUpdate(int filesDownloaded);
}
