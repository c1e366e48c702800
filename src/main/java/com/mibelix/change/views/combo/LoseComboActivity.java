/*
 * Lists lost combos page by page, using the same combo row data as ComboActivity with its own row
 * layout. initViews turns off pull-to-refresh, turns on load-more and calls onRefresh once, so
 * loading starts when the views are built rather than on each resume. initPageData requests the
 * current pageIndex and pageSize from LoseComboViewModel and passes each non-empty page to
 * updateListItems. When the result is empty or reports no next page, it ends paging or shows the
 * no-data view. The row adapter picks the icon background from the frozen value.
 */
package com.mibelix.change.views.combo;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.base.delegate.StatusViewRefreshDelegate;
import com.base.common.base.mvvm.BaseNormalListVActivity;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibelix.change.R;
import com.mibelix.change.beans.ComboList;
import com.mibelix.change.custom.SingleDataBindingNoPUseAdapter;
import com.mibelix.change.databinding.ActivityComboLoseBinding;

public class LoseComboActivity extends BaseNormalListVActivity<LoseComboViewModel,ActivityComboLoseBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mBinding.setView(this);
        ((StatusViewRefreshDelegate)getStatusView()).setEnableRefresh(false);
        ((StatusViewRefreshDelegate)getStatusView()).setEnableLoadMore(true);
        // The only initial load trigger in this class; unlike ComboActivity, it is not repeated in
        // onResume.
        onRefresh();
    }

    @Override
    protected LoseComboViewModel onCreateViewModel() {
        return new ViewModelProvider(this).get(LoseComboViewModel.class);
    }

    @Override
    protected String title() {
        return getString(R.string.lose_combo);
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        adapter = new SingleDataBindingNoPUseAdapter<ComboList.Combo>(R.layout.item_combo_layout_lose) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, ComboList.Combo item, @Nullable ViewDataBinding binding) {
                // Frozen values 1 and 2 get their own icons; every other value, including 0, falls
                // back to iv_lose_combo.
                if(item.getFrozen() == 1){
                    holder.setBackgroundRes(R.id.iv_lose_icon,R.mipmap.iv_zanc_combo);
                }else if(item.getFrozen() == 2){
                    holder.setBackgroundRes(R.id.iv_lose_icon,R.mipmap.iv_dongj_combo);
                }else{
                    holder.setBackgroundRes(R.id.iv_lose_icon,R.mipmap.iv_lose_combo);
                }
            }
        };
        return adapter;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mBinding.recyCombo;
    }

    @Override
    protected void initPageData() {
        // pageIndex and pageSize are read from the base list activity at the moment of the call,
        // so each page gets its own request and LiveData.
        getViewModel().myPackage(pageIndex,pageSize).observe(this, comboList -> {
            // An empty first page hides the RecyclerView; an empty later page keeps the pages
            // already loaded and ends load-more.
            if(comboList.getList() != null && comboList.getList().size() != 0){
                mBinding.recyCombo.setVisibility(View.VISIBLE);
                mBinding.noData.setVisibility(View.GONE);
                updateListItems(comboList.getList());
                // A non-empty page with hasNextPage false still shows its items before load-more
                // is ended.
                if(!comboList.isHasNextPage()){
                    showNoMoreDataView();
                }
            }else if (pageIndex > startPageIndex) {
                showNoMoreDataView();
            }else{
                mBinding.recyCombo.setVisibility(View.GONE);
                mBinding.noData.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_combo_lose;
    }
}
