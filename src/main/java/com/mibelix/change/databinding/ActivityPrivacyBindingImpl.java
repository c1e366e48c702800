/*
 * Concrete binding for the privacy screen that wires click handling to the assigned
 * PrivacyActivity. The constructor maps eight slots and clears the binding tags. setView (or
 * setVariable with id 123) stores the activity, marks flag 0x1L, notifies observers and requests a
 * rebind. executeBindings then installs one shared listener on the two buttons and the privacy
 * text, forwarding each click to the activity's onClickView. The listener object is cached in a
 * field and only re-targeted on later rebinds, and a null activity leaves all three views with no
 * listener.
 */
package com.mibelix.change.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibelix.change.R;
import com.mibelix.change.views.login.PrivacyActivity;

public class ActivityPrivacyBindingImpl extends ActivityPrivacyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts on this screen.
        sIncludes = null;
        // Views found by id only; the views with click bindings (slots 1 to 3) are found by tag
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlContent, 4);
        sViewsWithIds.put(R.id.topBack, 5);
        sViewsWithIds.put(R.id.topTitle, 6);
        sViewsWithIds.put(R.id.topRight, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewOnClickViewAndroidViewViewOnClickListener;

    public ActivityPrivacyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root LinearLayout, 1 tvPrivacy, 2 btGreen, 3 btNoGreen, 4 rlContent, 5
        // topBack, 6 topTitle, 7 topRight.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the arguments are picked from the slots so topRight comes from 7
        // and topTitle from 6.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            );
        // Clears the tags used to locate the click-bound views during mapping.
        this.btGreen.setTag(null);
        this.btNoGreen.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPrivacy.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is one above the only mapped flag (0x1L for view) and marks a full
                // invalidation.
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
        // Only variable id 123 is handled and routed to setView; any other id returns false.
        if (123 == variableId) {
            setView((PrivacyActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable PrivacyActivity View) {
        this.mView = View;
        synchronized(this) {
            // Flag 0x1L records that the view changed so the next executeBindings reinstalls
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that variable 123 changed, then schedules the rebind.
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear the flags under the lock, so the pass works on a stable value and
        // later changes remain for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrivacyActivity view = mView;
        View.OnClickListener viewOnClickViewAndroidViewViewOnClickListener = null;
        // 0x3L covers both a new view (0x1L) and a full invalidation (0x2L); for example, after
        // setView alone the flags are 0x1L and the branch runs.
        if ((dirtyFlags & 0x3L) != 0) {
                if (view != null) {
                    // read view::onClickView
                    viewOnClickViewAndroidViewViewOnClickListener = (((mViewOnClickViewAndroidViewViewOnClickListener == null) ? (mViewOnClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickViewAndroidViewViewOnClickListener).setValue(view));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // If view was null the local stays null, so this call removes any click listener from
            // the three views.
            this.btGreen.setOnClickListener(viewOnClickViewAndroidViewViewOnClickListener);
            this.btNoGreen.setOnClickListener(viewOnClickViewAndroidViewViewOnClickListener);
            this.tvPrivacy.setOnClickListener(viewOnClickViewAndroidViewViewOnClickListener);
        }
    }
    /**
     * Single listener shared by the three views; it dispatches to whichever activity setValue last
     * stored.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private PrivacyActivity value;
        public OnClickListenerImpl setValue(PrivacyActivity value) {
            this.value = value;
            // Returning null for a null value keeps a listener without a target from being
            // installed, since onClick calls value directly.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Passes the clicked view so onClickView can tell the buttons and the privacy text
            // apart.
            this.value.onClickView(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
    flag mapping end*/
}
