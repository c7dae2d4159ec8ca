package app.chat;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the app's custom chat-row presenters: keeps the network subscriptions its rows start
 * (ChatHelper.openEnquiryDetails/openOrderDetails) and acknowledges messages.
 */
public abstract class BaseChatPresenter extends EaseChatRowPresenter {
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    /** Marks the message as read; the subclasses send the read receipt. */
    public void sendAck(EMMessage message) {
    }

    public void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }
}
