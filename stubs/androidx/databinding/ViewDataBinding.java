// Stands in for the androidx data-binding runtime, which no registry serves.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Base of the *BindingImpl classes. A subclass finds its views with mapBindings, marks what changed in its own
 * dirty flags and calls requestRebind(); the rebind runs later on the main thread (or at once through
 * executePendingBindings()) and calls executeBindings(). Observable fields and LiveData are watched per local
 * field slot: a change calls onFieldChange(slot, source, fieldId) and rebinds when it returns true.
 */
public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    // The binding of each bound root, for DataBindingUtil.bind(View) (the real runtime keeps it in a view tag,
    // which needs a resource id). Weak both ways; the root keeps its binding alive through a RootHolder.
    private static final WeakHashMap<View, WeakReference<ViewDataBinding>> sBindings = new WeakHashMap<>();

    private final View mRoot;
    private final LocalField[] mLocalFields;
    private boolean mPendingRebind;
    private boolean mExecuting;
    private boolean mRegistering;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * The real runtime holds this rebind back while the root is detached from its window and runs
     * it when the root is attached again; this runnable binds a detached root at once, and
     * RootHolder's attach callback does nothing.
     */
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };
    private LifecycleOwner mLifecycleOwner;
    private OnStartObserver mOnStartObserver;

    /** bindingComponent is not used: no binding adapter here needs one. */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLocalFields = new LocalField[localFieldCount];
    }

    /** Every Impl passes null here (no layout binds an <include>), so mapBindings ignores it. */
    public static class IncludedLayouts {
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, @Nullable Object value);

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    @NonNull
    @Override
    public View getRoot() {
        return mRoot;
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * LiveData fields are observed with this owner (none are observed without one), and rebinds wait until
     * it is at least STARTED.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        if (owner == mLifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartObserver);
        }
        mLifecycleOwner = owner;
        for (LocalField field : mLocalFields) {
            if (field != null && field.target instanceof LiveData) {
                field.detach();
                field.attach(owner);
            }
        }
        if (owner != null) {
            if (mOnStartObserver == null) {
                mOnStartObserver = new OnStartObserver(this);
            }
            // An owner that has already started replays ON_START here, which binds at once.
            owner.getLifecycle().addObserver(mOnStartObserver);
        }
    }

    /** Runs the pending bindings now, on the calling thread. */
    public void executePendingBindings() {
        if (mExecuting) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        // The real runtime first runs the OnRebindCallback hooks, which may halt the rebind, and
        // notifies them afterwards; this stub has no such callbacks and goes straight to
        // executeBindings().
        mExecuting = true;
        try {
            executeBindings();
        } finally {
            mExecuting = false;
        }
    }

    /** Schedules executePendingBindings() on the main looper; with an owner not yet started, its ON_START does. */
    protected void requestRebind() {
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // On current API levels the real runtime posts a Choreographer frame callback here; this
        // stub posts to a main-looper Handler instead.
        mHandler.post(mRebindRunnable);
    }

    protected void setRootTag(View view) {
        view.addOnAttachStateChangeListener(new RootHolder(this));
        sBindings.put(view, new WeakReference<>(this));
    }

    static ViewDataBinding getBinding(View root) {
        WeakReference<ViewDataBinding> binding = sBindings.get(root);
        return binding == null ? null : binding.get();
    }

    /** Watches observable in slot localFieldId (null stops watching); true when the slot changed. */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return register(localFieldId, observable);
    }

    protected boolean updateRegistration(int localFieldId, ObservableList<?> observable) {
        return register(localFieldId, observable);
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        return register(localFieldId, observable);
    }

    private boolean register(int localFieldId, Object target) {
        LocalField old = mLocalFields[localFieldId];
        if (old != null && old.target == target) {
            return false;
        }
        if (old != null) {
            old.detach();
            mLocalFields[localFieldId] = null;
        }
        if (target == null) {
            return old != null;
        }
        LocalField field = new LocalField(this, localFieldId, target);
        mLocalFields[localFieldId] = field;
        // A LiveData hands its current value to a new observer at once; the binding reads it itself.
        mRegistering = true;
        try {
            field.attach(mLifecycleOwner);
        } finally {
            mRegistering = false;
        }
        return true;
    }

    private void handleFieldChange(int localFieldId, Object source, int fieldId) {
        if (!mRegistering && onFieldChange(localFieldId, source, fieldId)) {
            requestRebind();
        }
    }

    /**
     * Sorts the views under root into slots: a tag "binding_N" to slot N, the root's tag "layout/<name>_N" to
     * slot N, a view whose id is in viewsWithIds to that slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        int index = -1;
        Object tag = view.getTag();
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith("layout/")) {
                // A root tag starting with "layout/" that has no digits after its last underscore
                // makes parseInt throw NumberFormatException here, while the real runtime checks
                // for digits and leaves such a root unbound.
                index = Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
            } else if (text.startsWith("binding_")) {
                index = Integer.parseInt(text.substring("binding_".length()));
            }
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    /**
     * A bindingComponent that is not a DataBindingComponent fails with ClassCastException in this
     * stub (here and in bind), where the real runtime throws IllegalArgumentException.
     */
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    /**
     * Always calls Context.getColor, which exists only from API 23; the real runtime falls back to
     * Resources.getColor on older releases.
     */
    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    /** One watched slot. It holds the binding weakly, so a long-lived observable does not keep old views. */
    private static final class LocalField extends Observable.OnPropertyChangedCallback implements Observer<Object> {
        final WeakReference<ViewDataBinding> binding;
        final int localFieldId;
        final Object target;
        private final ObservableList.OnListChangedCallback<ObservableList<Object>> listCallback =
                new ObservableList.OnListChangedCallback<ObservableList<Object>>() {
                    @Override
                    public void onChanged(ObservableList<Object> sender) {
                        changed(0);
                    }

                    @Override
                    public void onItemRangeChanged(ObservableList<Object> sender, int start, int count) {
                        changed(0);
                    }

                    @Override
                    public void onItemRangeInserted(ObservableList<Object> sender, int start, int count) {
                        changed(0);
                    }

                    @Override
                    public void onItemRangeMoved(ObservableList<Object> sender, int from, int to, int count) {
                        changed(0);
                    }

                    @Override
                    public void onItemRangeRemoved(ObservableList<Object> sender, int start, int count) {
                        changed(0);
                    }
                };

        LocalField(ViewDataBinding binding, int localFieldId, Object target) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.target = target;
        }

        @SuppressWarnings("unchecked")
        void attach(LifecycleOwner owner) {
            if (target instanceof LiveData) {
                if (owner != null) {
                    ((LiveData<Object>) target).observe(owner, this);
                }
            } else if (target instanceof ObservableList) {
                ((ObservableList<Object>) target).addOnListChangedCallback(listCallback);
            } else {
                ((Observable) target).addOnPropertyChangedCallback(this);
            }
        }

        @SuppressWarnings("unchecked")
        void detach() {
            if (target instanceof LiveData) {
                ((LiveData<Object>) target).removeObserver(this);
            } else if (target instanceof ObservableList) {
                ((ObservableList<Object>) target).removeOnListChangedCallback(listCallback);
            } else {
                ((Observable) target).removeOnPropertyChangedCallback(this);
            }
        }

        private void changed(int fieldId) {
            // The real runtime also drops the listeners of collected bindings from a
            // ReferenceQueue at each rebind; this stub detaches a slot only when its target next
            // reports a change.
            ViewDataBinding owner = binding.get();
            if (owner == null) {
                detach();
            } else {
                owner.handleFieldChange(localFieldId, target, fieldId);
            }
        }

        /**
         * The real runtime ignores a callback whose sender is not the watched target; this stub
         * passes on a change from any sender.
         */
        @Override
        public void onPropertyChanged(Observable sender, int fieldId) {
            changed(fieldId);
        }

        @Override
        public void onChanged(Object value) {
            changed(0);
        }
    }

    /** Held by the root view, so a binding lives as long as its views (observables hold it only weakly). */
    private static final class RootHolder implements View.OnAttachStateChangeListener {
        final ViewDataBinding binding;

        RootHolder(ViewDataBinding binding) {
            this.binding = binding;
        }

        @Override
        public void onViewAttachedToWindow(@NonNull View view) {
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull View view) {
        }
    }

    /** Runs the bindings that waited for the lifecycle owner to start. */
    private static final class OnStartObserver implements LifecycleEventObserver {
        private final WeakReference<ViewDataBinding> binding;

        OnStartObserver(ViewDataBinding binding) {
            this.binding = new WeakReference<>(binding);
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            ViewDataBinding owner = binding.get();
            if (owner == null) {
                source.getLifecycle().removeObserver(this);
            } else if (event == Lifecycle.Event.ON_START) {
                owner.executePendingBindings();
            }
        }
    }
}
