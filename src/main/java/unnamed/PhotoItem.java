package unnamed;

/**
 * One photo of the album: its file path, display name and the time it was taken.
 */
public class PhotoItem {
    public String path;
    public String name;
    public long time;

    public PhotoItem(String path, String name, long time) {
        this.path = path;
        this.name = name;
        this.time = time;
    }
}
