// Stand-in for part of the photomovie library (com.hw.photomovie): a photo given as a path/URI or as a bitmap.
package com.hw.photomovie.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

public class SimplePhotoData extends PhotoData {
    private final Context mContext;
    private final String mUri;
    private final Bitmap mGivenBitmap;

    public SimplePhotoData(Context context, String transition, String uri, int type) {
        super(transition, type);
        mContext = context.getApplicationContext();
        mUri = uri;
        mGivenBitmap = null;
    }

    public SimplePhotoData(Context context, String transition, Bitmap bitmap, int type) {
        super(transition, type);
        mContext = context.getApplicationContext();
        mUri = null;
        mGivenBitmap = bitmap;
    }

    public String getUri() {
        return mUri;
    }

    @Override
    protected Bitmap loadBitmap() {
        if (mGivenBitmap != null || mUri == null) {
            return mGivenBitmap;
        }
        if (mUri.startsWith("content:") || mUri.startsWith("file:")) {
            try (InputStream in = mContext.getContentResolver().openInputStream(Uri.parse(mUri))) {
                return BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                return null;
            }
        }
        return BitmapFactory.decodeFile(mUri);
    }
}
