/*
 * Builds a FragmentBaiduMapBinding by mapping the fragment_baidu_map tree into a 30-slot array,
 * with the root at slot 0 and 29 id-bearing views at the slots set in the static table. It then
 * casts each slot into the base constructor's parameter order. With no variables or expressions,
 * its dirty-flag word only records whether the pending pass scheduled by invalidateAll has run
 * yet. executeBindings clears that word and touches no view.
 */
package com.mibelix.change.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibelix.change.R;

/**
 * Binds fragment_baidu_map. It has no variables and no expressions: every view is found by id and
 * the fragment sets its own listeners.
 */
public class FragmentBaiduMapBindingImpl extends FragmentBaiduMapBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot number is an index into the bindings array, and the private constructor must
        // cast the same index. For example, bat_nun at 27 becomes bindings[27], the first view
        // argument, batNun.
        sViewsWithIds.put(R.id.map, 1);
        sViewsWithIds.put(R.id.top_banner, 2);
        sViewsWithIds.put(R.id.top_very, 3);
        sViewsWithIds.put(R.id.tv_very_mess, 4);
        sViewsWithIds.put(R.id.tv_very, 5);
        sViewsWithIds.put(R.id.top_overdue, 6);
        sViewsWithIds.put(R.id.tv_overdue_mess, 7);
        sViewsWithIds.put(R.id.tv_overdue, 8);
        sViewsWithIds.put(R.id.top_hei, 9);
        sViewsWithIds.put(R.id.tv_hei, 10);
        sViewsWithIds.put(R.id.top_bat, 11);
        sViewsWithIds.put(R.id.pb_soc, 12);
        sViewsWithIds.put(R.id.tv_bat_soc, 13);
        sViewsWithIds.put(R.id.tv_bat_id, 14);
        sViewsWithIds.put(R.id.tv_bat_temp, 15);
        sViewsWithIds.put(R.id.tv_bat_time, 16);
        sViewsWithIds.put(R.id.iv_mess, 17);
        sViewsWithIds.put(R.id.btn_phone, 18);
        sViewsWithIds.put(R.id.btn_fresh_ll, 19);
        sViewsWithIds.put(R.id.btn_fresh, 20);
        sViewsWithIds.put(R.id.iv_return_current, 21);
        sViewsWithIds.put(R.id.ll_map_san, 22);
        sViewsWithIds.put(R.id.ll_bottom_sheet, 23);
        sViewsWithIds.put(R.id.cabinet_name, 24);
        sViewsWithIds.put(R.id.iv_bottomsheet_close, 25);
        sViewsWithIds.put(R.id.cabinet_address, 26);
        sViewsWithIds.put(R.id.bat_nun, 27);
        sViewsWithIds.put(R.id.tv_cabinet_detail, 28);
        sViewsWithIds.put(R.id.ll_nav, 29);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentBaiduMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 30 covers the root slot plus the 29 id slots, so every slot number in the table
        // must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentBaiduMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast throws ClassCastException if the view at that id has another type in the layout,
        // for instance if map were not a MapView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[29]
            , (com.baidu.mapapi.map.MapView) bindings[1]
            , (android.widget.ProgressBar) bindings[12]
            , (com.mibelix.change.custom.banner.BannerView2) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag then attaches this binding to the root,
        // so DataBindingUtil.getBinding on that view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Although mDirtyFlags is declared below, its all-ones initializer runs before this body,
        // so invalidateAll overwrites it with 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class ever sets.
                mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout has no variable ids, so every id is rejected and nothing is stored.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (the count passed up is 0), so no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
