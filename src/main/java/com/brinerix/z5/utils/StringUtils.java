/*
 * Loads a raw resource fully into memory and decodes it as UTF-8, returning null if the resource
 * is missing or reading fails.
 */
package com.brinerix.z5.utils;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

public class StringUtils {
    @Nullable
    public static String getStringFromRawRes(int resID, Context context) {
        InputStream in = null;
        try {
            //Retrieve an open stream to the application's raw resource with the given id.
            in = context.getResources().openRawResource(resID);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            return null;
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        byte[] buffer = new byte[1024];
        int length;
        try {
            // read returns -1 only at end of stream; each pass copies just the bytes read, so a
            // short final chunk adds no stray bytes.
            while ((length = in.read(buffer)) != -1) {
                stream.write(buffer, 0, length);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs after both a full read and a read error, so the input stream is closed on
            // either path.
            try {
                in.close();
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            // Java requires every platform to support UTF-8, so the catch below does not fire for
            // this charset name.
            return stream.toString("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }
}
