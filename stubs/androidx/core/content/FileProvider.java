// Stand-in for AndroidX core's FileProvider: getPathStrategy(context, authority) reads the roots of the provider's
// paths xml (the android.support.FILE_PROVIDER_PATHS meta-data) into a SimplePathStrategy; belongsToRoot tells whether
// a canonical path lies inside a root; as a provider it serves the files under them.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class FileProvider extends ContentProvider {
    /** The provider's authority and its configured roots by name. */
    public static final class SimplePathStrategy {
        public final String mAuthority;
        public final HashMap mRoots = new HashMap();

        public SimplePathStrategy(String authority) {
            this.mAuthority = authority;
        }
    }

    private SimplePathStrategy strategy;

    public static SimplePathStrategy getPathStrategy(Context context, String authority) {
        try {
            return parse(context, authority);
        } catch (IOException | XmlPullParserException e) {
            throw new IllegalArgumentException("Unreadable paths of provider " + authority, e);
        }
    }

    private static SimplePathStrategy parse(Context context, String authority) throws IOException, XmlPullParserException {
        PackageManager packageManager = context.getPackageManager();
        ProviderInfo info = packageManager.resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) {
            throw new IllegalArgumentException("No provider with authority " + authority);
        }
        XmlResourceParser in = info.loadXmlMetaData(packageManager, "android.support.FILE_PROVIDER_PATHS");
        if (in == null) {
            throw new IllegalArgumentException("Provider " + authority + " has no android.support.FILE_PROVIDER_PATHS meta-data");
        }
        SimplePathStrategy strategy = new SimplePathStrategy(authority);
        for (int type = in.next(); type != XmlPullParser.END_DOCUMENT; type = in.next()) {
            if (type != XmlPullParser.START_TAG) {
                continue;
            }
            File base = baseDir(context, in.getName());
            String path = in.getAttributeValue(null, "path");
            if (base != null) {
                File root = path == null ? base : new File(base, path);
                strategy.mRoots.put(in.getAttributeValue(null, "name"), root.getCanonicalFile());
            }
        }
        return strategy;
    }

    private static File baseDir(Context context, String tag) {
        switch (tag) {
            case "root-path": return new File("/");
            case "files-path": return context.getFilesDir();
            case "cache-path": return context.getCacheDir();
            case "external-path": return Environment.getExternalStorageDirectory();
            case "external-files-path": return context.getExternalFilesDir(null);
            case "external-cache-path": return context.getExternalCacheDir();
            case "external-media-path": return context.getExternalMediaDirs()[0];
            default: return null;
        }
    }

    /** The file a content Uri of this provider names: the root its first segment names, then the rest of its path. */
    private File file(Uri uri) {
        String path = uri.getEncodedPath();
        int split = path.indexOf('/', 1);
        File root = (File) strategy.mRoots.get(Uri.decode(path.substring(1, split)));
        if (root == null) {
            throw new IllegalArgumentException("No configured root named in " + uri);
        }
        try {
            File file = new File(root, Uri.decode(path.substring(split + 1))).getCanonicalFile();
            if (belongsToRoot(file.getPath(), root.getPath())) {
                return file;
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("No canonical path for " + uri);
        }
        throw new SecurityException("Path outside its configured root: " + uri);
    }

    public static boolean belongsToRoot(String filePath, String rootPath) {
        return filePath.startsWith(rootPath.endsWith("/") ? rootPath : rootPath + "/");
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        super.attachInfo(context, info);
        strategy = getPathStrategy(context, info.authority.split(";")[0]);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = file(uri);
        MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE}, 1);
        cursor.addRow(new Object[] {file.getName(), file.length()});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String name = uri.getLastPathSegment();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1));
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Inserts are not supported");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Updates are not supported");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return file(uri).delete() ? 1 : 0;
    }
}
