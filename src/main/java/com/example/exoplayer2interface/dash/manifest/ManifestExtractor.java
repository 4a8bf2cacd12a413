/*
 * Downloads and parses a DASH manifest as soon as it is constructed, acting as the listener of its
 * own ManifestDownloader. When parsing succeeds it picks the video and audio representations that
 * best match the RequestedCharacteristics, collects their initialization and segment URLs into two
 * lists, and writes each choice to a small binary file under filePath. Video segment URLs go to
 * the big list and all other URLs to the small list. The outer listener gets onDownloadComplete
 * only after both selections succeed and both file writes have been attempted; a failing step
 * reports onDownloadFailed instead.
 */
package com.example.exoplayer2interface.dash.manifest;

import android.util.Log;

import com.example.exoplayer2interface.DownloadStatusInterface;
import com.example.exoplayer2interface.RequestedCharacteristics;
import com.google.android.exoplayer2.source.dash.DashSegmentIndex;
import com.google.android.exoplayer2.source.dash.manifest.AudioRepresentation;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.source.dash.manifest.RangedUri;
import com.google.android.exoplayer2.source.dash.manifest.Representation;
import com.google.android.exoplayer2.source.dash.manifest.VideoRepresentation;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Vector;

public class ManifestExtractor implements DownloadStatusInterface {

    private DownloadStatusInterface downloadStatusInterface;
    private String filePath;
    /**
     * Both lists are filled inside onDownloadComplete, so the getters return empty lists until it
     * has run; the getters hand out these same Vector instances.
     */
    private List<String> smallFilesToDownload;
    private List<String> bigFilesToDownload;
    private ManifestDownloader downloader;
    private RequestedCharacteristics requestedCharacteristics;

    /**
     * filePath is used as a plain prefix, so it needs a trailing separator to name a folder: "/d/"
     * gives "/d/VideoRepresentation".
     */
    public ManifestExtractor(DownloadStatusInterface downloadStatusInterface, String videoURL, String fileName, String filePath, RequestedCharacteristics requestedCharacteristics) {
        this.downloadStatusInterface = downloadStatusInterface;
        this.filePath = filePath;
        this.requestedCharacteristics = requestedCharacteristics;
        smallFilesToDownload = new Vector<>();
        bigFilesToDownload = new Vector<>();
        // Passing this as the listener routes the manifest result back into onDownloadComplete or
        // onDownloadFailed below.
        downloader = new ManifestDownloader(this, videoURL);
        downloader.DownloadFile(fileName);
    }

    @Override
    public void onDownloadFailed() {
        this.downloadStatusInterface.onDownloadFailed();
    }

    /**
     * Overwrites filePath + "AudioRepresentation" with big-endian ints p, a, r, bitrate,
     * channelCount and sampleRate, then the language via writeUTF; with language "en" that is 24 +
     * 2 + 2 = 28 bytes. If the file cannot be opened even after creating parent folders, this is
     * only logged, and a write error is ignored.
     */
    private void writeOfflineAudioFile(AudioRepresentation audioRepresentation)
    {
        String fileName = this.filePath + "AudioRepresentation";
        DataOutputStream dataOutputStream;
        try {
            dataOutputStream = new DataOutputStream(new FileOutputStream(fileName, false));
        } catch (FileNotFoundException exception) {
            Log.e("DEBUG",  "FileNotFoundException - Try to create " + fileName);
            File file = new File(fileName);
            file.getParentFile().mkdirs();
            try {
                dataOutputStream = new DataOutputStream(new FileOutputStream(fileName, false));
            } catch (FileNotFoundException exception1) {
                Log.e("DEBUG",  "FileNotFoundException - Trying to create" + fileName);
                return;
            }
        }
        try {
            // p, a and r are the period, adaptation set and representation indices, as used to
            // look up the representation in onDownloadComplete.
            dataOutputStream.writeInt(audioRepresentation.p);
            dataOutputStream.writeInt(audioRepresentation.a);
            dataOutputStream.writeInt(audioRepresentation.r);

            dataOutputStream.writeInt(audioRepresentation.bitrate);
            dataOutputStream.writeInt(audioRepresentation.channelCount);
            dataOutputStream.writeInt(audioRepresentation.sampleRate);
            // A missing language is written as "", since writeUTF throws on null.
            dataOutputStream.writeUTF(audioRepresentation.language != null ? audioRepresentation.language : "");
            dataOutputStream.close();
        } catch (IOException ignored) {

        }
    }

    /**
     * Same layout as the audio file, with width and height in the places of channelCount and
     * sampleRate; failures are handled the same way.
     */
    private void writeOfflineVideoFile(VideoRepresentation videoRepresentation)
    {
        String fileName = this.filePath + "VideoRepresentation";
        DataOutputStream dataOutputStream;
        try {
            dataOutputStream = new DataOutputStream(new FileOutputStream(fileName, false));
        } catch (FileNotFoundException exception) {
            Log.e("DEBUG",  "FileNotFoundException - Try to create " + fileName);
            File file = new File(fileName);
            file.getParentFile().mkdirs();
            try {
                dataOutputStream = new DataOutputStream(new FileOutputStream(fileName, false));
            } catch (FileNotFoundException exception1) {
                Log.e("DEBUG",  "FileNotFoundException - Trying to create" + fileName);
                return;
            }
        }
        try {
            dataOutputStream.writeInt(videoRepresentation.p);
            dataOutputStream.writeInt(videoRepresentation.a);
            dataOutputStream.writeInt(videoRepresentation.r);

            dataOutputStream.writeInt(videoRepresentation.bitrate);
            dataOutputStream.writeInt(videoRepresentation.width);
            dataOutputStream.writeInt(videoRepresentation.height);
            dataOutputStream.writeUTF(videoRepresentation.language != null ? videoRepresentation.language : "");
            dataOutputStream.close();
        } catch (IOException ignored) {

        }
    }

    public List<String> getBigFilesToDownload() {
        return bigFilesToDownload;
    }

    public List<String> getSmallFilesToDownload() {
        return smallFilesToDownload;
    }

    @Override
    public void onDownloadComplete() {
        // Null here means parsing failed, which is reported as a failure.
        DashManifest dashManifest = this.downloader.GetDashManifest();
        if(dashManifest == null)
            this.downloadStatusInterface.onDownloadFailed();
        else {
            // A null result reports failure and stops before any URL is collected.
            VideoRepresentation videoRepresentation = VideoRepresentation.findBestRepresentation(dashManifest, this.requestedCharacteristics.videoBitrate,
                    this.requestedCharacteristics.width, this.requestedCharacteristics.height, this.requestedCharacteristics.videoLanguages);

            if (videoRepresentation == null)
                this.downloadStatusInterface.onDownloadFailed();
            else
            {
                // The indices p, a and r locate the chosen Representation inside the manifest.
                Representation representation = dashManifest.getPeriod(videoRepresentation.p).
                        adaptationSets.get(videoRepresentation.a).representations.get(videoRepresentation.r);

                //Get Init file url
                RangedUri init = representation.getInitializationUri();
                if(init != null)
                    this.smallFilesToDownload.add(init.toString());
                //Get segments url
                DashSegmentIndex index = representation.getIndex();
                if(index != null)
                {
                    // Example: first segment 1 and last segment 3 add three URLs, for segments 1,
                    // 2 and 3.
                    int lastSegmentNumber = index.getLastSegmentNum(dashManifest.getPeriodDurationUs(videoRepresentation.p));
                    int segmentNum = index.getFirstSegmentNum();
                    // Runs through lastSegmentNumber inclusive; an unbounded index lists no
                    // segments.
                    while(segmentNum <= lastSegmentNumber)
                    {
                        RangedUri segmentUri = index.getSegmentUrl(segmentNum);
                        if(segmentUri != null)
                            this.bigFilesToDownload.add(segmentUri.toString());
                        segmentNum = segmentNum +1;
                    }
                }

                // Checked after the segment loop, so a representation without an initialization
                // URI still leaves its segment URLs in bigFilesToDownload when failure is
                // reported, and audio is not examined.
                if(representation.getInitializationUri() == null ) {
                    this.downloadStatusInterface.onDownloadFailed();
                }
                else
                {
                    // Written before audio selection, so a later audio failure still leaves this
                    // file on disk.
                    writeOfflineVideoFile(videoRepresentation);

                    AudioRepresentation audioRepresentation =  AudioRepresentation.findBestRepresentation(dashManifest, this.requestedCharacteristics.audioBitrate,
                            this.requestedCharacteristics.sampleRate, this.requestedCharacteristics.channelCount, this.requestedCharacteristics.audioLanguages);

                    if (audioRepresentation == null)
                        this.downloadStatusInterface.onDownloadFailed();
                    else
                    {
                        Representation audio = dashManifest.getPeriod(audioRepresentation.p).
                                adaptationSets.get(audioRepresentation.a).representations.get(audioRepresentation.r);

                        //Get Init file url
                        RangedUri audioInit = audio.getInitializationUri();
                        if(audioInit != null)
                            this.smallFilesToDownload.add(audioInit.toString());
                        //Get segments url
                        DashSegmentIndex audioIndex = audio.getIndex();
                        // Unlike video, audio segment URLs are added to the small list.
                        if(audioIndex != null) {
                            int audioLastSegmentNumber = audioIndex.getLastSegmentNum(dashManifest.getPeriodDurationUs(audioRepresentation.p));
                            int audioSegmentNum = audioIndex.getFirstSegmentNum();
                            while(audioSegmentNum <= audioLastSegmentNumber)
                            {
                                RangedUri segmentUri = audioIndex.getSegmentUrl(audioSegmentNum);
                                if(segmentUri != null)
                                    this.smallFilesToDownload.add(segmentUri.toString());
                                audioSegmentNum = audioSegmentNum +1;
                            }
                        }

                        if(audio.getInitializationUri() == null ) {
                            this.downloadStatusInterface.onDownloadFailed();
                        }
                        else
                        {
                            writeOfflineAudioFile(audioRepresentation);
                            // Reached only when both representations have initialization URIs;
                            // errors while writing the two files do not prevent this call.
                            this.downloadStatusInterface.onDownloadComplete();
                        }
                    }
                }
            }
        }
    }

    /**
     * Manifest progress events are not passed on to the outer listener; the next three callbacks
     * do the same.
     */
    @Override
    public void onBytesDownloadedUpdate(int progress) {

    }

    @Override
    public void onSetNumFiles(int size) {

    }

    @Override
    public  void onFilesDownloadedUpdate(int progress) {

    }

    @Override
    public void onSetFileSize(int size) {

    }
}
