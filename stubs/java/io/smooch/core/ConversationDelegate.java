/* Stand-in for the Smooch chat SDK (not served by any registry): not the real library; written from the app's calls. */
package io.smooch.core;

import java.util.List;

/**
 * Told about everything that happens to the conversation. Calls arrive on the main thread.
 */
public interface ConversationDelegate {

    void onMessagesReceived(Conversation conversation, List<Message> messages);

    void onInitializationStatusChanged(InitializationStatus status);

    void onLoginComplete(LoginResult result);

    void onLogoutComplete(LogoutResult result);

    void onPaymentProcessed(MessageAction messageAction, PaymentStatus status);

    void onMessageSent(Message message, MessageUploadStatus status);

    boolean shouldTriggerAction(MessageAction messageAction);

    void onConversationEventReceived(ConversationEvent conversationEvent);

    void onSmoochShown();

    void onSmoochHidden();

    void onSmoochConnectionStatusChanged(SmoochConnectionStatus status);

    void onUnreadCountChanged(Conversation conversation, int count);

    void onCardSummaryLoaded(CardSummary cardSummary);

    void onMessagesReset(Conversation conversation, List<Message> messages);

    void onConversationsListUpdated(List<Conversation> conversations);
}
