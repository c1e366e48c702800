/*
 * Shows a list of Channel entries as a looping image banner inside a dialog that outside taps do
 * not close. onCreate builds one rounded, center-cropped image view per channel and loads its
 * image with Glide. It then hands the whole view list to BannerView3 and starts the loop. Tapping
 * a slide opens WebActivity when the channel has a URL, or TextActivity keyed by the activity id
 * when it does not.
 */
package com.mibelix.change.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.base.common.GlobalConfigure;
import com.base.common.Preferences;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mibelix.change.R;
import com.mibelix.change.beans.Channel;
import com.mibelix.change.custom.banner.BannerView3;
import com.mibelix.change.util.DensityUtil;
import com.mibelix.change.views.web.TextActivity;
import com.mibelix.change.views.web.WebActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class ActivityDialog extends Dialog {
    Context context;
    List<Channel> channelList;
    /**
     * Filled once per onCreate with one view per channel, in channel order, and then passed to the
     * banner.
     */
    List<View> viewList = new ArrayList<>();

    public ActivityDialog(Context context, List<Channel> channelList) {
        super(context, R.style.CustomDialog);

        this.context = context;
        this.channelList = channelList;
    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_activity);

        setCanceledOnTouchOutside(false);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        BannerView3 bannerView = findViewById(R.id.top_banner);

        // An empty channel list gives the banner an empty view list.
        for(int i = 0;i<channelList.size();i++){
            RoundedImageView imageView = new RoundedImageView(getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The 16 dp corner radius is converted to pixels for the current screen density.
            imageView.setCornerRadius(DensityUtil.dp2px(getContext(),16));

            // A copy of the loop counter is needed because the click listener can only capture an
            // effectively final index into channelList.
            int index = i;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // An empty or null URL falls through to TextActivity, which receives the
                    // activity id as a string.
                    if(!TextUtils.isEmpty(channelList.get(index).getUrl())){
                        String url = "";
                        // Activity types 2 and 5 get a query string built from the activity id,
                        // the business id and stored user values. Any other type keeps its own URL
                        // and only has the token parameter appended.
                        if(channelList.get(index).getActivityType()==2||channelList.get(index).getActivityType()==5) {
                            url = "" + channelList.get(index).getUrl();
                            url = url + "?actvityid=" + channelList.get(index).getActivityId();
                            url = url + "&businessid=" + GlobalConfigure.getBusinessId();
                            url = url + "&userId=" + Preferences.getInstance().getUserId();
                            url = url + "&token=" + Preferences.getInstance().getToken();
                        }else{
                            url = channelList.get(index).getUrl();
                            url = url + "&token=" + Preferences.getInstance().getToken();
                        }

                        // The dialog stays open after launching; only the close icon or the back
                        // button dismisses it.
                        context.startActivity(WebActivity.getIntents(getContext(),url));
                    }else{
                        context.startActivity(TextActivity.getIntents(getContext(),channelList.get(index).getActivityId()+""));
                    }
                }
            });
            // The decoded resource is cached and loaded at the highest priority. Black is shown
            // while loading or on failure, with no fade animation.
            Glide.with(getContext()).load(channelList.get(i).getImg()).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .priority(Priority.IMMEDIATE)//优先级
                    .placeholder(R.color.black)//设置等待图片
                    .dontAnimate()//设置不要用淡入淡出动画
                    .error(R.color.black)//设置失败的图片
                    .into(imageView);

            viewList.add(imageView);
        }

        bannerView.setViewList(viewList);
        // Called after setViewList so the loop runs over the full slide list.
        bannerView.startLoop(true);


    }

}
