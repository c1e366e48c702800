/*
 * Shows one cabinet passed in the launching intent: its name, address, serial number and hours, a
 * banner of its pictures, and a two-column grid of its slots. The cabinet is read before
 * super.onCreate, so it is already set for anything the base class runs during its own onCreate.
 * initViews asks the view model for the cabinet's box and battery lists, merges them into Info
 * rows keyed by door id, and passes the rows to updateListItems. The adapter's convert then styles
 * each row from its Info flags. The stored voltage and deposit flag are read in onCreate and are
 * used by the merge to mark batteries whose type does not match.
 */
package com.mibelix.change.views.cabinet;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.base.common.Preferences;
import com.base.common.base.mvvm.BaseNormalListVActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibelix.change.R;
import com.mibelix.change.beans.Cabinet;
import com.mibelix.change.beans.CabinetInfo;
import com.mibelix.change.custom.SingleDataBindingNoPUseAdapter;
import com.mibelix.change.databinding.ActivityCabibetDetailBinding;

import java.util.ArrayList;
import java.util.List;

public class CabibetDetailActivity extends BaseNormalListVActivity<CabinetDetailViewModel, ActivityCabibetDetailBinding> {

    /**
     * The default "48" is replaced in onCreate by the stored voltage. A stored "6020" is rewritten
     * to "6025" so that the contains check in initViews accepts the type string "60V6025".
     */
    private String voltage = "48";

    /**
     * Filled from the cabinet's comma-separated img string. viewList receives one ImageView per
     * entry for the banner.
     */
    private List<String> pictureList = new ArrayList<>();
    private List<View> viewList = new ArrayList<>();
    Cabinet cabinet;
    /**
     * Used both as the grid's column count and in convert to tell first-row cells from the rest.
     */
    int spanCount = 2;

    /**
     * True when the stored deposit value is nonzero. When false, the merge forces every battery
     * row to count as matching.
     */
    boolean isLoginAndHasDepsit = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the cabinet is available to code that runs during the base
        // class's onCreate.
        cabinet = (Cabinet) getIntent().getSerializableExtra("cabinet");
        super.onCreate(savedInstanceState);
        voltage = Preferences.getInstance().getVoltage();
        if (voltage.equals("6020"))
            voltage = "6025";
        if (Preferences.getInstance().getHasDeposit()==0){
            isLoginAndHasDepsit = false;
        }else {
            isLoginAndHasDepsit = true;
        }
    }

    @Override
    protected void initPageData() {

    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        // All styling is done in the two-argument convert after the superclass binding. The
        // three-argument convert is left empty.
        adapter = new SingleDataBindingNoPUseAdapter<Info>(R.layout.item_slot) {
            @Override
            protected void convert(BaseViewHolder holder, Info item) {
                super.convert(holder, item);
                // With spanCount 2, positions 0 and 1 form the first row and show only the
                // right-hand image. Position 2 onward shows only the left-hand image.
                if (holder.getLayoutPosition() < spanCount) {
                    holder.setVisible(R.id.iv_left, false);
                    holder.setVisible(R.id.iv_right, true);
                } else {
                    holder.setVisible(R.id.iv_left, true);
                    holder.setVisible(R.id.iv_right, false);
                }
                // Pads one-character slot ids, so "3" becomes "03", while "12" is shown unchanged.
                holder.setText(R.id.tv_slot_num, item.getSlotId().length() < 2 ? "0" + item.getSlotId() : item.getSlotId());

                // An empty slot is drawn grey and hides its type, hint and battery icon. Both
                // branches set these views' visibility explicitly because recycled holders keep
                // their previous state.
                if (!item.hasBat) {
                    holder.setBackgroundRes(R.id.iv_left, R.drawable.see_bg_empty);
                    holder.setBackgroundRes(R.id.iv_right, R.drawable.see_bg_empty);
                    holder.setBackgroundRes(R.id.rl_bg, R.drawable.see_bg_empty);
                    holder.setTextColor(R.id.tv_slot_num, Color.parseColor("#CECECE"));
                    holder.setTextColor(R.id.tv_type, Color.parseColor("#CECECE"));
                    holder.setVisible(R.id.tv_type, false);
                    holder.setVisible(R.id.tv_hint, false);
                    holder.setVisible(R.id.iv_has_bat, false);
                    holder.setText(R.id.tv_soc, getString(R.string.cabinet_slot_empty));
                } else {
                    holder.setVisible(R.id.tv_type, true);
                    holder.setVisible(R.id.tv_hint, true);
                    holder.setVisible(R.id.iv_has_bat, true);
                    holder.setText(R.id.tv_soc, item.getSoc() + "%");
                    holder.setText(R.id.tv_type, item.getType());
                    // A slot flagged out is drawn green with a hint that the battery can be
                    // swapped in. Otherwise it is drawn orange with the charging hint.
                    if (item.isOut()) {
                        holder.setBackgroundRes(R.id.iv_left, R.drawable.see_bg_useable);
                        holder.setBackgroundRes(R.id.iv_right, R.drawable.see_bg_useable);
                        holder.setBackgroundRes(R.id.rl_bg, R.drawable.see_bg_useable);
                        holder.setTextColor(R.id.tv_slot_num, Color.parseColor("#5BCC81"));
                        holder.setTextColor(R.id.tv_type, Color.parseColor("#5BCC81"));
                        holder.setText(R.id.tv_hint, "可换用此电池");
                    } else {
                        holder.setBackgroundRes(R.id.iv_left, R.drawable.see_bg_charging);
                        holder.setBackgroundRes(R.id.iv_right, R.drawable.see_bg_charging);
                        holder.setBackgroundRes(R.id.rl_bg, R.drawable.see_bg_charging);
                        holder.setTextColor(R.id.tv_slot_num, Color.parseColor("#F87429"));
                        holder.setTextColor(R.id.tv_type, Color.parseColor("#F87429"));
                        holder.setText(R.id.tv_hint, getString(R.string.cabinet_slot_charger));
                    }

                    // Runs after the out and charging branch so that its grey colors and mismatch
                    // hint overwrite the green or orange that was just applied.
                    if (!item.isMatch){
                        holder.setBackgroundRes(R.id.iv_left, R.drawable.see_bg_empty);
                        holder.setBackgroundRes(R.id.iv_right, R.drawable.see_bg_empty);
                        holder.setBackgroundRes(R.id.rl_bg, R.drawable.see_bg_empty);
                        holder.setTextColor(R.id.tv_slot_num, Color.parseColor("#CECECE"));
                        holder.setTextColor(R.id.tv_type, Color.parseColor("#CECECE"));
                        holder.setText(R.id.tv_hint, "此电池与您的电池型号不匹配");
                    }
                }
                // Checked last, outside the battery branch, so a disabled slot turns red whether
                // or not it holds a battery. It overrides every earlier background and the soc
                // text.
                if (item.isDisabble()) {
                    holder.setBackgroundRes(R.id.iv_left, R.drawable.see_bg_disable);
                    holder.setBackgroundRes(R.id.iv_right, R.drawable.see_bg_disable);
                    holder.setBackgroundRes(R.id.rl_bg, R.drawable.see_bg_disable);
                    holder.setVisible(R.id.tv_type, false);
                    holder.setText(R.id.tv_soc, getString(R.string.cabinet_slot_disable));
                    holder.setTextColor(R.id.tv_slot_num, Color.parseColor("#FC0D2C"));
                }
            }

            @Override
            public void convert(BaseViewHolder helper, Info item, ViewDataBinding dataBinding) {

            }
        };
        return adapter;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mBinding.viewBattery;
    }

    @Override
    protected String title() {
        return getString(R.string.cabinet_detail);
    }


    @Override
    protected CabinetDetailViewModel onCreateViewModel() {
        // Scoped to this activity through ViewModelProvider, so the same instance is returned
        // across configuration changes.
        return new ViewModelProvider(this).get(CabinetDetailViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cabibet_detail;
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);


        // Without a cabinet extra, the text, grid and request are all skipped, and the banner
        // below receives an empty view list.
        if (cabinet != null) {
            if (!TextUtils.isEmpty(cabinet.getImg())) {
                // For example, "a.jpg,b.jpg" yields two picture entries.
                for (String s : cabinet.getImg().split(",")) {
                    pictureList.add(s);
                }
            }

            mBinding.cabinetName.setText(cabinet.getDevName());
            mBinding.cabinetAddress.setText(cabinet.getAddress());
            mBinding.cabinetSn.setText(getString(R.string.cabinet_sn) + cabinet.getDevId());
            mBinding.cabinetTime.setText(getString(R.string.cabinet_time) + cabinet.getBusinessHours());

            mBinding.viewBattery.setLayoutManager(new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL));

            // All three include flags are true. Each emission builds a fresh list of rows from the
            // box list, so slots with no box entry never appear.
            getViewModel().cabinetInfo(cabinet.getDevId(), true, true, true).observe(this, cabinetInfo -> {
                if (null != cabinetInfo) {
                    if (cabinetInfo.getBoxList() != null) {
                        List<CabinetInfo.BoxListBean> boxs = cabinetInfo.getBoxList();
                        List<CabinetInfo.BatteryListBean> batterys = cabinetInfo.getBatteryList();
                        List<Info> infos = new ArrayList<>();
                        // One row is created per box, in box-list order. boxEnable "0" marks the
                        // row disabled and boxSta "2" marks it out. Any other values leave both
                        // flags false.
                        for (CabinetInfo.BoxListBean box : boxs) {
                            Info info = new Info();
                            info.setSlotId(box.getDoorId());
                            if (box.getBoxEnable().equals("0")) {
                                info.setDisabble(true);
                            }
                            if (box.getBoxSta().equals("2")) {
                                info.setOut(true);
                            }
                            infos.add(info);
                        }
                        // Each battery is matched to rows by comparing door ids. A battery whose
                        // door id matches no box is ignored, and a row with no matching battery
                        // keeps hasBat false and is shown as empty.
                        if (batterys != null)
                            for (CabinetInfo.BatteryListBean bat : batterys) {
                                for (Info info : infos) {
                                    if (bat.getDoorId().equals(info.slotId)) {
                                        info.setSn(bat.getBatteryId());
                                        info.setHasBat(true);
                                        info.setSoc(bat.getSoc());
                                        // Without batVol, the type comes from the battery id. An
                                        // id containing "60030" gives "60V6030", and that check
                                        // runs second, so it wins if the id also matches the first
                                        // pattern. batVol "48" or "72" gives "48V" or "72V". Any
                                        // other batVol falls back to the id rule. If nothing
                                        // matches, the type stays null.
                                        if (TextUtils.isEmpty(bat.getBatVol())) {
                                            if (bat.getBatteryId().contains("60020") || bat.getBatteryId().contains("60V6025"))
                                                info.setType("60V6025");
                                            if (bat.getBatteryId().contains("60030"))
                                                info.setType("60V6030");
                                        } else {
                                            if (bat.getBatVol().equals("48")) {
                                                info.setType("48V");
                                            } else if (bat.getBatVol().equals("72")) {
                                                info.setType("72V");
                                            } else {
                                                if (bat.getBatteryId().contains("60020") || bat.getBatteryId().contains("60V6025"))
                                                    info.setType("60V6025");
                                                if (bat.getBatteryId().contains("60030"))
                                                    info.setType("60V6030");
                                            }
                                        }

                                        // For example, with voltage "48", type "72V" is marked as
                                        // a mismatch and "48V" is not. A null or empty type leaves
                                        // the row matching.
                                        if (!TextUtils.isEmpty(info.getType()) && !info.getType().contains(voltage)){
                                            info.setMatch(false);
                                        }
                                        // without a deposit every battery is shown as matching
                                        if (!isLoginAndHasDepsit){
                                            info.setMatch(true);
                                        }
                                    }
                                }
                            }
                        // Called only when a box list arrived. A null response or a null box list
                        // leaves the grid as it was.
                        updateListItems(infos);

                    }
                }

            });
        }


        // Runs right after the request is started, without waiting for its result. pictureList was
        // already filled from the cabinet above.
        for (int i = 0; i < pictureList.size(); i++) {
            ImageView iv = new ImageView(this);
            iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            viewList.add(iv);
            //加载网络图片
            Glide.with(this)
                    .load(pictureList.get(i))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .priority(Priority.IMMEDIATE)
                    .placeholder(R.color.black)
                    .dontAnimate()
                    .error(R.color.black).into(iv);
        }
        // Handed over once, after every ImageView has been created and its load queued.
        mBinding.bannerView.setViewList(viewList);
    }


    /**
     * One grid row per box. isMatch starts true, so only the voltage check in the merge can turn
     * it off. hasBat, type, soc and sn are set only when a battery with the same door id is found.
     */
    class Info {
        String slotId;
        String type;
        String soc;
        String sn;
        boolean hasBat;
        boolean disabble;
        boolean out;
        boolean isMatch = true;

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean match) {
            isMatch = match;
        }

        public boolean isOut() {
            return out;
        }

        public void setOut(boolean out) {
            this.out = out;
        }

        public boolean isDisabble() {
            return disabble;
        }

        public void setDisabble(boolean disabble) {
            this.disabble = disabble;
        }

        public boolean isHasBat() {
            return hasBat;
        }

        public void setHasBat(boolean hasBat) {
            this.hasBat = hasBat;
        }

        public String getSlotId() {
            return slotId;
        }

        public void setSlotId(String slotId) {
            this.slotId = slotId;
        }

        public String getSoc() {
            return soc;
        }

        public void setSoc(String soc) {
            this.soc = soc;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }
    }
}
