/*
 * Shows the operating guide screen with a localized title. It adds nothing beyond the base
 * activity hooks, and it creates no view model.
 */
package com.mibelix.change.views.about;

import android.os.Bundle;

import com.base.common.base.mvvm.BaseNormalVActivity;
import com.base.library.base.mvvm.BaseViewModel;
import com.mibelix.change.R;
import com.mibelix.change.databinding.ActivityOperatingGuideBinding;

public class OperatingGuideActivity extends BaseNormalVActivity<BaseViewModel, ActivityOperatingGuideBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String title() {
        return getString(R.string.operating_guide);
    }

    @Override
    protected int getLayoutId() {
        // All the guide content comes from this layout resource. The class itself supplies no text
        // or behavior.
        return R.layout.activity_operating_guide;
    }

    @Override
    protected BaseViewModel onCreateViewModel() {
        return null;
    }
}
