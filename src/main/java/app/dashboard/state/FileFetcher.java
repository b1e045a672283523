package app.dashboard.state;

import android.webkit.MimeTypeMap;

import coil.ImageLoader;
import coil.request.Options;

import okio.FileSystem;
import okio.Path;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.io.FilesKt;

import coil.decode.DataSource;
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
        public Fetcher create(File data, Options options, ImageLoader emitter) {
            // Options and loader are ignored, since only the file is needed.
            return new FileFetcher(data);
        }

    }

}
