package chatui;

/**
 * The chat room's fragment, titled with the conversation's name.
 */
public class ChatFragment extends BaseChatFragment {

    private final String title;

    public ChatFragment() {
        this(null);
    }

    public ChatFragment(String title) {
        this.title = title;
    }

    @Override
    protected String getTitle() {
        return title == null ? "" : title;
    }
}
