// Stand-in for AndroidX emoji2's MetadataRepoLoaderCallback plus the TypefaceCompatUtil file helpers.
package androidx.emoji2.text;

import android.content.Context;
import android.content.res.Resources;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class e_2 {
    /** Loading finished with the loaded data. */
    public abstract void a(Object loaded);

    /** Loading failed. */
    public abstract void b(Throwable error);

    public static void g(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** A new temporary file in the cache directory, or null if none can be made. */
    public static File B(Context context) {
        try {
            return File.createTempFile(".font", null, context.getCacheDir());
        } catch (IOException e) {
            return null;
        }
    }

    /** Copies the stream into the file; false on an I/O failure. */
    public static boolean k(File file, InputStream in) {
        OutputStream out = null;
        try {
            out = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            g(out);
        }
    }

    /** Copies a raw resource into the file. */
    public static boolean j(File file, Resources resources, int resourceId) {
        InputStream in = null;
        try {
            in = resources.openRawResource(resourceId);
            return k(file, in);
        } finally {
            g(in);
        }
    }
}
