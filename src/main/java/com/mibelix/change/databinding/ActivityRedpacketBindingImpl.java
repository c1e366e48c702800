/*
 * Concrete binding for activity_redpacket. It maps the view tree and the nested title binding into
 * a twelve-slot array and then schedules a first rebind. Dirty bits are: 0x1 for a title change,
 * 0x2 for setView and 0x4 for full invalidation. They are set by setView, invalidateAll and the
 * title callback, and executeBindings reads and clears them under the lock. Each rebind points
 * llCurr and llLose at one shared listener that calls the screen object's onClickView, then always
 * runs the title binding's pending work. The lifecycle owner and invalidation are forwarded to the
 * title binding.
 */
package com.mibelix.change.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibelix.change.R;

public class ActivityRedpacketBindingImpl extends ActivityRedpacketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 12 matches the bindings array. The title include sits under the root (slot
        // 0), and its binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_mvvm_layout"},
            new int[] {3},
            new int[] {R.layout.base_title_mvvm_layout});
        // The id-mapped views fill slots 4 to 11. Slots 1 and 2 (llCurr, llLose) have no entry
        // here, and the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_total, 4);
        sViewsWithIds.put(R.id.tv_tixian, 5);
        sViewsWithIds.put(R.id.tv_dai, 6);
        sViewsWithIds.put(R.id.tv_curr, 7);
        sViewsWithIds.put(R.id.v_curr, 8);
        sViewsWithIds.put(R.id.tv_lose, 9);
        sViewsWithIds.put(R.id.v_lose, 10);
        sViewsWithIds.put(R.id.mViewpager, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private OnClickListenerImpl mViewOnClickViewAndroidViewViewOnClickListener;

    public ActivityRedpacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot layout: 1 is llCurr, 2 llLose, 3 title, 4 tvTotal, 5 tvTixian, 6 tvDai, 7 tvCurr, 8
        // vCurr, 9 tvLose, 10 vLose and 11 mViewpager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRedpacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, tvCurr comes
        // from slot 7 and tvTotal from slot 4, so a new view needs its own slot and argument.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.mibelix.change.custom.NoScrollViewPager) bindings[11]
            , (com.base.common.databinding.BaseTitleMvvmLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            );
        this.llCurr.setTag(null);
        this.llLose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers title so that this binding tracks it and runs its bindings.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with the full-invalidation bit and also invalidates title, so
                // both rebind on the next pass.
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
        // Pending work in the nested title binding counts as pending here too.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (123 == variableId) {
            setView((com.mibelix.change.views.wallet.redpacket.RedpacketActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.mibelix.change.views.wallet.redpacket.RedpacketActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives title the same lifecycle owner so its bindings follow this screen.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding. Any other id sets no bit and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.base.common.databinding.BaseTitleMvvmLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.base.common.databinding.BaseTitleMvvmLayoutBinding TitleObj, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and reports a change. Other ids from the title are ignored.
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
        com.mibelix.change.views.wallet.redpacket.RedpacketActivity view = mView;
        android.view.View.OnClickListener viewOnClickViewAndroidViewViewOnClickListener = null;

        // Mask 0x6 selects the setView and full-invalidation bits. Flags of 0x1, from a title
        // change alone, give 0x1 & 0x6 = 0, so the listeners are left untouched.
        if ((dirtyFlags & 0x6L) != 0) {
                if (view != null) {
                    // read view::onClickView(android.view.View)
                    viewOnClickViewAndroidViewViewOnClickListener = (((mViewOnClickViewAndroidViewViewOnClickListener == null) ? (mViewOnClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickViewAndroidViewViewOnClickListener).setValue(view));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both rows share one listener, so onClickView must tell them apart by the view it
            // receives. With no screen object, both handlers are removed.
            this.llCurr.setOnClickListener(viewOnClickViewAndroidViewViewOnClickListener);
            this.llLose.setOnClickListener(viewOnClickViewAndroidViewViewOnClickListener);
        }
        // Runs on every pass regardless of the flags, so the title binding's own pending work is
        // carried out here.
        executeBindingsOn(title);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of the shared listener. setValue returns null for a null target, so nothing is
         * installed.
         */
        private com.mibelix.change.views.wallet.redpacket.RedpacketActivity value;
        public OnClickListenerImpl setValue(com.mibelix.change.views.wallet.redpacket.RedpacketActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Passes the clicked row to onClickView. It is installed only when setValue returned
            // it, that is, with a non-null value.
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
