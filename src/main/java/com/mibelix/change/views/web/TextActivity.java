/*
 * Shows one activity notice whose id arrives in the launching Intent. getIntents stores the id
 * under the extra key that onCreate reads back. initViews asks TextViewModel for the detail and
 * renders its content into tvContent with RichText, whose cache is set up in onCreate and released
 * in onDestroy.
 */
package com.mibelix.change.views.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.base.common.base.mvvm.BaseNormalVActivity;
import com.mibelix.change.R;
import com.mibelix.change.databinding.ActivityTextBinding;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;

public class TextActivity extends BaseNormalVActivity<TextViewModel, ActivityTextBinding> {

    private String activityId;

    public static Intent getIntents(Context context, String activityId) {
        Intent intent = new Intent(context, TextActivity.class);
        intent.putExtra("activityId", activityId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so activityId is set if the base class builds the views
        // during that call.
        activityId = getIntent().getStringExtra("activityId");
        super.onCreate(savedInstanceState);
        RichText.initCacheDir(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        getViewModel().activityAdDetail(activityId).observe(this, ad -> {
            // A null ad leaves the view untouched; empty content shows a fixed placeholder text
            // instead of passing nothing to RichText.
            if (ad != null) {
                if (TextUtils.isEmpty(ad.getContent())) {
                    mBinding.tvContent.setText("无内容");
                } else {
                    // bind(this) ties the render to this activity, which is what
                    // RichText.clear(this) in onDestroy releases.
                    RichText.from(ad.getContent())
                            .scaleType(ImageHolder.ScaleType.center_crop)
                            .size(Integer.MIN_VALUE, Integer.MIN_VALUE)
                            .bind(this)
                            .into(mBinding.tvContent);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text;
    }

    @Override
    protected TextViewModel onCreateViewModel() {
        return new ViewModelProvider(this).get(TextViewModel.class);
    }

    @Override
    protected String title() {
        return "通知";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RichText.clear(this);
    }
}
