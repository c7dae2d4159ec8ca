package event;

/**
 * Posted by the voice input: type 1 carries the recognized text (result), type 3 the current
 * input volume.
 */
public class RecognizeEvent {
    private final String result;
    private final int type;
    private final int volume;

    public RecognizeEvent(String result, int type, int volume) {
        this.result = result;
        this.type = type;
        this.volume = volume;
    }

    public String getResult() {
        return result;
    }

    public String getText() {
        return result;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return type;
    }

    public int getVolume() {
        return volume;
    }
}
