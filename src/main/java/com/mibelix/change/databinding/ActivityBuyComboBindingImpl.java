/*
 * Concrete binding for activity_buy_combo. mapBindings fills 21 slots once, and the private
 * constructor passes them to the base fields. After that, the binding keeps one reusable click
 * listener pointed at the current view variable. setView or invalidateAll sets dirty bits and
 * requests a rebind. executeBindings then takes a copy of the bits and clears them, and it
 * attaches or clears the shared listener on the six clickable views when the view bit or the full
 * bit is set. It always runs the included title's bindings, while a title change alone sets bit
 * 0x1 and skips the listener step.
 */
package com.mibelix.change.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibelix.change.R;
import com.mibelix.change.views.combo.BuyComboActivity;

/**
 * Routes clicks on the coupon row, the three pay panels, the agreement link and the pay button to
 * BuyComboActivity.onClickView.
 * Dirty bits: 0x1 means the title changed, 0x2 means the view was set, 0x4 means a full
 * invalidate.
 */
public class ActivityBuyComboBindingImpl extends ActivityBuyComboBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 slots: 0 is the root, which holds the title include (slot 7); 1, 2, 3, 4, 5, 6 are found by
        // binding tag, the rest by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The single include under the root becomes slot 7 and is bound as a nested
        // base_title_mvvm_layout binding.
        sIncludes.setIncludes(0, 
            new String[] {"base_title_mvvm_layout"},
            new int[] {7},
            new int[] {com.mibelix.change.R.layout.base_title_mvvm_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recy_combo, 8);
        sViewsWithIds.put(R.id.no_data, 9);
        sViewsWithIds.put(R.id.tv_combo_des, 10);
        sViewsWithIds.put(R.id.ll_remark, 11);
        sViewsWithIds.put(R.id.tv_combo_remark, 12);
        sViewsWithIds.put(R.id.tv_coupon_nun, 13);
        sViewsWithIds.put(R.id.tv_yue, 14);
        sViewsWithIds.put(R.id.yue_flag, 15);
        sViewsWithIds.put(R.id.wx_flag, 16);
        sViewsWithIds.put(R.id.zfb_flag, 17);
        sViewsWithIds.put(R.id.checkBox, 18);
        sViewsWithIds.put(R.id.tv_amount, 19);
        sViewsWithIds.put(R.id.tv_reduced, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created on the first pass with a non-null view and reused afterwards; only its target
     * changes.
     */
    @Nullable
    private OnClickListenerImpl mViewOnClickViewAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBuyComboBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityBuyComboBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base field order, not slot order: checkBox takes slot 18,
        // comboAgree slot 5, llSelecetCoupon slot 1 and tvPay slot 6. Two slots of the same type
        // swapped here would still compile, so each pairing has to match the layout.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.base.common.databinding.BaseTitleMvvmLayoutBinding) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The six views mapped by tag have their tags cleared once mapped; they are also the six
        // views that receive the click listener.
        this.llSelecetCoupon.setTag(null);
        this.yuePanel.setTag(null);
        this.wxpayPanel.setTag(null);
        this.zfbpayPanel.setTag(null);
        this.comboAgree.setTag(null);
        this.tvPay.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        // mView is still null at this point, so the first pass sets null listeners until setView
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten, not combined, with the full-refresh bit, and the
                // title is invalidated as well.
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
            setView((BuyComboActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable BuyComboActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 together with requestRebind makes the next pass point the listeners at the
            // new activity.
            mDirtyFlags |= 0x2L;
        }
        // Tells callbacks registered on this binding that the view property changed.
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
        // Only a whole-object change (fieldId 0) sets bit 0x1. That bit lies outside the mask 0x6,
        // so it reruns only the title.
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
            // The flags are copied and cleared under the lock, so a setView during this pass sets
            // a new bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        OnClickListenerImpl viewOnClickListener = null;
        BuyComboActivity View = mView;

        // 0x6 covers the view bit 0x2 and the full bit 0x4. Example: setView(activity) leaves
        // flags at 0x2, and 0x2 & 0x6 = 0x2, so the listener is pointed at the new target; a title
        // change gives 0x1 & 0x6 = 0, so the listeners stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            if (View != null) {
                if (mViewOnClickViewAndroidViewViewOnClickListener == null) {
                    mViewOnClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // When the view is null this block is skipped and viewOnClickListener stays null,
                // which the next step uses to clear the click listeners.
                viewOnClickListener = mViewOnClickViewAndroidViewViewOnClickListener.setValue(View);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All six views share one listener instance, and onClickView receives the clicked view
            // as its argument.
            this.comboAgree.setOnClickListener(viewOnClickListener);
            this.llSelecetCoupon.setOnClickListener(viewOnClickListener);
            this.tvPay.setOnClickListener(viewOnClickListener);
            this.wxpayPanel.setOnClickListener(viewOnClickListener);
            this.yuePanel.setOnClickListener(viewOnClickListener);
            this.zfbpayPanel.setOnClickListener(viewOnClickListener);
        }
        // Runs whatever the flags are, so pending title changes are applied on every pass.
        executeBindingsOn(title);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BuyComboActivity value;
        public OnClickListenerImpl setValue(BuyComboActivity value) {
            // Changes the target of the shared listener; views already holding it forward to the
            // new activity without being set again.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the current target.
            this.value.onClickView(arg0);
        }
    }
}
