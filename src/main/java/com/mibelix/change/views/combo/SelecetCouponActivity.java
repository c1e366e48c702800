/*
 * Lets the user pick coupons for a purchase and returns the chosen ids and the resulting price to
 * the caller. The scheme id, base amount and coupon list arrive as intent extras, and each tap
 * changes the selection flags of the list's items in place. Type 3 coupons toggle on their own,
 * while the other types act as a single choice among themselves. After each tap, the selected ids
 * are joined into two comma-separated strings kept in finalcoupon and finalvoucher. The price then
 * either resets to the base amount or is priced by SelecetCouponViewModel. Tapping tv_sure sends
 * the final values back with result code 1.
 */
package com.mibelix.change.views.combo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.base.common.base.mvvm.BaseNormalVActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibelix.change.R;
import com.mibelix.change.beans.Coupon;
import com.mibelix.change.custom.SingleDataBindingNoPUseAdapter;
import com.mibelix.change.databinding.ActivitySelecetCouponBinding;
import com.mibelix.change.util.CommonUtil;

import java.math.BigDecimal;
import java.util.List;

public class SelecetCouponActivity extends BaseNormalVActivity<SelecetCouponViewModel, ActivitySelecetCouponBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate, so these fields are already set whatever the base
        // class does during creation. Missing extras leave schemeId and amount at 0 and the coupon
        // list null.
        Intent intent = getIntent();
        schemeId = intent.getIntExtra("schemeId",0);
        amount = intent.getFloatExtra("amount",0);
        // Confirming without any tap returns the full amount, empty id strings and a reduction of
        // 0.
        finalamount = amount;
        currGoodCouponList = (List<Coupon>) intent.getSerializableExtra("couponList");
        super.onCreate(savedInstanceState);
        mBinding.setView(this);
    }

    SingleDataBindingNoPUseAdapter adapter;

    int schemeId;
    float amount;
    List<Coupon> currGoodCouponList;

    /**
     * Stays -1 until a coupon that is not type 3 is tapped, then holds that tap's position.
     */
    int selecetMZPoint = -1;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Only this initial display goes through get2Decimal; the reset paths later print amount
        // directly.
        mBinding.tvAmount.setText("¥ " + CommonUtil.get2Decimal(amount));
        (adapter = new SingleDataBindingNoPUseAdapter<Coupon>(R.layout.item_coupon_selecet) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, Coupon item, @Nullable ViewDataBinding binding) {
                // Type 1 shows the coupon value as received.
                if(item.getCouponType() == 1){
                    holder.setText(R.id.tv_value,item.getCouponValue());
                    holder.setText(R.id.tv_type,"满减券");
                }else if(item.getCouponType() == 2){
                    // For type 2 the decimal string is multiplied by 10 for display. "0.85" gives
                    // 8.50, which is stripped to 8.5 with scale 1 and shown as 8.5. "0.8" gives
                    // 8.0, which is stripped to 8 with scale 0 and shown as 8. "1" gives 10, which
                    // is stripped to 1E+1 with scale -1 and still takes the int branch, showing
                    // 10.
                    BigDecimal bigDecimal = new BigDecimal(item.getCouponValue());
                    bigDecimal = bigDecimal.multiply(new BigDecimal("10"));
                    bigDecimal = bigDecimal.stripTrailingZeros();
                    int scale = bigDecimal.scale();
                    if (scale > 0) {
                        holder.setText(R.id.tv_value,bigDecimal.floatValue() + "");
                    } else {
                        holder.setText(R.id.tv_value,bigDecimal.intValue() + "");
                    }
                    holder.setText(R.id.tv_type,"折扣券");
                }else if(item.getCouponType() == 3){
                    holder.setText(R.id.tv_value,item.getCouponValue());
                    holder.setText(R.id.tv_type,"代金券");
                    // Only type 3 sets iv_tp visible here; the other types leave its visibility as
                    // it is.
                    holder.setVisible(R.id.iv_tp,true);
                }
                // A threshold of 0 or below clears the text, so no stale text stays from an
                // earlier bind.
                if(item.getThreshold() > 0){
                    holder.setText(R.id.tv_mj,"满"+item.getThreshold()+"元可用");
                }else{
                    holder.setText(R.id.tv_mj,"");
                }
                // The check icon is set on every bind from the item's selecet flag, so
                // notifyDataSetChanged is enough to show a new selection.
                holder.setBackgroundRes(R.id.iv_tp,item.getSelecet() == 1 ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);

            }
        }).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // 代金券单独切换选中状态，可与其他券叠加
                if(currGoodCouponList.get(position).getCouponType() == 3){
                    if(currGoodCouponList.get(position).getSelecet() == 0){
                        currGoodCouponList.get(position).setSelecet(1);
                    }else {
                        currGoodCouponList.get(position).setSelecet(0);
                    }
                }else{
                    // 如果点击的是当前已选中的优惠券，则取消选中
                    selecetMZPoint = position;
                    // Selecting an unselected coupon that is not type 3 marks it selected with
                    // noDiejia 0. Every other coupon that is not type 3 becomes unselected with
                    // noDiejia 1, and type 3 entries are skipped. For example, with types [1,3,2],
                    // tapping index 2 selects index 2, clears index 0 with noDiejia 1, and leaves
                    // index 1 alone.
                    if(currGoodCouponList.get(selecetMZPoint).getSelecet() == 0){
                        for (int i = 0; i < currGoodCouponList.size(); i++) {
                            if(currGoodCouponList.get(i).getCouponType() != 3){
                                if(i == selecetMZPoint){
                                    currGoodCouponList.get(i).setNoDiejia(0);
                                    currGoodCouponList.get(i).setSelecet(1);
                                }else{
                                    currGoodCouponList.get(i).setNoDiejia(1);
                                    currGoodCouponList.get(i).setSelecet(0);
                                }
                            }
                        }
                    }else{
                        // Tapping the one already selected clears the selection and noDiejia on
                        // every coupon that is not type 3, so none stays selected or marked.
                        for (int i = 0; i < currGoodCouponList.size(); i++) {
                            if(currGoodCouponList.get(i).getCouponType() != 3){
                                if(i == selecetMZPoint){
                                    currGoodCouponList.get(i).setNoDiejia(0);
                                    currGoodCouponList.get(i).setSelecet(0);
                                }else{
                                    currGoodCouponList.get(i).setNoDiejia(0);
                                    currGoodCouponList.get(i).setSelecet(0);
                                }
                            }
                        }
                    }
                }
                // 更新RV视图
                adapter.notifyDataSetChanged();
                // Both id strings are rebuilt from scratch after each tap in list order. For
                // example, a selected type 1 coupon with id 7 and selected type 3 coupons with ids
                // 4 then 9 give "7" and "4,9".
                String selecetCoupon = "";
                String selecetVoucher = "";
                for (int i = 0; i < currGoodCouponList.size(); i++) {
                    if(currGoodCouponList.get(i).getSelecet() == 1){
                        if(currGoodCouponList.get(i).getCouponType() == 3){
                            if(selecetVoucher.isEmpty()){
                                selecetVoucher += currGoodCouponList.get(i).getId();
                            }else{
                                selecetVoucher += ","+currGoodCouponList.get(i).getId();
                            }
                        }else{
                            if(selecetCoupon.isEmpty()){
                                selecetCoupon += currGoodCouponList.get(i).getId();
                            }else{
                                selecetCoupon += ","+currGoodCouponList.get(i).getId();
                            }
                        }
                    }
                }
                // Stored before any request is sent, so calUserCoupon's callback can compare its
                // own selection against the latest one.
                finalcoupon = selecetCoupon;
                finalvoucher = selecetVoucher;
                // With nothing selected, the price resets locally to amount with 0 reduced, and no
                // request is made.
                if(selecetCoupon.isEmpty() && selecetVoucher.isEmpty()){
                    mBinding.tvAmount.setText("¥ " + amount);
                    mBinding.tvReduced.setText("已优惠0元");
                    finalamount = amount;
                    finalreduced = 0;
                    return;
                }
                calUserCoupon(selecetCoupon,selecetVoucher);
            }
        });
        // A one-column vertical staggered grid acts as a plain list; nested scrolling is turned
        // off.
        mBinding.recyclerview.setLayoutManager(new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL));
        mBinding.recyclerview.setNestedScrollingEnabled(false);
        mBinding.recyclerview.setAdapter(adapter);
        adapter.addData(currGoodCouponList);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected SelecetCouponViewModel onCreateViewModel() {
        return new ViewModelProvider(this).get(SelecetCouponViewModel.class);
    }

    /**
     * Only tv_sure returns a result. The caller reads result code 1 and these four extras, with
     * the two amounts as floats.
     */
    public void onClickView(View view) {
        if (view.getId() == R.id.tv_sure) {
            Intent intent = new Intent();
            intent.putExtra("finalcoupon",finalcoupon);
            intent.putExtra("finalvoucher",finalvoucher);
            intent.putExtra("finalamount",finalamount);
            intent.putExtra("finalreduced",finalreduced);
            setResult(1,intent);
            finish();
        }
    }

    /**
     * Hold the latest selection and its price; the two floats change only on a reset or on a
     * server reply that matches the selection.
     */
    String finalcoupon = "",finalvoucher = "";
    float finalamount;
    float finalreduced;

    /**
     * The display resets to the undiscounted amount and is updated only when the server replies
     * for the selection still current.
     */
    public void calUserCoupon(String selecetCoupon,String selecetVoucher){
        mBinding.tvAmount.setText("¥ " + amount);
        mBinding.tvReduced.setText("已优惠0元");
        // Each tap observes a new LiveData, so earlier requests can still deliver after the
        // selection has changed.
        getViewModel().calUserCoupon(schemeId,selecetCoupon,selecetVoucher,amount).observe(this, calCoupon -> {
            if(!selecetCoupon.equals(finalcoupon) || !selecetVoucher.equals(finalvoucher)){
                return;
            }
            finalamount = calCoupon.getRealAmount();
            // The reduction is computed from the reply rather than from amount; a totalPrice of
            // 100 with a realAmount of 85 gives 15.
            finalreduced = calCoupon.getTotalPrice() - calCoupon.getRealAmount();
            mBinding.tvAmount.setText("¥ " + CommonUtil.get2Decimal(finalamount));
            mBinding.tvReduced.setText("已优惠" + CommonUtil.get2Decimal(finalreduced) + "元");
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selecet_coupon;
    }

    @Override
    protected String title() {
        return "可用优惠券";
    }
}
