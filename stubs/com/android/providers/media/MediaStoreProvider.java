package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the device's media store (the provider behind android.provider.MediaStore,
 * authority "media"), which a Robolectric host does not have. It keeps one in-memory SQLite
 * table of rows that point at real files, and answers the queries the app makes:
 * content://media/external/{images,video,audio}/media[/id] and content://media/external/file,
 * with the caller's projection, selection, arguments and sort order; update and delete work on
 * the same rows. Nothing scans the disk: a test or start runner registers the provider, e.g.
 * {@code Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStoreProvider.AUTHORITY)},
 * and then adds the files it made with {@link #add(File)} (images, and videos or songs of
 * unknown length) or {@link #add(File, long)} (videos and songs with their duration in ms).
 * The kind of row follows the file's extension; the bucket (album) is the file's folder.
 */
public class MediaStoreProvider extends ContentProvider {
    public static final String AUTHORITY = "media";

    /** The provider created last; the static add methods fill its table. */
    private static MediaStoreProvider current;

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        if (current != null) {
            current.db.close();
        }
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT,"
                + " _display_name TEXT, title TEXT, _size INTEGER, mime_type TEXT, media_type INTEGER,"
                + " bucket_id TEXT, bucket_display_name TEXT, datetaken INTEGER, date_added INTEGER,"
                + " date_modified INTEGER, duration INTEGER, is_music INTEGER, album TEXT,"
                + " is_pending INTEGER DEFAULT 0)");
        current = this;
        return true;
    }

    public static Uri add(File file) {
        return add(file, 0);
    }

    public static Uri add(File file, long durationMs) {
        String name = file.getName();
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        int type;
        String mime;
        switch (ext) {
            case "jpg": case "jpeg": type = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE; mime = "image/jpeg"; break;
            case "png": type = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE; mime = "image/png"; break;
            case "gif": type = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE; mime = "image/gif"; break;
            case "mp3": type = MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO; mime = "audio/mpeg"; break;
            case "mp4": type = MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO; mime = "video/mp4"; break;
            default: throw new IllegalArgumentException("not a photo, video or song: " + file);
        }
        File folder = file.getAbsoluteFile().getParentFile();
        ContentValues v = new ContentValues();
        v.put("_data", file.getAbsolutePath());
        v.put("_display_name", name);
        v.put("title", name.substring(0, name.lastIndexOf('.')));
        v.put("_size", file.length());
        v.put("mime_type", mime);
        v.put("media_type", type);
        v.put("bucket_id", String.valueOf(folder.getAbsolutePath().toLowerCase(Locale.ROOT).hashCode()));
        v.put("bucket_display_name", folder.getName());
        v.put("datetaken", file.lastModified());
        v.put("date_added", file.lastModified() / 1000);
        v.put("date_modified", file.lastModified() / 1000);
        v.put("duration", durationMs);
        v.put("is_music", type == MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO ? 1 : 0);
        v.put("album", folder.getName());
        long id = current.db.insert("files", null, v);
        return ContentUris.withAppendedId(contentUri(type), id);
    }

    private static Uri contentUri(int type) {
        if (type == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE) return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        if (type == MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO) return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    /**
     * The caller's selection narrowed to the kind the uri names (…/images/…, …/video/…,
     * …/audio/…; …/file is every kind) and, for an item uri, to its id.
     */
    private static String where(Uri uri, String selection) {
        List<String> seg = uri.getPathSegments();
        String kind = seg.size() > 1 ? seg.get(1) : "";
        String w = selection;
        if (kind.equals("images")) w = DatabaseUtils.concatenateWhere(w, "media_type=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        else if (kind.equals("audio")) w = DatabaseUtils.concatenateWhere(w, "media_type=" + MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO);
        else if (kind.equals("video")) w = DatabaseUtils.concatenateWhere(w, "media_type=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
        else if (!kind.equals("file")) throw new IllegalArgumentException("unknown media uri " + uri);
        String last = uri.getLastPathSegment();
        if (last != null && last.matches("\\d+")) w = DatabaseUtils.concatenateWhere(w, "_id=" + last);
        return w;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query("files", projection, where(uri, selection), selectionArgs, null, null, sortOrder);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update("files", values, where(uri, selection), selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete("files", where(uri, selection), selectionArgs);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("add files with MediaStoreProvider.add");
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
