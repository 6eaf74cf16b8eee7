// Stand-in for EpMedia's VideoHandle.OnEditorListener (the ffmpeg library is not served).
package VideoHandle;

/** Told how an EpEditor job ended. */
public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
