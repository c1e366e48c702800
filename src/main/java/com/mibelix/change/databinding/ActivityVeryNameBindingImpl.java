/*
 * Maps the screen's views into slots and watches the included title. Whenever the activity is set
 * or everything is invalidated, it points the click listeners of three views at that activity.
 * setView stores the activity, raises bit 0x2 and schedules a rebind; executeBindings then
 * snapshots and clears the mask under the lock and copies the activity into a local. A single
 * reused OnClickListenerImpl carries the current activity, and a null activity leaves the three
 * views with no listener. The title is always rebound last, through executeBindingsOn.
 */
package com.mibelix.change.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibelix.change.R;
import com.mibelix.change.views.joinus.VeryNameActivity;

/**
 * Routes clicks on the two ID photo slots and the next button to VeryNameActivity.onClickView.
 * Dirty bits: 0x1 means the title changed, 0x2 means the view was set, 0x4 means a full
 * invalidate.
 */
public class ActivityVeryNameBindingImpl extends ActivityVeryNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 slots: 0 is the root, which holds the title include (slot 4); 1, 2, 3 are found by
        // binding tag, the rest by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_mvvm_layout"},
            new int[] {4},
            new int[] {com.mibelix.change.R.layout.base_title_mvvm_layout});
        // Only the two inputs need id lookups, and this binding gives them no listener and no
        // value.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ec_j_name, 5);
        sViewsWithIds.put(R.id.ec_j_phone, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created on the first rebind that has an activity and reused afterwards; setValue swaps its
     * target.
     */
    @Nullable
    private OnClickListenerImpl mViewOnClickViewAndroidViewViewOnClickListener;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityVeryNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of seven must equal the size of the include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVeryNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivSfG comes from slot 2 and ivSfT from slot 1, which is the reverse of their field
        // order.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.base.common.databinding.BaseTitleMvvmLayoutBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that were used to find these three views during mapping.
        this.ivSfT.setTag(null);
        this.ivSfG.setTag(null);
        this.tvNext.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        // The field initializer has already run at this point, so this replaces the all-ones start
        // value with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 123 is BR.view.
        if (123 == variableId) {
            setView((VeryNameActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable VeryNameActivity View) {
        // Stored outside the lock. executeBindings copies the field into a local once, so each
        // pass uses a single activity.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 123. requestRebind then schedules the pass that rewires
        // the listeners.
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.base.common.databinding.BaseTitleMvvmLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.base.common.databinding.BaseTitleMvvmLayoutBinding TitleIndex, int fieldId) {
        // Only fieldId 0 counts. A title change sets 0x1, and executeBindings does not use that
        // bit for the listeners.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        OnClickListenerImpl viewOnClickListener = null;
        VeryNameActivity View = mView;

        // The mask 0x6 selects either a new activity or a full invalidate. For example, a title
        // change alone leaves 0x1, and 0x1 & 0x6 is 0, so the listeners are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            if (View != null) {
                if (mViewOnClickViewAndroidViewViewOnClickListener == null) {
                    mViewOnClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // For a non-null activity, setValue returns this same listener, so all three views
                // share one instance.
                viewOnClickListener = mViewOnClickViewAndroidViewViewOnClickListener.setValue(View);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null activity the listener is still null here, so these calls remove any
            // earlier listener.
            this.ivSfG.setOnClickListener(viewOnClickListener);
            this.ivSfT.setOnClickListener(viewOnClickListener);
            this.tvNext.setOnClickListener(viewOnClickListener);
        }
        // Runs the title's pending bindings after this layout's own.
        executeBindingsOn(title);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that clicks are forwarded to; it is replaced on every rebind that sees a
         * non-null activity.
         */
        private VeryNameActivity value;
        public OnClickListenerImpl setValue(VeryNameActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller pass the result straight to
            // setOnClickListener, which clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged.
            this.value.onClickView(arg0);
        }
    }
}
