/*
 * Shows the user's paid deposits and lets each one be refunded after a confirmation dialog. The
 * list reloads on every onResume, and a successful refund triggers another reload through
 * oDepositObserver, so the screen follows the server after returning from another screen or after
 * a refund. An empty list hides the list area and shows a no-data view with a go_to_rent entry.
 * That entry opens BuyDepositActivity only when the stored real-authentication value is non-zero.
 */
package com.mibelix.change.views.deposit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.Preferences;
import com.base.common.base.mvvm.BaseNormalListVActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibelix.change.R;
import com.mibelix.change.beans.AlreadyDeposit;
import com.mibelix.change.custom.SingleDataBindingNoPUseAdapter;
import com.mibelix.change.databinding.ActivityDepositBindingImpl;
import com.mibelix.change.dialog.CustomDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * ActivityName: 我的押金
 */
public class DepositActivity extends BaseNormalListVActivity<DepositViewModel, ActivityDepositBindingImpl> {
    /**
     * Filled entry by entry from each non-empty response; refund clicks index into it by adapter
     * position.
     */
    private List<AlreadyDeposit> mDataList = new ArrayList<>();
    private SingleDataBindingNoPUseAdapter adapter;
    private Observer<List<AlreadyDeposit>> listAlreadyDepositObserver; //已缴押金列表
    /**
     * Any value from a refund request triggers a full reload, and the payload is not read.
     */
    private Observer<Object> oDepositObserver; //退押金

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deposit;
    }

    @Override
    protected DepositViewModel onCreateViewModel() {
        return new ViewModelProvider(this).get(DepositViewModel.class);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mBinding.setView(this);
        // Observers must exist before onResume triggers the first load, because myDepositList
        // observes with listAlreadyDepositObserver.
        initObserver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen returns to the foreground, including after
        // BuyDepositActivity closes, so a new deposit shows up.
        onRefresh();
    }

    /**
     * 我的押金界面
     */
    private void myDepositList() {
        getViewModel().myDepositList().observe(this, listAlreadyDepositObserver);
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        adapter = new SingleDataBindingNoPUseAdapter<AlreadyDeposit>(R.layout.item_already_deposit_layout) {
            @Override
            public void convert(BaseViewHolder holder, AlreadyDeposit data, ViewDataBinding viewDataBinding) {
                // Maps voltage codes to labels: "48" to 48V, "72" to 72V, "6020" to 60V6020,
                // "6030" to 60V6030. Any other code leaves tv_type with whatever text the recycled
                // row already held.
                if (data.getVoltage().equals("48")) {
                    holder.setText(R.id.tv_type, "48V");
                } else if (data.getVoltage().equals("72")) {
                    holder.setText(R.id.tv_type, "72V");
                } else if (data.getVoltage().equals("6020")) {
                    holder.setText(R.id.tv_type, "60V6020");
                } else if (data.getVoltage().equals("6030")) {
                    holder.setText(R.id.tv_type, "60V6030");
                }
                // Registers the refund button so its taps reach the child-click listener below
                // rather than a row click.
                holder.addOnClickListener(R.id.deposit_refund);
            }
        };

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.deposit_refund: //退押金
                        // Nothing is sent until the positive button is pressed; the negative
                        // button only dismisses the dialog.
                        new CustomDialog.Builder(getActivity())
                                .setMessage(getString(R.string.suer_return_rent))
                                .setNegativeButton((dialog, which) -> dialog.dismiss())
                                .setPositiveButton((dialog, which) -> { //退费
                                    // position indexes mDataList at the moment of confirmation.
                                    // The refund's LiveData is observed with oDepositObserver,
                                    // which reloads the list on success.
                                    getViewModel().refundDeposit(mDataList.get(position).getDepositId()).observe(DepositActivity.this, oDepositObserver);
                                    dialog.dismiss();
                                }).create().show();
                        break;
                }
            }
        });
        return adapter;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mBinding.recyDeposit;
    }

    @Override
    protected void initPageData() {
        myDepositList();
    }

    private void initObserver() {
        listAlreadyDepositObserver = listAlreadyDeposit -> {
            if (listAlreadyDeposit != null) {
                // A null list leaves the screen unchanged. An empty list hides the list, tvTint
                // and viewPart, shows the no-data view with the rent entry, and leaves mDataList
                // as it was.
                if (listAlreadyDeposit.size() == 0) {
                    mBinding.recyDeposit.setVisibility(View.GONE);
                    mBinding.tvTint.setVisibility(View.GONE);
                    mBinding.viewPart.setVisibility(View.GONE);
                    mBinding.noData.setVisibility(View.VISIBLE);
                    mBinding.llGoToRent.setVisibility(View.VISIBLE);
                } else {
                    mDataList.clear();
                    // Copies into the existing list instead of replacing the reference, so the
                    // same mDataList object is handed to updateListItems each time.
                    for (int i = 0; i < listAlreadyDeposit.size(); i++) {
                        mDataList.add(listAlreadyDeposit.get(i));
                    }
                    setDefaultStartPageIndex(0);
                    updateListItems(mDataList);
                    mBinding.recyDeposit.setVisibility(View.VISIBLE);
                    mBinding.tvTint.setVisibility(View.VISIBLE);
                    mBinding.viewPart.setVisibility(View.VISIBLE);
                    mBinding.noData.setVisibility(View.GONE);
                    mBinding.llGoToRent.setVisibility(View.GONE);
                }

            }
        };
        oDepositObserver = new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                onRefresh();
            }
        };
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.go_to_rent: //我要租电
                // A stored value of 0 blocks the purchase screen with a toast; any other value
                // opens BuyDepositActivity.
                if (Preferences.getInstance().getRealAuthentication() == 0) {
                    showToast("实名认证后才能缴纳押金！");
                } else {
                    startActivity(new Intent(DepositActivity.this, BuyDepositActivity.class));
                }
                break;
        }
    }

    protected String title() {
        return "我的押金";
    }
}
