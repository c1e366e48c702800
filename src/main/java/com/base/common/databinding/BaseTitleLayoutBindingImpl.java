/*
 * Concrete title-bar binding that maps the layout's eight views into fields and connects them to a
 * BasePresenter. A long bit mask, mDirtyFlags, records what needs refreshing, and executeBindings
 * reads it and clears it under the same lock. The presenter's title goes into topTitle, and the
 * four click listeners are attached on a full rebind. Each click is routed through
 * _internalCallbackOnClick by source id to a presenter method. The mask starts as all ones, so
 * hasPendingBindings reports true until the first executeBindings runs.
 */
package com.base.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.base.common.BR;
import com.base.common.R;
import com.base.common.generated.callback.OnClickListener;
import com.base.library.base.mvp.BasePresenter;
import com.google.android.material.appbar.AppBarLayout;

public class BaseTitleLayoutBindingImpl extends BaseTitleLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; here the toolbar fills slot 6 and the subtitle
     * fills slot 7.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.top_sub_title, 7);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public BaseTitleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, one for each view that the constructor below casts and passes to
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order: 0 app bar (root), 1 back, 2 left, 3 title, 4 right, 5 right image, 6 toolbar, 7
     * subtitle; the constructor's argument order differs, so the casts pick slots explicitly.
     */
    private BaseTitleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[0]
            , (Toolbar) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            );
        // Clears the tags on the mapped views after lookup; the subtitle and toolbar are found by
        // id instead, so their tags are left alone.
        this.appBarLayout.setTag(null);
        this.topBack.setTag(null);
        this.topLeft.setTag(null);
        this.topRight.setTag(null);
        this.topRightImage.setTag(null);
        this.topTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Schedules the first full pass, which sets the title and attaches all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; any earlier presenter bit is overwritten, which is
                // harmless because a full pass also refreshes the title.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than presenter or data, so the caller can tell
        // the id was not handled.
        if (BR.presenter == variableId) {
            setPresenter((BasePresenter) variable);
        }
        else if (BR.data == variableId) {
            setData((Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable BasePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Sets bit 0x1 so the next pass rereads presenter.title(); for example, 0x1 & 0x5 is
            // nonzero but 0x1 & 0x4 is zero, so the listeners are not reattached.
            mDirtyFlags |= 0x1L;
        }
        // The field is assigned before the flag and the notification, so observers and the
        // scheduled pass both see the new presenter.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable Object Data) {
        // Only stores the value; no flag is set and executeBindings never reads it.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a setter that runs during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BasePresenter presenter = mPresenter;
        String presenterTitle = null;

        // The test against 0x5 is true for a presenter change (0x1) or a full rebind (0x4); a null
        // presenter leaves presenterTitle null, so the title is cleared.
        if ((dirtyFlags & 0x5L) != 0) {
                if (presenter != null) {
                    // read presenter.title()
                    presenterTitle = presenter.title();
                }
        }
        // Listeners are attached only on a full rebind, because they are fixed objects that read
        // mPresenter when clicked rather than capturing it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.topBack.setOnClickListener(mCallback1);
            this.topLeft.setOnClickListener(mCallback2);
            this.topRight.setOnClickListener(mCallback3);
            this.topRightImage.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.topTitle, presenterTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the current presenter when the click happens, so a presenter set after binding
        // still receives clicks and a null one makes the click a no-op.
        BasePresenter presenter = mPresenter;

        // Source ids follow the constructor: 1 back calls onBack, 2 left calls onLeftAction, 3
        // right calls onRightAction and 4 right image calls onRightImage.
        switch(sourceId) {
            case 3: {
                // presenter.onRightAction() if presenter not null within callback
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {
                    presenter.onRightAction();
                }
                break;
            }
            case 4: {
                // presenter.onRightImage() if presenter not null within callback
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {
                    presenter.onRightImage();
                }
                break;
            }
            case 1: {
                // presenter.onBack() if presenter not null within callback
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {
                    presenter.onBack();
                }
                break;
            }
            case 2: {
                // presenter.onLeftAction() if presenter not null within callback
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {
                    presenter.onLeftAction();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1L presenter changed, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
