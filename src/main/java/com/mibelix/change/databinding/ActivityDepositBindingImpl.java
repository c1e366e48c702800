/*
 * Concrete binding for activity_deposit. It tracks two inputs: the included title binding, as
 * observed local field 0, and the activity passed to setView. The constructor maps the inflated
 * hierarchy into an eight-slot array, hands the views to the parent, adopts the title binding and
 * forces a first bind. Changes only set bits in mDirtyFlags and request a rebind. executeBindings
 * later consumes those bits under the lock, wires one shared listener that forwards goToRent
 * clicks to the activity's onClickView, and then flushes the title.
 */
package com.mibelix.change.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.databinding.BaseTitleMvvmLayoutBinding;
import com.mibelix.change.R;
import com.mibelix.change.views.deposit.DepositActivity;

public class ActivityDepositBindingImpl extends ActivityDepositBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds the base_title_mvvm_layout include, and its binding goes to slot
        // 3.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_mvvm_layout"},
            new int[] {3},
            new int[] {R.layout.base_title_mvvm_layout});
        // Slots 0 and 1 (the root and goToRent) are absent from this id table; they are located by
        // their binding tags instead, and the constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_data, 2);
        sViewsWithIds.put(R.id.recy_deposit, 4);
        sViewsWithIds.put(R.id.tv_tint, 5);
        sViewsWithIds.put(R.id.view_part, 6);
        sViewsWithIds.put(R.id.ll_go_to_rent, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mViewOnClickViewAndroidViewViewOnClickListener;

    public ActivityDepositBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-element array indexed by slot before the private constructor
        // runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDepositBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; local field 0 is the title binding handled
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[7]
            , (View) bindings[2]
            , (RecyclerView) bindings[4]
            , (BaseTitleMvvmLayoutBinding) bindings[3]
            , (TextView) bindings[5]
            , (View) bindings[6]
            );
        // The tag used to find goToRent is cleared once the view is held in a field.
        this.goToRent.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the title binding to this one so it is rebound along with it.
        setContainedBinding(this.title);
        setRootTag(root);
        // mDirtyFlags already holds all ones from its initializer, which runs after the super
        // call; invalidateAll replaces that with the single full-refresh bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so pending 0x1 or 0x2 bits are dropped;
                // 0x4 alone makes executeBindings redo the listener, and the title is invalidated
                // separately.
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
        // The title's own pending work counts too, since executeBindings flushes it.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 123 is the only one handled; any other id returns false and changes nothing, and an
        // object of the wrong type for 123 fails the cast.
        if (123 == variableId) {
            setView((DepositActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable DepositActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask tested in executeBindings, so the listener is
            // rebuilt for the new activity.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told the bindable property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title gets the same lifecycle owner, so its observers follow this screen.
        this.title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((BaseTitleMvvmLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 of the title marks it dirty, with bit 0x1; any other field id is ignored and
     * returns false.
     */
    private boolean onChangeTitle(BaseTitleMvvmLayoutBinding title, int fieldId) {
        switch (fieldId) {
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
            // The flags are copied and cleared inside the lock, so updates arriving during the
            // bind set fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view.onClickView(view)
        android.view.View.OnClickListener viewOnClickViewAndroidViewViewOnClickListener = null;
        // view
        com.mibelix.change.views.deposit.DepositActivity view = mView;

        viewJavaLangObjectNull = (view) != (null);
        // Mask 0x6 covers a new activity (0x2) and a full refresh (0x4). For example, after
        // setView alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so the listener is rebuilt. A
        // title-only change leaves 0x1, and 0x1 & 0x6 = 0, so the listener step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewJavaLangObjectNull) {


                    // The cached listener is created on the first bind that has a non-null
                    // activity and is reused afterwards by retargeting it; when view is null the
                    // local stays null and goToRent's listener is cleared below.
                    viewOnClickViewAndroidViewViewOnClickListener = ((mViewOnClickViewAndroidViewViewOnClickListener == null) ? (mViewOnClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickViewAndroidViewViewOnClickListener).setValue(view);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.goToRent.setOnClickListener(viewOnClickViewAndroidViewViewOnClickListener);
        }
        // This runs after the listener step, so the title's pending bindings are flushed in the
        // same pass.
        executeBindingsOn(title);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DepositActivity value;
        /**
         * Retargets the shared instance; returning null for a null activity lets the caller clear
         * the listener instead of installing one with no target.
         */
        public OnClickListenerImpl setValue(DepositActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Depends on setValue having received a non-null activity before this instance was
            // attached.
            this.value.onClickView(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
