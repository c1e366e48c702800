/*
 * Concrete binding for activity_diu_pay, with no included layouts and no observed fields, so its
 * only input is the activity passed to setView. The constructor maps the hierarchy into a
 * fourteen-slot array, passes the views up, clears the lookup tags and forces a first bind.
 * setView marks bit 0x1 and schedules a rebind. executeBindings then takes and clears the flags
 * under the lock and sets one cached listener, which forwards to the activity's onClickView, on
 * tvPay and the three panels.
 */
package com.mibelix.change.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mibelix.change.R;
import com.mibelix.change.views.pay.DiuPayActivity;

public class ActivityDiuPayBindingImpl extends ActivityDiuPayBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no include tags, so mapBindings receives null for includes.
        sIncludes = null;
        // Slots 0 to 4 (the root, the three panels and tvPay) are not in this table; they are
        // located by binding tags, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlContent, 5);
        sViewsWithIds.put(R.id.topBack, 6);
        sViewsWithIds.put(R.id.topTitle, 7);
        sViewsWithIds.put(R.id.tv_pay_num, 8);
        sViewsWithIds.put(R.id.tv_description, 9);
        sViewsWithIds.put(R.id.yue_flag, 10);
        sViewsWithIds.put(R.id.wx_flag, 11);
        sViewsWithIds.put(R.id.zfb_flag, 12);
        sViewsWithIds.put(R.id.tv_amount, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mViewOnClickViewAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDiuPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root at 0, the four clickable views at 1 to 4 and the id-mapped
        // views at 5 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDiuPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvPay and the panels were found by tag, so their tags are cleared now that they are held
        // in fields.
        this.tvPay.setTag(null);
        this.wxpayPanel.setTag(null);
        this.yuePanel.setTag(null);
        this.zfbpayPanel.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0x2, so the first executeBindings sets the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no title include there is nothing else to invalidate; bit 0x2 alone passes
                // the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only this binding's own flags can be pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 123 is handled; other ids return false and change nothing.
        if (123 == variableId) {
            setView((DiuPayActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable DiuPayActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 is inside the 0x3 mask, so the next bind retargets or clears the click
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under the lock, so setView calls made during the bind set
            // new bits for a later pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view.onClickView(view)
        android.view.View.OnClickListener viewOnClickViewAndroidViewViewOnClickListener = null;
        // view
        com.mibelix.change.views.pay.DiuPayActivity view = mView;

        viewJavaLangObjectNull = (view) != (null);
        // Mask 0x3 covers setView (0x1) and invalidateAll (0x2). For example, after the
        // constructor the flags are 0x2, and 0x2 & 0x3 = 0x2, so listeners are built if an
        // activity is set; otherwise the four views get a null listener.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewJavaLangObjectNull) {


                    // The cached instance is created on first use and then only retargeted through
                    // setValue.
                    viewOnClickViewAndroidViewViewOnClickListener = ((mViewOnClickViewAndroidViewViewOnClickListener == null) ? (mViewOnClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickViewAndroidViewViewOnClickListener).setValue(view);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views share one listener, and onClickView receives the clicked view as its
            // argument.
            this.tvPay.setOnClickListener(viewOnClickViewAndroidViewViewOnClickListener);
            this.wxpayPanel.setOnClickListener(viewOnClickViewAndroidViewViewOnClickListener);
            this.yuePanel.setOnClickListener(viewOnClickViewAndroidViewViewOnClickListener);
            this.zfbpayPanel.setOnClickListener(viewOnClickViewAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DiuPayActivity value;
        public OnClickListenerImpl setValue(DiuPayActivity value) {
            this.value = value;
            // A null activity yields null, so the views are left with no listener rather than one
            // with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Depends on setValue having received a non-null activity before this instance was
            // attached.
            this.value.onClickView(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
