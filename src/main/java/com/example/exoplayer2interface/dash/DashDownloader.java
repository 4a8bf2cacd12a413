package com.example.exoplayer2interface.dash;

import com.example.exoplayer2interface.DownloadStatusInterface;
import com.example.exoplayer2interface.RequestedCharacteristics;
import com.example.exoplayer2interface.dash.chunk.ChunkDownloader;
import com.example.exoplayer2interface.dash.manifest.ManifestExtractor;

import java.util.List;

/**
 * Downloads a DASH stream in stages and acts as the callback for its own manifest and chunk
 * helpers. State: 0 is unused, 1 is fetching the manifest, 2 is saving it, 3 is small files, 4 is
 * big files and 5 is done.
 */
public class DashDownloader implements DownloadStatusInterface {

    private int State = 0;

    private ChunkDownloader chunkDownloader;
    private ManifestExtractor manifestExtractor;

    private List<String> smallFilesToDownload;
    private List<String> bigFilesToDownload;
    private int AudioChunks = 0;
    private int CurrentChunkToDownload;

    private int parallelChunks;

    private boolean updatingDownloadStatus = false;

    private String manifestURL;

    private DownloadStatusInterface downloadStatusInterface;

    public DashDownloader(DownloadStatusInterface d, String mpdURL, String downloadLocation, RequestedCharacteristics requestedCharacteristics) {
        downloadStatusInterface = d;
        String baseURL = mpdURL.substring(0, mpdURL.lastIndexOf("/") + 1);
        manifestURL = mpdURL.substring(mpdURL.lastIndexOf("/") + 1);
        State = 1;
        if (requestedCharacteristics==null){
            // With no preferences given, the highest value of every characteristic is requested.
            requestedCharacteristics= new RequestedCharacteristics(RequestedCharacteristics.VALUE_MAX);
        }
        manifestExtractor = new ManifestExtractor(this, baseURL, manifestURL, downloadLocation, requestedCharacteristics);
        chunkDownloader = new ChunkDownloader(this, baseURL, downloadLocation);
    }

    public void onDownloadFailed() {
        downloadStatusInterface.onDownloadFailed();
    }

    @Override
    public void onDownloadComplete() {
        // Every completed download, of any kind, arrives here. The current State decides what the
        // completion means.
        switch (State) {
            case 0: //Not used yet
                break;
            case 1: //Getting the Manifest
                State = 2;
                smallFilesToDownload = manifestExtractor.getSmallFilesToDownload();
                bigFilesToDownload = manifestExtractor.getBigFilesToDownload();
                if (smallFilesToDownload.size() == 0 && bigFilesToDownload.size() == 0) {
                    State = 5;
                    downloadStatusInterface.onDownloadFailed();
                }
                CurrentChunkToDownload = 0;
                parallelChunks = 0;
                // The manifest itself is saved locally as "manifest.mpd". Its completion moves the
                // state machine from 2 to 3.
                chunkDownloader.DownloadFile(manifestURL, "manifest.mpd");
                break;
            case 2: //Downloading the AudioChunks
                State = 3;
                // Progress is forwarded only from here on, so manifest traffic is never reported
                // to the listener.
                updatingDownloadStatus = true;
                downloadStatusInterface.onSetNumFiles(smallFilesToDownload.size() + bigFilesToDownload.size());
                if (smallFilesToDownload.size() > 0) {
                    parallelChunks++;
                    chunkDownloader.DownloadFile(smallFilesToDownload.get(CurrentChunkToDownload++));
                } else {
                    AudioChunks = 0;
                    CurrentChunkToDownload = 0;
                    State = 4;
                    if (bigFilesToDownload.size() > 0) {
                        parallelChunks++;
                        chunkDownloader.DownloadFile(bigFilesToDownload.get(CurrentChunkToDownload++));
                    } else {
                        State = 5;
                        downloadStatusInterface.onDownloadComplete();
                    }
                }
                break;
            case 3:
                // One in-flight download has finished. Then up to 100 small files are kept running
                // at once.
                parallelChunks--;
                final int parallelAudioDownloads = 100;
                while (parallelChunks < parallelAudioDownloads && CurrentChunkToDownload != smallFilesToDownload.size()) {
                    downloadStatusInterface.onFilesDownloadedUpdate(CurrentChunkToDownload);
                    parallelChunks++;
                    chunkDownloader.DownloadFile(smallFilesToDownload.get(CurrentChunkToDownload++));
                }
                // The move to big files waits until every started small file has completed, not
                // just until the last one has been started.
                if (CurrentChunkToDownload == smallFilesToDownload.size() && parallelChunks == 0) {
                    // Saved so that file progress during the big-file stage continues counting
                    // after the small files.
                    AudioChunks = CurrentChunkToDownload;
                    CurrentChunkToDownload = 0;
                    State = 4;
                    if (bigFilesToDownload.size() > 0) {
                        parallelChunks++;
                        chunkDownloader.DownloadFile(bigFilesToDownload.get(CurrentChunkToDownload++));
                    } else {
                        State = 5;
                        downloadStatusInterface.onDownloadComplete();
                    }
                }
                break;
            case 4:
                parallelChunks--;
                // Big files run at most 10 at a time.
                final int parallelVideoDownloads = 10;
                while (parallelChunks < parallelVideoDownloads && CurrentChunkToDownload != bigFilesToDownload.size()) {
                    downloadStatusInterface.onFilesDownloadedUpdate(AudioChunks + CurrentChunkToDownload);
                    parallelChunks++;
                    chunkDownloader.DownloadFile(bigFilesToDownload.get(CurrentChunkToDownload++));
                }
                if (CurrentChunkToDownload == bigFilesToDownload.size() && parallelChunks == 0) {
                    State = 5;
                    downloadStatusInterface.onDownloadComplete();
                }
                break;
            case 5:
                //All downloads are complete and we can exit.
                break;
        }

    }

    /**
     * The file total is reported from onDownloadComplete, so counts coming from the helpers are
     * ignored.
     */
    @Override
    public void onSetNumFiles(int x) {
    }

    @Override
    public void onSetFileSize(int x) {
        if (updatingDownloadStatus)
            downloadStatusInterface.onSetFileSize(x);
    }

    @Override
    public void onBytesDownloadedUpdate(int x) {
        if (updatingDownloadStatus) {
            downloadStatusInterface.onBytesDownloadedUpdate(x);
        }
    }

    @Override
    public void onFilesDownloadedUpdate(int x) {
        if (updatingDownloadStatus)
            downloadStatusInterface.onFilesDownloadedUpdate(x);
    }
}
