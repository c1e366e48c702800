/*
 * Lists coupons in a single-column dialog of capped height and sends the user to BuyComboActivity
 * when any row's action view is tapped. onCreate wires the close icon and sets up the recycler
 * view. Each Coupon is bound through an anonymous BaseQuickAdapter whose text depends on the
 * coupon type, and then the whole list is loaded at once.
 */
package com.mibelix.change.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibelix.change.R;
import com.mibelix.change.beans.Coupon;
import com.mibelix.change.custom.MaxHeightRecyclerView;
import com.mibelix.change.util.DensityUtil;
import com.mibelix.change.views.combo.BuyComboActivity;

import java.math.BigDecimal;
import java.util.List;

public class CouponDialog extends Dialog {
    Context context;
    MaxHeightRecyclerView recyclerView;
    List<Coupon> couponList;

    public CouponDialog(Context context, List<Coupon> couponList) {
        super(context, R.style.CustomDialog);

        this.context = context;
        this.couponList = couponList;
    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_coupon);

        setCanceledOnTouchOutside(false);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        recyclerView = findViewById(R.id.recyclerview);
        // Caps the list at 288 dp so that a long coupon list scrolls inside the dialog instead of
        // growing it.
        recyclerView.setMaxHeight(DensityUtil.dp2px(context,288));
        // One span in vertical orientation makes the staggered grid act as a plain vertical list.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        BaseQuickAdapter adapter = new BaseQuickAdapter<Coupon,BaseViewHolder>(R.layout.item_dialog_coupon){

            @Override
            protected void convert(BaseViewHolder helper, Coupon entity) {
                // Registers tv_user so that taps on it reach the item-child listener below rather
                // than a whole-row click.
                helper.addOnClickListener(R.id.tv_user);
                // Type 1 shows an amount and a spend threshold, type 2 a discount, and type 3 a
                // voucher amount. Any other type leaves tv_value and tv_ms untouched.
                if(entity.getCouponType()==1){
                    helper.setText(R.id.tv_value,"¥"+entity.getCouponValue());
                    helper.setText(R.id.tv_ms,"满"+entity.getThreshold()+"元可用");
                }else if(entity.getCouponType()==2){
                    // Scales the value by ten and drops trailing zeros so the display uses the
                    // fewest digits. For example, 0.75 becomes 7.5 (scale 1, shown as a float) and
                    // 0.5 becomes 5 (scale 0, shown as an int).
                    BigDecimal decimal = new BigDecimal(entity.getCouponValue()).multiply(new BigDecimal("10")).stripTrailingZeros();
                    if(decimal.scale()>0){
                        helper.setText(R.id.tv_value,decimal.floatValue()+"折");
                    }else{
                        helper.setText(R.id.tv_value,decimal.intValue()+"折");
                    }
                    helper.setText(R.id.tv_ms,"折扣券");
                }else if(entity.getCouponType()==3){
                    helper.setText(R.id.tv_value,"¥"+entity.getCouponValue());
                    helper.setText(R.id.tv_ms,"代金券");
                }
                helper.setText(R.id.tv_name,entity.getCouponName());
                helper.setText(R.id.tv_time,"有效期至"+entity.getValidEndTime());
            }
        };

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every row leads to the same screen, so position is not used; the dialog closes
                // first.
                dismiss();
                context.startActivity(new Intent(context, BuyComboActivity.class));
            }
        });

        recyclerView.setAdapter(adapter);

        // Adds the complete list in one call after the adapter is attached.
        adapter.addData(couponList);
        adapter.notifyDataSetChanged();
    }

}
