package com.calnolin.sandals.host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device's media store, which a Robolectric run lacks: an app inserts an item, writes its
 * content through the returned uri and clears its pending flag. Each item is a file in the cache.
 */
public class MediaStoreProvider extends ContentProvider {
    private int items;

    /** Puts a media store on the device for the test that calls it. */
    public static void install() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Uri item = Uri.withAppendedPath(uri, String.valueOf(++items));
        File file = new File(getContext().getCacheDir(), "media-" + items);
        // Robolectric's resolver writes an item through the stream registered for its uri.
        shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(item, () -> {
            try {
                return new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
        return item;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 1;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }
}
