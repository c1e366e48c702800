/*
 * Lists red packets with their name and amount in a single-column dialog of capped height. It
 * opens RedpacketActivity when any row's tv_user view is tapped. onCreate wires the close icon,
 * sets up the recycler view with an anonymous BaseQuickAdapter, and then loads the full list at
 * once.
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
import com.mibelix.change.beans.RedPacket;
import com.mibelix.change.custom.MaxHeightRecyclerView;
import com.mibelix.change.util.DensityUtil;
import com.mibelix.change.views.wallet.redpacket.RedpacketActivity;

import java.util.List;

public class RedpacketDialog extends Dialog {
    Context context;
    MaxHeightRecyclerView recyclerView;
    List<RedPacket> redPacketList;

    public RedpacketDialog(Context context, List<RedPacket> redPacketList) {
        super(context, R.style.CustomDialog);

        this.context = context;
        this.redPacketList = redPacketList;
    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_redpacket);

        setCanceledOnTouchOutside(false);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        recyclerView = findViewById(R.id.recyclerview);
        // The 288 dp cap keeps a long list scrolling inside the dialog.
        recyclerView.setMaxHeight(DensityUtil.dp2px(context,288));
        // One vertical span makes the staggered grid a plain list.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        BaseQuickAdapter adapter = new BaseQuickAdapter<RedPacket,BaseViewHolder>(R.layout.item_dialog_redpacket){

            @Override
            protected void convert(BaseViewHolder helper, RedPacket entity) {
                // Sends tv_user taps to the item-child listener rather than to a row click.
                helper.addOnClickListener(R.id.tv_user);
                helper.setText(R.id.tv_name,entity.getName());
                // The amount is shown as given, prefixed with the yuan sign, with no rounding
                // here.
                helper.setText(R.id.tv_value,"¥"+entity.getAmount());
            }
        };

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // All rows lead to the same RedpacketActivity; the dialog closes first.
                dismiss();
                context.startActivity(new Intent(context, RedpacketActivity.class));
            }
        });

        recyclerView.setAdapter(adapter);

        // Adds every packet in one call after the adapter is attached.
        adapter.addData(redPacketList);
        adapter.notifyDataSetChanged();
    }

}
