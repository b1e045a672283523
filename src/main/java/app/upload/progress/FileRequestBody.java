/*
 * OkHttp request body that streams a file and reports upload progress on the main thread. The
 * constructor casts the listener to PrescriptionUploadFragment to mark the request as uploading,
 * so the listener must be one. writeTo copies the file to the sink in chunks of 2048 bytes. After
 * each chunk it posts a ProgressRunnable carrying the running byte total and the file length. The
 * runnable converts these to a percentage and reports completion at exactly 100, progress below or
 * above it, and failure on a division by zero.
 */
package app.upload.progress;

import android.os.Handler;
import android.os.Looper;

import app.prescription.PrescriptionUploadFragment;

import okio.BufferedSink;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FileRequestBody extends RequestBody {

    public File file;
    public UploadProgressListener listener;
    public long requestId;


    /**
     * Any listener other than a PrescriptionUploadFragment makes the constructor throw
     * ClassCastException.
     */
    public FileRequestBody(long requestId, File file, UploadProgressListener listener) {
        this.requestId = requestId;
        this.file = file;
        this.listener = listener;

        ((PrescriptionUploadFragment) listener).markUploading(requestId);
    }

    @Override
    public MediaType contentType() {
        return MediaType.Companion.get("image/*");
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {

        // The length is read once, before streaming starts, and every posted runnable divides by
        // this value.
        long fileLength = file.length();
        byte[] buffer = new byte[2048];
        FileInputStream in = new FileInputStream(file);
        long uploaded = 0;

        // Progress callbacks are posted to the main looper, whatever thread writeTo is running on.
        Handler handler = new Handler(Looper.getMainLooper());

        try {
            int read;

            // An empty file ends the loop at once, so no runnable is posted and the listener gets
            // neither completion nor failure.
            while ((read = in.read(buffer)) != -1) {
                uploaded += read;
                sink.write(buffer, 0, read);
                // update progress on UI thread
                handler.post(new ProgressRunnable(uploaded, fileLength));
            }
        } finally {
            // The stream is closed even when reading or writing to the sink throws.
            in.close();
        }
    }


    /**
     * The class is an inner class, so each instance reads the enclosing body's listener and
     * requestId.
     */
    public class ProgressRunnable implements Runnable {

        public long uploaded;

        public long fileLength;

        public ProgressRunnable(long uploaded, long fileLength) {
            this.uploaded = uploaded;
            this.fileLength = fileLength;
        }

        @Override
        public void run() {
            try {
                // Integer division truncates. For example, 1500 of 2048 bytes gives 150000 / 2048
                // = 73, and 2047 of 2048 gives 99, so 100 is reached only when uploaded equals
                // fileLength.
                int progress = (int) (uploaded * 100 / fileLength);

                if (progress == 100) {
                    listener.onComplete(requestId);
                } else {
                    listener.onProgress(requestId, progress);
                }
            } catch (ArithmeticException ex) {
                listener.onFailure(requestId);
                ex.printStackTrace();
            }
        }
    }
}
