/*
 * Keeps conversations in a concurrent queue ordered by the reverse of ConversationDto's natural
 * ordering. add and addAll append entries and then rebuild the queue from a reverse-ordered
 * TreeSet. remove filters out matching ids in a copy and then refills the queue. getConversations
 * and copy return snapshots that are separate from the queue. The enabled flag defaults to true
 * and is read and written only through isEnabled and setEnabled.
 */
package io.smooch.core.facade;

import io.smooch.core.model.ConversationDto;
import io.smooch.core.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

class ConversationCache {
    private final AtomicBoolean enabled = new AtomicBoolean(true);
    private final ConcurrentLinkedQueue conversations = new ConcurrentLinkedQueue<>();

    static ConversationCache create() {
        return new ConversationCache();
    }

    void add(ConversationDto conversation) {
        conversations.add(conversation);

        // re-sort the queue in descending order
        final TreeSet set = new TreeSet<>(Collections.reverseOrder());
        // The TreeSet needs ConversationDto to be Comparable and keeps one entry per group that
        // compares equal. The entry already cached is iterated before the newly appended one, so
        // the cached entry is the one kept.
        set.addAll(conversations);

        // The queue has no sort operation, so order is restored by clearing it and re-adding the
        // sorted set.
        conversations.clear();
        conversations.addAll(set);
    }

    void clear() {
        conversations.clear();
    }

    void remove(ConversationDto conversationDto) {
        // Works on a copy because the queue is rebuilt afterwards. Every entry with a matching id
        // is dropped, not just the first.
        List items = new ArrayList<>(conversations);
        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            ConversationDto dto = (ConversationDto) iterator.next();
            if (StringUtils.isEqual(dto.getId(), conversationDto.getId())) {
                iterator.remove();
            }
        }

        conversations.clear();
        conversations.addAll(items);
    }

    // returns at most the 10 entries that end at the given limit
    List getConversations(int limit) {
        List items;
        // Example: with 25 cached and a limit of 20, subList(10, 20) returns entries 11 to 20, and
        // a limit of 5 gives subList(0, 5). With fewer entries than the limit, all are returned
        // whatever their count, and an empty queue yields an empty list.
        if (!conversations.isEmpty()) {
            if (conversations.size() >= limit) {
                items = new LinkedList<>(conversations).subList(Math.max(limit - 10, 0), limit);
            } else {
                items = new ArrayList<>(conversations);
            }
        } else {
            items = new ArrayList<>();
        }
        return items;
    }

    void addAll(List items) {
        // A null or empty list is ignored. Otherwise the same sort-and-rebuild as in add runs once
        // for the whole batch.
        if (items != null && !items.isEmpty()) {
            conversations.addAll(items);

            TreeSet set = new TreeSet<>(Collections.reverseOrder());
            set.addAll(conversations);

            conversations.clear();
            conversations.addAll(set);
        }
    }

    void setEnabled(boolean enabled) {
        this.enabled.set(enabled);
    }

    List copy() {
        return new ArrayList<>(conversations);
    }

    boolean isEnabled() {
        return enabled.get();
    }
}
