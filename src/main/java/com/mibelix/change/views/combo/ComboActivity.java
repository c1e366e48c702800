/*
 * Shows the user's combos in a list fed by ComboViewModel.myPackage and links out to the buy and
 * lost-combo screens. initPageData observes a LiveData that the view model creates for that call.
 * A non-empty result swaps the no-data view for the list and hands the whole list to
 * updateListItems; a null or empty result shows the no-data view instead. onResume calls the base
 * class's onRefresh each time the screen comes back to the foreground. The row adapter sets two
 * icon visibilities from each combo's tag and frozen value.
 */
package com.mibelix.change.views.combo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.base.mvvm.BaseNormalListVActivity;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibelix.change.R;
import com.mibelix.change.beans.ComboList;
import com.mibelix.change.custom.SingleDataBindingNoPUseAdapter;
import com.mibelix.change.databinding.ActivityComboBinding;

import java.util.ArrayList;
import java.util.List;

public class ComboActivity extends BaseNormalListVActivity<ComboViewModel,ActivityComboBinding>{

    /**
     * Starts empty and is replaced, not merged, by each non-empty result.
     */
    private List<ComboList.Combo> mDataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Hands this activity to the layout binding as its view variable.
        mBinding.setView(this);
    }

    @Override
    protected ComboViewModel onCreateViewModel() {
        return new ViewModelProvider(this).get(ComboViewModel.class);
    }

    @Override
    protected String title() {
        return getString(R.string.mine_combo);
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        adapter = new SingleDataBindingNoPUseAdapter<ComboList.Combo>(R.layout.item_combo_layout) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, ComboList.Combo item, @Nullable ViewDataBinding binding) {
                // iv_tag shows only when the tag is exactly "FREE" (case-sensitive). A null or
                // empty tag and any other value hide it. TextUtils.isEmpty also keeps the equals
                // call from running on null.
                if(TextUtils.isEmpty(item.getTag())){
                    holder.setVisible(R.id.iv_tag,false);
                }else{
                    if(item.getTag().equals("FREE")){
                        holder.setVisible(R.id.iv_tag,true);
                    }else{
                        holder.setVisible(R.id.iv_tag,false);
                    }
                }
                // A frozen value of 0 hides iv_zancun_icon; any other value, such as 1 or 2, shows
                // it.
                if(item.getFrozen() == 0){
                    holder.setVisible(R.id.iv_zancun_icon,false);
                }else{
                    holder.setVisible(R.id.iv_zancun_icon,true);
                }
            }
        };
        return adapter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after creation.
        onRefresh();
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mBinding.recyCombo;
    }

    @Override
    protected void initPageData() {
        getViewModel().myPackage().observe(this, comboList -> {
            // A null list and an empty list both take the no-data branch, which leaves mDataList
            // unchanged.
            if(comboList.getList() != null && comboList.getList().size() != 0){
                mBinding.recyCombo.setVisibility(View.VISIBLE);
                mBinding.noData.setVisibility(View.GONE);
                mDataList = comboList.getList();
                // Resets the base list's start page index to 0 before the items are handed over.
                setDefaultStartPageIndex(0);
                updateListItems(mDataList);
            }else{
                mBinding.recyCombo.setVisibility(View.GONE);
                mBinding.noData.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Handles only these two view ids; clicks on any other view do nothing.
     */
    public void onClickView(View view) {
        if (view.getId() == R.id.go_to_buy_combo) {
            startActivity(new Intent(this,BuyComboActivity.class));
        }else if(view.getId() == R.id.go_to_combo_lose){
            startActivity(new Intent(this,LoseComboActivity.class));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_combo;
    }
}
