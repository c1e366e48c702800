/*
 * Connects the login screen's five clickable views to the bound LoginActivity. The constructor
 * maps the tree into nine slots and schedules a first bind; five slots are found by binding tag,
 * and the inputs and checkbox by id. setView sets a dirty bit under this object's lock.
 * executeBindings takes and clears the bits, and if the view or invalidate bit is set, gives all
 * five views one shared listener, or none when the activity is null.
 */
package com.mibelix.change.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibelix.change.R;

/**
 * Binds activity_login. Its one variable is the activity; clicks on the close button, the code and
 * login buttons and the two agreement links go to LoginActivity.onClickView.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_input_account, 6);
        sViewsWithIds.put(R.id.et_input_psw, 7);
        sViewsWithIds.put(R.id.checkBox, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewOnClickListener;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no includes, so sIncludes is null and the nine slots hold only views of this
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnGetCode.setTag(null);
        this.btnLogin.setTag(null);
        this.ivClose.setTag(null);
        this.userPrivacy.setTag(null);
        this.userProtocol.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; with no included layout there is no child to
                // invalidate.
                mDirtyFlags = 0x2L;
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
        // 123 is the same id that setView announces through notifyPropertyChanged.
        if (123 == variableId) {
            setView((com.mibelix.change.views.login.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.mibelix.change.views.login.LoginActivity View) {
        this.mView = View;
        synchronized(this) {
            // Example: flags 0x1 give 0x1 & 0x3 = 0x1, so the next bind resets all five listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps any bit set during binding for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.mibelix.change.views.login.LoginActivity view = mView;
        OnClickListenerImpl viewOnClickListener = null;

        // Every bit in use is in this mask, so any pending bind reapplies the listeners.
        if ((dirtyFlags & 0x3L) != 0) {
                if (view != null) {
                    // read view::onClickView
                    if (this.mViewOnClickListener == null) {
                        this.mViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewOnClickListener = this.mViewOnClickListener.setValue(view);
                }
            this.btnGetCode.setOnClickListener(viewOnClickListener);
            this.btnLogin.setOnClickListener(viewOnClickListener);
            this.ivClose.setOnClickListener(viewOnClickListener);
            this.userPrivacy.setOnClickListener(viewOnClickListener);
            this.userProtocol.setOnClickListener(viewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.mibelix.change.views.login.LoginActivity value;
        public OnClickListenerImpl setValue(com.mibelix.change.views.login.LoginActivity value) {
            this.value = value;
            // Returning null for a null activity means the views below get no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickView(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
