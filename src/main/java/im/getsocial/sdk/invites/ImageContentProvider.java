/*
 * Serves read-only file descriptors for files in the directory that
 * DateFormatUtils.getSharedDirectory returns, picking the file by the uri's last path segment, and
 * derives a MIME type from that name's extension. The query, insert, delete and update methods
 * change nothing and return null or 0.
 */
package im.getsocial.sdk.invites;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import im.getsocial.sdk.internal.lifecycle2.DateFormatUtils;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Shares the smart invite's media files (written by DateFormatUtils) with the apps the invite goes
 * to, read-only: content://<authority>/<file name>.
 */
public class ImageContentProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        // No setup happens here, so openFile resolves the shared directory again on each call.
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File directory = DateFormatUtils.getSharedDirectory(getContext());
        File file = new File(directory, uri.getLastPathSegment());
        // A file is served only when its parent equals the shared directory and it is a regular
        // file; a missing file, a subdirectory or a name that resolves to another parent gives
        // FileNotFoundException.
        if (!directory.equals(file.getParentFile()) || !file.isFile()) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        String name = uri.getLastPathSegment();
        // Only the suffix is checked, case-sensitively, so "clip.MP4" or a name with no extension
        // falls through to "image/jpeg".
        if (name.endsWith(".mp4")) {
            return "video/mp4";
        } else if (name.endsWith(".gif")) {
            return "image/gif";
        } else if (name.endsWith(".png")) {
            return "image/png";
        }
        return "image/jpeg";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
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
