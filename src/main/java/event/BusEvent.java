package event;

/**
 * An event on the app's bus: a code, an optional text content and an optional data object.
 */
public class BusEvent {
    private final int code;
    private final String content;
    private final Object data;
    private boolean consumed;

    public BusEvent(int code) {
        this(code, null, null);
    }

    public BusEvent(int code, String content) {
        this(code, content, content);
    }

    public BusEvent(int code, String content, Object data) {
        this.code = code;
        this.content = content;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public int getType() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public Object getData() {
        return data;
    }

    public void consume() {
        consumed = true;
    }

    public boolean isConsumed() {
        return consumed;
    }
}
