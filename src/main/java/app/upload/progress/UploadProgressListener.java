/*
 * Receives upload progress percentages, completion and failure, each tagged with its request id.
 */
package app.upload.progress;

public interface UploadProgressListener {
    void onProgress(long id, int progress);

    void onComplete(long id);

    void onFailure(long id);
}
