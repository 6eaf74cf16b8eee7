package com.pribelio.music.videomaker.editing.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class Convert {
    public static Bitmap uriToBitmap(String uriStr, Context context) {
        Bitmap bitmap = null;
        if (uriStr.startsWith("drawable://")) {
            // A non-numeric id throws NumberFormatException, which is not caught here.
            int drawableId = Integer.parseInt(uriStr.substring("drawable://".length()));
            bitmap = BitmapFactory.decodeResource(context.getResources(), drawableId);
        } else if (uriStr.startsWith("file://")) {
            bitmap = BitmapFactory.decodeFile(uriStr.substring("file://".length()));
        } else if (uriStr.startsWith("http")) {
            InputStream inputStream = null;
            try {
                inputStream = new URL(uriStr).openConnection().getInputStream();
                bitmap = BitmapFactory.decodeStream(inputStream);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closing in finally releases the stream whether decoding succeeded or threw.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            bitmap = BitmapFactory.decodeFile(uriStr);
        }
        return bitmap;
    }
}
