package com.example.exoplayer2interface;

/**
 * Progress callbacks for a download; the int arguments carry counts or sizes as reported by the
 * downloader.
 */
public interface DownloadStatusInterface {
    public void onDownloadFailed();
    public void onDownloadComplete();
    public void onSetNumFiles(int x);
    public void onSetFileSize(int x);
    public void onBytesDownloadedUpdate(int x);
    public void onFilesDownloadedUpdate(int x);
}
