/*
 * Reads an image from a file on disk. The nested Factory ignores the Options and the loader and
 * builds the fetcher from the File alone. fetch turns the file into an unnormalized okio Path and
 * wraps it as an image source on the system file system. It guesses the MIME type from the file
 * extension and returns a SourceResult marked as coming from disk.
 */
package app.dashboard.state;

import android.webkit.MimeTypeMap;

import coil.ImageLoader;
import coil.request.Options;
import coil.fetch.FetchResult;
import coil.fetch.SourceResult;

import okio.FileSystem;
import okio.Path;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.io.FilesKt;

import coil.decode.DataSource;
import coil.decode.ImageSources;

public final class FileFetcher implements Fetcher {

    public final File file;

    public FileFetcher(File file) {
        this.file = file;
    }

    @Override
    public Object fetch(Continuation<? super FetchResult> continuation) {
        // For photo.png the extension is png, and MimeTypeMap maps it to image/png. An extension
        // that MimeTypeMap does not know gives a null MIME type.
        return new SourceResult(
                ImageSources.create(Path.get(file, false), FileSystem.SYSTEM, null, null, null),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(FilesKt.getExtension(file)),
                DataSource.DISK
        );
    }

    public static final class Factory implements Fetcher.Factory<File> {

        @Override
        public Fetcher create(File data, Options options, ImageLoader emitter) {
            return new FileFetcher(data);
        }

    }

}
