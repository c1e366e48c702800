/*
 * Builds the account ("mine") screen: a header with the account name and any overdue amount, a
 * looping banner of type-4 channel activities, and a four-column menu grid. The grid holds five
 * fixed entries, and type-5 channel activities fetched from MineViewModel are appended after them.
 * Taps on the grid are dispatched by position, so the fixed entries must keep positions 0–4.
 * Banner and grid requests go out only when a token is stored. The logout and account-deletion
 * dialogs clear the stored token and finish the host activity.
 */
package com.mibelix.change.views.home.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.base.common.GlobalConfigure;
import com.base.common.Preferences;
import com.base.common.base.mvvm.BaseNormalVFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibelix.change.R;
import com.mibelix.change.beans.Channel;
import com.mibelix.change.custom.SingleDataBindingNoPUseAdapter;
import com.mibelix.change.databinding.FragmentMineBindingImpl;
import com.mibelix.change.dialog.CustomDialog;
import com.mibelix.change.util.DensityUtil;
import com.mibelix.change.views.about.AboutUsActivity;
import com.mibelix.change.views.about.FeedbackActivity;
import com.mibelix.change.views.about.OperatingGuideActivity;
import com.mibelix.change.views.battery.BatteryActivity;
import com.mibelix.change.views.combo.ComboActivity;
import com.mibelix.change.views.electric.ElectricRecordActivity;
import com.mibelix.change.views.pay.CommonPayActivity;
import com.mibelix.change.views.wallet.WalletActivity;
import com.mibelix.change.views.web.TextActivity;
import com.mibelix.change.views.web.WebActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的
 */
public class MineFragment extends BaseNormalVFragment<MineViewModel, FragmentMineBindingImpl> {

    /**
     * Takes no arguments; every value the screen shows is read from Preferences or requested
     * through the view model.
     */
    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected MineViewModel onCreateViewModel() {
        // The provider is keyed to this fragment, so the same MineViewModel instance is returned
        // for the fragment's lifetime.
        return new ViewModelProvider(this).get(MineViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * Shared between initViews, which adds the five fixed entries, and channelActivityListType5,
     * which appends server channels later.
     */
    private SingleDataBindingNoPUseAdapter adapterMune;

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        // Exposes this fragment to the layout as its view variable, which gives the layout access
        // to onClickView.
        mBinding.setView(this);
        adapterMune = new SingleDataBindingNoPUseAdapter<Channel>(R.layout.item_mine_mune) {
            @Override
            public void convert(BaseViewHolder helper, Channel item, ViewDataBinding binding) {
                ImageView ivMune = helper.getView(R.id.iv_mune);
                // The marker titles "self1" to "self5" only identify the fixed entries; their
                // label and icon are set here, not taken from the Channel. Any other title is a
                // server channel, and its own title and image are shown instead.
                if (item.getTitle().equals("self1")) {
                    helper.setText(R.id.tv_mune, "客服电话");
                    ivMune.setBackgroundResource(R.mipmap.tv_bg_phone);
                } else if (item.getTitle().equals("self2")) {
                    helper.setText(R.id.tv_mune, "使用指南");
                    ivMune.setBackgroundResource(R.mipmap.tv_bg_use);
                } else if (item.getTitle().equals("self3")) {
                    helper.setText(R.id.tv_mune, "关于我们");
                    ivMune.setBackgroundResource(R.mipmap.tv_bg_about);
                } else if (item.getTitle().equals("self4")) {
                    helper.setText(R.id.tv_mune, "用户反馈");
                    ivMune.setBackgroundResource(R.mipmap.tv_bg_feedback);
                } else if (item.getTitle().equals("self5")) {
                    helper.setText(R.id.tv_mune, "注销账号");
                    ivMune.setBackgroundResource(R.mipmap.tv_bg_zhuxiao);
                } else {
                    helper.setText(R.id.tv_mune, item.getTitle());
                    if (!TextUtils.isEmpty(item.getImg())) {
                        // A remote image falls back to the same default icon while loading or on
                        // error. An item with an empty image gets that icon as a background
                        // instead.
                        Glide.with(MineFragment.this.getContext()).load(item.getImg()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).priority(Priority.IMMEDIATE).placeholder(R.mipmap.tv_bg_inviter).dontAnimate().error(R.mipmap.tv_bg_inviter).into(ivMune);
                    } else {
                        ivMune.setBackgroundResource(R.mipmap.tv_bg_inviter);
                    }
                }
            }
        };
        adapterMune.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions 0 to 4 match the order in which self1 to self5 were added in
                // initViews. Anything from position 5 on is a server channel handled by the final
                // branch.
                if (position == 0) {
                    // The call dialog appears only when a phone number is stored; with an empty
                    // number the tap does nothing.
                    if (!TextUtils.isEmpty(Preferences.getInstance().getPhone())) {
                        new CustomDialog.Builder(getActivity())
                                .setMessage(Preferences.getInstance().getPhone())
                                .setNegativeButton(getString(R.string.dialog_cancel), (dialog, which) -> dialog.dismiss())
                                .setPositiveButton(getString(R.string.tv_call), (dialog, which) -> {
                                    Intent intent = new Intent();
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    // ACTION_DIAL opens the dialer with the number filled in but
                                    // does not place the call.
                                    intent.setAction(Intent.ACTION_DIAL);
                                    intent.setData(Uri.parse("tel:" + Preferences.getInstance().getPhone()));
                                    startActivity(intent);
                                    dialog.dismiss();
                                }).create().show();
                    }
                } else if (position == 1) {
                    startActivity(new Intent(getContext(), OperatingGuideActivity.class));
                } else if (position == 2) {
                    startActivity(new Intent(getContext(), AboutUsActivity.class));
                } else if (position == 3) {
                    startActivity(new Intent(getContext(), FeedbackActivity.class));
                } else if (position == 4) {
                    new CustomDialog.Builder(getActivity())
                            .setTitle("确定注销账号吗？").setMessage("注销后账号信息无法恢复，请谨慎操作。")
                            .setNegativeButton(getString(R.string.dialog_cancel), (dialog, which) -> dialog.dismiss())
                            .setPositiveButton("确定", (dialog, which) -> {
                                // The returned LiveData is set only when logoff succeeds, so only
                                // then are the token cleared and the activity finished. On failure
                                // nothing here runs, and the dialog is already dismissed.
                                getViewModel().logoff().observe(getActivity(), o -> {
                                    Preferences.getInstance().setToken("");
                                    MineFragment.this.getActivity().finish();
                                });
                                dialog.dismiss();
                            }).create().show();
                } else {
                    Channel data = (Channel) adapter.getData().get(position);
                    if (!TextUtils.isEmpty(data.getUrl())) {
                        String url = "";
                        // For activity types 2 and 5 the query string is built from scratch. For
                        // example, a URL "u" with activity id 7 becomes
                        // "u?actvityid=7&businessid=…&userId=…&token=…".
                        if (data.getActivityType() == 2 || data.getActivityType() == 5) {
                            url = url + data.getUrl();
                            url = url + "?actvityid=" + data.getActivityId();
                            url = url + "&businessid=" + GlobalConfigure.getBusinessId();
                            url = url + "&userId=" + Preferences.getInstance().getUserId();
                            url = url + "&token=" + Preferences.getInstance().getToken();
                        } else {
                            // Other activity types keep the URL as given and only have the token
                            // parameter appended.
                            url = data.getUrl() + "&token=" + Preferences.getInstance().getToken();
                        }
                        startActivity(WebActivity.getIntents(getContext(), url));
                    } else {
                        // A channel without a URL opens TextActivity, keyed by its activity id
                        // converted to a string.
                        startActivity(TextActivity.getIntents(getContext(), data.getActivityId() + ""));
                    }
                }
            }
        });
        mBinding.recyclerview.setAdapter(adapterMune);
        // With four columns, the five fixed entries fill the first row and one cell of the second;
        // appended channels follow from there.
        mBinding.recyclerview.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        // Turning off nested scrolling leaves scrolling to the enclosing container.
        mBinding.recyclerview.setNestedScrollingEnabled(false);
        List<Channel> channels = new ArrayList<>();
        Channel channel1 = new Channel();
        channel1.setTitle("self1");
        Channel channel2 = new Channel();
        channel2.setTitle("self2");
        Channel channel3 = new Channel();
        channel3.setTitle("self3");
        Channel channel4 = new Channel();
        channel4.setTitle("self4");
        Channel channel5 = new Channel();
        channel5.setTitle("self5");
        channels.add(channel1);
        channels.add(channel2);
        channels.add(channel3);
        channels.add(channel4);
        channels.add(channel5);
        // The fixed entries must be added before any server channel so they take the positions 0–4
        // that the click handler assumes.
        adapterMune.addData(channels);
        adapterMune.notifyDataSetChanged();

        // Both requests start after the fixed entries are in place. The type-5 result is appended
        // to the grid whenever it arrives.
        channelActivityListType4();
        channelActivityListType5();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Header values are re-read on every resume, so changes saved to Preferences while the
        // fragment was hidden appear when it returns.
        mBinding.tvAccount.setText(Preferences.getInstance().getAccount());

        // The overdue bar is shown only for a positive amount; zero or below hides it.
        if (Preferences.getInstance().getOverdueMoney() > 0) {
            mBinding.tvOverdueMess.setText("¥ " + Preferences.getInstance().getOverdueMoney());
            mBinding.topOverdue.setVisibility(View.VISIBLE);
        } else {
            mBinding.topOverdue.setVisibility(View.GONE);
        }
    }


    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.mine_login_out:
                new CustomDialog.Builder(getActivity())
                        .setMessage(getString(R.string.suer_logout)).setNegativeButton((dialog, which) -> dialog.dismiss())
                        .setPositiveButton((dialog, which) -> {
                            // logout() reads the token when it builds the request, so it must run
                            // before the token is cleared. Its result is not awaited before the
                            // activity finishes.
                            getViewModel().logout();
                            Preferences.getInstance().setToken("");
                            getActivity().finish();
                            dialog.dismiss();
                        }).create().show();
                break;
            case R.id.mine_battery:
                startActivity(new Intent(getContext(), BatteryActivity.class));
                break;
            case R.id.mine_combo:
                startActivity(new Intent(getContext(), ComboActivity.class));
                break;
            case R.id.mine_order:
                startActivity(new Intent(getContext(), ElectricRecordActivity.class));
                break;
            case R.id.mine_wallet:
                startActivity(new Intent(getContext(), WalletActivity.class));
                break;
            case R.id.tv_overdue:
                // The amount is checked again at tap time. If it is no longer positive, the bar is
                // hidden instead of opening payment.
                if (Preferences.getInstance().getOverdueMoney() > 0) {
                    Intent intent = new Intent(getContext(), CommonPayActivity.class);
                    // The overdue amount is passed to the payment screen under the extra "amount".
                    intent.putExtra("amount", Preferences.getInstance().getOverdueMoney());
                    startActivity(intent);
                } else {
                    mBinding.topOverdue.setVisibility(View.GONE);
                }
                break;
        }
    }

    private void channelActivityListType4() {
        // With no token no request is sent, and the banner keeps whatever visibility the layout
        // gives it.
        if (TextUtils.isEmpty(Preferences.getInstance().getToken())) {
            return;
        }
        // Both lists are created once per call and captured by the observer and by every click
        // listener it creates.
        List<Channel> activitiesType = new ArrayList<>();
        List<View> viewList = new ArrayList<>();
        getViewModel().channelActivityList(4).observe(this, channelActivities -> {
            if (channelActivities != null && channelActivities.size() > 0) {
                for (Channel bean : channelActivities) {
                    // Only entries whose type is 4 are kept from the response.
                    if (bean.getType() == 4) {
                        activitiesType.add(bean);
                    }
                }
                if (activitiesType.size() > 0) {
                    for (int i = 0; i < activitiesType.size(); i++) {
                        // A final copy of the loop index lets each click listener look up its own
                        // entry.
                        final int index = i;
                        RoundedImageView imageView = new RoundedImageView(getContext());
                        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        imageView.setLayoutParams(layoutParams);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        // The 8 dp corner radius is converted to pixels for the current screen
                        // density.
                        imageView.setCornerRadius(DensityUtil.dp2px(getContext(), 8));
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Logger.e("####" + activitiesType.get(index).getUrl());
                                if (!TextUtils.isEmpty(activitiesType.get(index).getUrl())) {
                                    String url = "";
                                    if (activitiesType.get(index).getActivityType() == 2 || activitiesType.get(index).getActivityType() == 5) {
                                        url = url + activitiesType.get(index).getUrl();
                                        url = url + "?actvityid=" + activitiesType.get(index).getActivityId();
                                        url = url + "&businessid=" + GlobalConfigure.getBusinessId();
                                        url = url + "&userId=" + Preferences.getInstance().getUserId();
                                        url = url + "&token=" + Preferences.getInstance().getToken();
                                    } else {
                                        url = activitiesType.get(index).getUrl() + "&token=" + Preferences.getInstance().getToken();
                                    }
                                    startActivity(WebActivity.getIntents(getContext(), url));
                                } else {
                                    startActivity(TextActivity.getIntents(getContext(), activitiesType.get(index).getActivityId() + ""));
                                }
                            }
                        });
                        viewList.add(imageView);
                        Glide.with(getContext()).load(activitiesType.get(i).getImg()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).priority(Priority.IMMEDIATE).placeholder(R.color.black).dontAnimate().error(R.color.black).into(imageView);
                    }
                    // The banner receives one image view per type-4 entry, starts looping and
                    // becomes visible; with no type-4 entries it is hidden.
                    mBinding.topBanner.setViewList(viewList);
                    mBinding.topBanner.startLoop(true);
                    mBinding.topBanner.setVisibility(View.VISIBLE);
                } else {
                    mBinding.topBanner.setVisibility(View.GONE);
                }
            }
        });
    }

    private void channelActivityListType5() {
        if (TextUtils.isEmpty(Preferences.getInstance().getToken())) {
            return;
        }
        // A null or empty response changes nothing, so the grid keeps only its five fixed entries.
        getViewModel().channelActivityList(5).observe(this, channelActivities -> {
            if (channelActivities != null && channelActivities.size() > 0) {
                List<Channel> activitiesType = new ArrayList<>();
                for (Channel bean : channelActivities) {
                    if (bean.getType() == 5) {
                        activitiesType.add(bean);
                    }
                }
                // Appended entries follow the fixed ones; the first type-5 channel sits at
                // position 5 and is handled by the click handler's last branch.
                adapterMune.addData(activitiesType);
                adapterMune.notifyDataSetChanged();
            }

        });
    }
}
