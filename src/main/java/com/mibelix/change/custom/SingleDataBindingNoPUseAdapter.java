/*
 * Binds each row of a single-layout BaseQuickAdapter through data binding before handing the row
 * to the subclass. Each time a row is bound, the row's binding is looked up or created from its
 * root view. The item and position are then pushed into it and the bindings are run at once. The
 * subclass's three-argument convert runs last.
 */
package com.mibelix.change.custom;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibelix.change.BR;

/**
 * 单布局的数据绑定适配器：每行的 binding 收到 data（条目）和 index（位置），
 * 再交给 convert(holder, item, binding) 做代码里的补充设置。
 * A row layout without a binding gets a null binding.
 */
public abstract class SingleDataBindingNoPUseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public SingleDataBindingNoPUseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        ViewDataBinding binding = getBinding(helper.itemView);
        if (binding != null) {
            binding.setVariable(BR.data, item);
            // index is the layout position at bind time; it is not updated if rows move without
            // being bound again.
            binding.setVariable(BR.index, helper.getLayoutPosition());
            // Running the bindings now, instead of on the next frame, makes a recycled row show
            // the new item at once and lets the subclass's convert override what the layout set.
            binding.executePendingBindings();
        }
        convert(helper, item, binding);
    }

    public abstract void convert(BaseViewHolder helper, T item, @Nullable ViewDataBinding binding);

    private static ViewDataBinding getBinding(View itemView) {
        ViewDataBinding binding = DataBindingUtil.getBinding(itemView);
        // The first bind of a row finds no binding and attaches one if the root carries the
        // layout/ tag of a binding layout; later binds of the same view find it through
        // DataBindingUtil.getBinding.
        if (binding == null && itemView.getTag() instanceof String
                && ((String) itemView.getTag()).startsWith("layout/")) {
            binding = DataBindingUtil.bind(itemView);
        }
        return binding;
    }
}
