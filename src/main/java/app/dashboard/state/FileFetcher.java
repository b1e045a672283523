package app.dashboard.state;

import android.webkit.MimeTypeMap;

import app.bitmap.ImageLoader;
import app.imageload.MapperOptions;

import fileio.FileSystem;
import fileio.Path;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.io.FilesKt;

import source.DataSource;
import source.FileSource;

public final class FileFetcher implements Fetcher {

    public final File file;

    public FileFetcher(File file) {
        this.file = file;
    }

    @Override
    public Object fetch(Continuation<? super FetchResult> continuation) {
        return new DashboardKey(
                new FileSource(Path.Companion.get(Path.Companion, file, false, 1), FileSystem.SYSTEM, null, null, null),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(FilesKt.getExtension(file)),
                DataSource.DISK
        );
    }

    public static final class Factory implements Fetcher.Factory<File> {

        @Override
        public Fetcher create(File data, MapperOptions options, ImageLoader emitter) {
            // Options and loader are ignored, since only the file is needed.
            return new FileFetcher(data);
        }

    }

}
