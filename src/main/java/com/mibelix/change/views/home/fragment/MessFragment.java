/*
 * Shows a paged list of activities as image cards, loaded through MessViewModel. Loading starts on
 * the first resume that finds a stored token. Each page request observes a fresh LiveData, and an
 * empty result swaps the list for the no-data view. Tapping a card that is not expired opens it in
 * WebActivity, with the activity id, business id, user id and token added as query parameters.
 */
package com.mibelix.change.views.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.GlobalConfigure;
import com.base.common.Preferences;
import com.base.common.base.delegate.StatusViewRefreshDelegate;
import com.base.common.base.mvvm.BaseNormalListVFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibelix.change.R;
import com.mibelix.change.beans.Activity;
import com.mibelix.change.beans.ActivityList;
import com.mibelix.change.custom.SingleDataBindingNoPUseAdapter;
import com.mibelix.change.databinding.FragmentMessBindingImpl;
import com.mibelix.change.views.web.WebActivity;

public class MessFragment extends BaseNormalListVFragment<MessViewModel, FragmentMessBindingImpl> {


    public static MessFragment newInstance() {
        return new MessFragment();
    }

    @Override
    protected MessViewModel onCreateViewModel() {
        return new ViewModelProvider(this).get(MessViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mess;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        mBinding.setView(this);
        // Twenty items per page. Pull-to-refresh is enabled, but load-more is disabled.
        setPageSize(20);
        ((StatusViewRefreshDelegate) getStatusView()).setEnableRefresh(true);
        ((StatusViewRefreshDelegate) getStatusView()).setEnableLoadMore(false);
    }

    /**
     * Guards against reloading on every resume. It is set to true only when a load is actually
     * started.
     */
    boolean hasGetData;

    @Override
    public void onResume() {
        super.onResume();
        // If the first resume happens while logged out, the flag stays false, so the list loads on
        // a later resume once a token exists. After that, resumes no longer reload the list.
        if (hasGetData == false && !TextUtils.isEmpty(Preferences.getInstance().getToken())) {
            hasGetData = true;
            onRefresh();
        }
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        SingleDataBindingNoPUseAdapter<Activity> adapter = new SingleDataBindingNoPUseAdapter<Activity>(R.layout.item_activity_layout) {
            @Override
            public void convert(BaseViewHolder baseViewHolder, Activity activity, ViewDataBinding viewDataBinding) {
                ImageView iv_img = baseViewHolder.getView(R.id.iv_img);
                // Items with an image URL load through Glide, using the default picture as both
                // the placeholder and the error image.
                if (!TextUtils.isEmpty(activity.getImgUrl())) {
                    Glide.with(MessFragment.this.getContext()).load(activity.getImgUrl())
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .priority(Priority.IMMEDIATE)
                            .placeholder(R.mipmap.def_act)
                            .dontAnimate()
                            .error(R.mipmap.def_act)
                            .into(iv_img);
                } else {
                    // Clearing cancels any earlier Glide load still pending for this recycled
                    // view, so that load cannot overwrite the default image set next.
                    Glide.with(MessFragment.this.getContext()).clear(iv_img);
                    iv_img.setImageResource(R.mipmap.def_act);
                }
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Activity activity = (Activity) adapter.getData().get(position);
                // Status 2 marks an expired activity; tapping it shows a toast instead of opening
                // it.
                if (activity.getStatus() == 2) {
                    showToast("活动已过期");
                    return;
                } else {
                    // Example: url p and activityId 7 give
                    // p?actvityid=7&businessid=B&userId=U&token=T. B, U and T are read from the
                    // config and Preferences at click time, and the parameter name actvityid is
                    // sent exactly as spelled.
                    String dealUrl = activity.getUrl() + "?actvityid=" + activity.getActivityId();
                    dealUrl += "&businessid=" + GlobalConfigure.getBusinessId();
                    dealUrl += "&userId=" + Preferences.getInstance().getUserId();
                    dealUrl += "&token=" + Preferences.getInstance().getToken();
                    startActivity(WebActivity.getIntents(getContext(), dealUrl));
                }
            }
        });
        return adapter;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mBinding.recyclerview;
    }

    @Override
    protected void initPageData() {
        // Each call observes a new LiveData bound to this fragment's lifecycle. Failures never
        // reach this observer, because MessViewModel only posts them to loadState.
        getViewModel().getActivityList(pageIndex, pageSize).observe(this, new Observer<ActivityList>() {
            @Override
            public void onChanged(ActivityList activityListBean) {
                // A null list and an empty list both count as no data: the list is hidden, the
                // no-data view is shown, and updateListItems is skipped.
                if (activityListBean.getList() == null || activityListBean.getList().size() == 0) {
                    mBinding.recyclerview.setVisibility(View.GONE);
                    mBinding.noData.setVisibility(View.VISIBLE);
                    return;
                }
                mBinding.recyclerview.setVisibility(View.VISIBLE);
                mBinding.noData.setVisibility(View.GONE);
                updateListItems(activityListBean.getList());
                // When the server reports no further page, the no-more-data footer is shown.
                if (activityListBean.isHasNextPage() == false) {
                    showNoMoreDataView();
                }
            }
        });
    }

}
