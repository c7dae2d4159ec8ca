package app.event;

/**
 * Progress of the update download (percent), posted to the upgrade dialog.
 */
public class DownloadEvent {
    private boolean downloading;
    private int progress;

    public boolean isDownloading() {
        return downloading;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
