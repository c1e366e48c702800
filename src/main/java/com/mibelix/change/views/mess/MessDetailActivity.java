/*
 * Shows one message's title and content on a page titled 消息内容. The message arrives as a
 * Serializable Mess in the launching Intent's "data" extra, which MessListActivity puts there when
 * an item is tapped.
 */
package com.mibelix.change.views.mess;

import android.os.Bundle;

import com.base.common.base.mvvm.BaseNormalVActivity;
import com.base.library.base.mvvm.BaseViewModel;
import com.mibelix.change.R;
import com.mibelix.change.beans.Mess;
import com.mibelix.change.databinding.ActivityMessDetailBinding;

/**
 * 消息详情
 */
public class MessDetailActivity extends BaseNormalVActivity<BaseViewModel, ActivityMessDetailBinding> {

    Mess mess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the field is already set whatever setup the base onCreate
        // runs; a missing or wrong-typed extra is not expected here, and an absent one leaves mess
        // null.
        mess = (Mess) getIntent().getSerializableExtra("data");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // With no message passed, both text views keep whatever the layout gives them.
        if (mess != null)
        {
            mBinding.tvTitle.setText(mess.getTitle());
            mBinding.tvContent.setText(mess.getContent());
        }
    }

    /**
     * 返回view绑定的xml布局文件的id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_mess_detail;
    }

    @Override
    protected BaseViewModel onCreateViewModel() {
        // This page requests no view model.
        return null;
    }

    @Override
    protected String title() {
        return "消息内容";
    }
}
