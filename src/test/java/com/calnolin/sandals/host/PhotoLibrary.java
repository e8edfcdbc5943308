package com.calnolin.sandals.host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * The device's photo library, which a Robolectric run lacks: a content provider that holds one
 * picture file, as the gallery app's provider would after the user picked it (ACTION_PICK answers
 * with its uri). It answers the name query and opens the file for reading.
 */
public class PhotoLibrary extends ContentProvider {
    private static final String AUTHORITY = "photo.library.host";
    private static File picture;

    /** Puts the file into the library and gives the uri a picker would hand back for it. */
    public static Uri holding(File file) {
        picture = file;
        Robolectric.setupContentProvider(PhotoLibrary.class, AUTHORITY);
        return Uri.parse("content://" + AUTHORITY + "/images/" + file.getName());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        cursor.addRow(new Object[]{picture.getName(), picture.length()});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
