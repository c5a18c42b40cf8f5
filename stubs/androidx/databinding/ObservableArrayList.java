// Stands in for the androidx data-binding runtime, which no registry serves.
package androidx.databinding;

import java.util.ArrayList;
import java.util.Collection;

/** An ArrayList that tells its list callbacks which range was inserted, removed or replaced. */
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private static final long serialVersionUID = 1L;
    private static final int CHANGED = 0, INSERTED = 1, REMOVED = 2;

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final CallbackRegistry.NotifierCallback<OnListChangedCallback, ObservableList, int[]> NOTIFIER =
            new CallbackRegistry.NotifierCallback<OnListChangedCallback, ObservableList, int[]>() {
                @Override
                public void onNotifyCallback(OnListChangedCallback callback, ObservableList sender, int kind, int[] range) {
                    if (kind == INSERTED) {
                        callback.onItemRangeInserted(sender, range[0], range[1]);
                    } else if (kind == REMOVED) {
                        callback.onItemRangeRemoved(sender, range[0], range[1]);
                    } else {
                        callback.onItemRangeChanged(sender, range[0], range[1]);
                    }
                }
            };

    @SuppressWarnings("rawtypes")
    private transient CallbackRegistry<OnListChangedCallback, ObservableList, int[]> mListeners;

    @Override
    public synchronized void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        if (mListeners == null) {
            mListeners = new CallbackRegistry<>(NOTIFIER);
        }
        mListeners.add(callback);
    }

    @Override
    public synchronized void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        if (mListeners != null) {
            mListeners.remove(callback);
        }
    }

    @Override
    public boolean add(T item) {
        super.add(item);
        notifyList(INSERTED, size() - 1, 1);
        return true;
    }

    @Override
    public void add(int index, T item) {
        super.add(index, item);
        notifyList(INSERTED, index, 1);
    }

    @Override
    public boolean addAll(Collection<? extends T> items) {
        int start = size();
        boolean added = super.addAll(items);
        if (added) {
            notifyList(INSERTED, start, size() - start);
        }
        return added;
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> items) {
        boolean added = super.addAll(index, items);
        if (added) {
            notifyList(INSERTED, index, items.size());
        }
        return added;
    }

    @Override
    public void clear() {
        int count = size();
        super.clear();
        if (count != 0) {
            notifyList(REMOVED, 0, count);
        }
    }

    @Override
    public T remove(int index) {
        T removed = super.remove(index);
        notifyList(REMOVED, index, 1);
        return removed;
    }

    @Override
    public boolean remove(Object item) {
        int index = indexOf(item);
        if (index < 0) {
            return false;
        }
        remove(index);
        return true;
    }

    @Override
    public T set(int index, T item) {
        T old = super.set(index, item);
        notifyList(CHANGED, index, 1);
        return old;
    }

    /**
     * Only the overridden methods call this. Unlike the library, removeRange is not overridden, so
     * subList(a, b).clear() removes items without notifying listeners.
     */
    private void notifyList(int kind, int start, int count) {
        @SuppressWarnings("rawtypes")
        CallbackRegistry<OnListChangedCallback, ObservableList, int[]> listeners;
        synchronized (this) {
            listeners = mListeners;
        }
        if (listeners != null) {
            listeners.notifyCallbacks(this, kind, new int[] {start, count});
        }
    }
}
