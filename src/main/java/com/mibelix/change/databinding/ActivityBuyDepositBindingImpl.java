/*
 * Locates the views of the inflated buy-deposit layout by slot index and attaches one shared click
 * listener to five of them, which forwards every click to BuyDepositActivity.onClickView. It also
 * keeps the included title binding in step. State lives in mDirtyFlags: bit 0x1 marks a title
 * change, 0x2 a new view variable and 0x4 a full invalidation. Setters and invalidateAll set bits
 * and request a rebind. executeBindings later takes and clears the bits under the object lock,
 * re-applies listeners only when 0x2 or 0x4 is set, and always finishes by running the title's
 * pending bindings.
 */
package com.mibelix.change.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibelix.change.R;
import com.mibelix.change.views.deposit.BuyDepositActivity;

public class ActivityBuyDepositBindingImpl extends ActivityBuyDepositBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are fifteen binding slots. Slot 0 is the root, whose included title layout is
        // stored at slot 8. Slots 1 to 6 are views found by their binding tags, and sViewsWithIds
        // places the id-only views at slots 7 and 9 to 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_mvvm_layout"},
            new int[] {8},
            new int[] {com.mibelix.change.R.layout.base_title_mvvm_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_data, 7);
        sViewsWithIds.put(R.id.recy_deposit, 9);
        sViewsWithIds.put(R.id.wx_flag, 10);
        sViewsWithIds.put(R.id.zfb_flag, 11);
        sViewsWithIds.put(R.id.checkBox, 12);
        sViewsWithIds.put(R.id.tv_amount, 13);
        sViewsWithIds.put(R.id.tv_reduced, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @Nullable
    private OnClickListenerImpl mViewOnClickViewAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
     * any binding pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBuyDepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityBuyDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.base.common.databinding.BaseTitleMvvmLayoutBinding) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.batAgree.setTag(null);
        this.depositAgree.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the included binding to this one, so a rebind it requests is carried out through
        // this binding's pass.
        setContainedBinding(this.title);
        this.tvPay.setTag(null);
        this.wxpayPanel.setTag(null);
        this.zfbpayPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any earlier bits. 0x4 alone is enough
                // because executeBindings tests the 0x6 mask.
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while either this binding or the included title still has bindings to
            // apply.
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
        // 123 is the same id that setView passes to notifyPropertyChanged. Any other id leaves
        // state untouched and returns false.
        if (123 == variableId) {
            setView((BuyDepositActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable BuyDepositActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property-change listeners are told first. The view listeners themselves change only in
        // the pass that requestRebind schedules.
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
        // Only fieldId 0 counts. Bit 0x1 lies outside the 0x6 mask, so a title change leaves the
        // click listeners as they are and only reaches executeBindingsOn(title).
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
            // Taking and clearing the bits under one lock means a setView that lands after this
            // point sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        OnClickListenerImpl viewOnClickListener = null;
        BuyDepositActivity View = mView;

        // Mask 0x6 covers a new view (0x2) and full invalidation (0x4). After setView(activity)
        // the flags are 0x2, and 0x2 & 0x6 = 2, so the listeners are rebuilt. After only a title
        // change they are 0x1, and 0x1 & 0x6 = 0, so this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            if (View != null) {
                if (mViewOnClickViewAndroidViewViewOnClickListener == null) {
                    mViewOnClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewOnClickListener = mViewOnClickViewAndroidViewViewOnClickListener.setValue(View);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When mView is null, viewOnClickListener stays null, so all five views lose their
            // click handlers.
            this.batAgree.setOnClickListener(viewOnClickListener);
            this.depositAgree.setOnClickListener(viewOnClickListener);
            this.tvPay.setOnClickListener(viewOnClickListener);
            this.wxpayPanel.setOnClickListener(viewOnClickListener);
            this.zfbpayPanel.setOnClickListener(viewOnClickListener);
        }
        // The included title binding is always brought up to date, whatever bits were set.
        executeBindingsOn(title);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BuyDepositActivity value;
        public OnClickListenerImpl setValue(BuyDepositActivity value) {
            this.value = value;
            // A null activity yields null, so no listener is handed out without a target to call
            // in onClick.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickView(arg0);
        }
    }
}
