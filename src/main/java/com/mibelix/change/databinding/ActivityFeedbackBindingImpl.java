/*
 * Binds the feedback layout's inflated tree to its fields and keeps the commit button's listener
 * in step with the bound activity. The constructor maps the tree into a five-slot array, casts the
 * slots into the parent's fields, links the included title and requests a first pass. setView and
 * changes reported by the title set bits in mDirtyFlags under the object's lock. executeBindings
 * takes and clears those bits, rewires the commit button only when the view or full-invalidate bit
 * is set, and then runs the title's own pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each cover the title as well as this binding.
 */
package com.mibelix.change.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.databinding.BaseTitleMvvmLayoutBinding;
import com.mibelix.change.R;
import com.mibelix.change.views.about.FeedbackActivity;

/**
 * Binds the feedback form: the commit button's click goes to FeedbackActivity.onClickView, plus
 * the included title, whose bindings run on every pass.
 */
public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots for views found by id rather than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root LinearLayout, 1 tv_commit (found by tag), 2 included title (a child
        // of the root), 3 et_des, 4 recyclerview.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_mvvm_layout"},
            new int[] {2},
            new int[] {R.layout.base_title_mvvm_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_des, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mViewOnClickViewAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a five-element array using the tags, the
        // include table and the id table; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the title, which is why
        // onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (EditText) bindings[3]
            , (RecyclerView) bindings[4]
            , (BaseTitleMvvmLayoutBinding) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding tags were only needed so mapBindings could find these views; clearing them
        // leaves the views' tags free.
        this.mboundView0.setTag(null);
        this.tvCommit.setTag(null);
        // Links the included title to this binding as its container.
        setContainedBinding(this.title);
        // Stores this binding on the root view so a later lookup on that view returns it instead
        // of building a second binding.
        setRootTag(root);
        // Sets the full-invalidate bit so the first pass wires the commit button even if setView
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones initial value with just the
                // full-invalidate bit, which lies inside the 0x6 mask used by executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Cascades to the included title so its bindings are recomputed on the same pass.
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
        // Counts the title's pending work too, so a caller waiting for this binding to settle also
        // waits for the title.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 123: view
        if (123 == variableId) {
            // A value of another type passed under id 123 fails the cast with a
            // ClassCastException.
            setView((FeedbackActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable FeedbackActivity View) {
        this.mView = View;
        synchronized(this) {
            // 0x2 is the view bit; OR keeps any bits already pending, such as 0x1 from a title
            // change.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers of this binding before the pass is scheduled.
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title gets the same owner, so both bindings observe against one lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((BaseTitleMvvmLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(BaseTitleMvvmLayoutBinding Title, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the title bit 0x1 and returns true so a rebind is scheduled; any
            // other id is ignored and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setView arriving during the pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // view.onClickView(view)
        android.view.View.OnClickListener viewOnClickViewAndroidViewViewOnClickListener = null;
        // view
        FeedbackActivity view = mView;

        // 0x6 is the view bit 0x2 plus the invalidate bit 0x4; after setView alone the flags are
        // 0x2 and 0x2 & 0x6 = 2, so the listener is rebuilt, while a title change alone gives 0x1
        // & 0x6 = 0 and leaves it alone.
        if ((dirtyFlags & 0x6L) != 0) {

                if (view != null) {
                    // A null view leaves the local null, so the listener is cleared below.
                    viewOnClickViewAndroidViewViewOnClickListener = ((mViewOnClickViewAndroidViewViewOnClickListener == null) ? (mViewOnClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickViewAndroidViewViewOnClickListener).setValue(view);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.tvCommit.setOnClickListener(viewOnClickViewAndroidViewViewOnClickListener);
        }
        // Runs the title's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(title);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FeedbackActivity value;
        /**
         * Returning this for a non-null activity lets the caller store and use the listener in one
         * expression; a null activity yields null.
         */
        public OnClickListenerImpl setValue(FeedbackActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged to the activity.
            this.value.onClickView(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
