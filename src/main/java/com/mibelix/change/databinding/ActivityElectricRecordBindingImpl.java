/*
 * Concrete binding for activity_electric_record. It tracks two inputs: the included title binding,
 * as observed local field 0, and the activity set through setView. The constructor maps the
 * hierarchy into a nine-slot array, passes the views to the parent, clears lookup tags on the root
 * and the two clickable rows, adopts the title binding and forces a first bind. Changes only set
 * bits in mDirtyFlags and request a rebind. executeBindings consumes those bits under the lock,
 * attaches one shared listener that forwards llCurr and llLose clicks to the activity's
 * onClickView, and then flushes the title.
 */
package com.mibelix.change.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.base.common.databinding.BaseTitleMvvmLayoutBinding;
import com.mibelix.change.R;
import com.mibelix.change.custom.NoScrollViewPager;
import com.mibelix.change.views.electric.ElectricRecordActivity;

public class ActivityElectricRecordBindingImpl extends ActivityElectricRecordBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds the base_title_mvvm_layout include, and its binding goes to slot
        // 3.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_mvvm_layout"},
            new int[] {3},
            new int[] {R.layout.base_title_mvvm_layout});
        // Slots 0 to 2 (the root and the two clickable rows) are absent from this table and are
        // located by binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_curr, 4);
        sViewsWithIds.put(R.id.v_curr, 5);
        sViewsWithIds.put(R.id.tv_lose, 6);
        sViewsWithIds.put(R.id.v_lose, 7);
        sViewsWithIds.put(R.id.mViewpager, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mViewOnClickViewAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityElectricRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the rows at 1 and 2, the title at 3, and the id-mapped views
        // at 4 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityElectricRecordBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // One observed local field, the title, which matches case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (NoScrollViewPager) bindings[8]
            , (BaseTitleMvvmLayoutBinding) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (View) bindings[5]
            , (View) bindings[7]
            );
        // The rows were located by tag; their tags are cleared now that they are held in fields.
        this.llCurr.setTag(null);
        this.llLose.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the title binding to this one so it is rebound along with it.
        setContainedBinding(this.title);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit 0x4 and invalidates the
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment drops any pending 0x1 or 0x2 bits; 0x4 alone is enough to
                // redo the listener.
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title's own pending work counts, since executeBindings flushes it.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 123 is the only one handled; for any other id false is returned and nothing changes.
        if (123 == variableId) {
            setView((ElectricRecordActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable ElectricRecordActivity View) {
        this.mView = View;
        synchronized(this) {
            // 0x2 falls within the 0x6 mask, so the listener is rebuilt for the new activity.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Lets the title's observers follow the same lifecycle as this screen.
        this.title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((BaseTitleMvvmLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 of the title sets bit 0x1 and reports the change; any other field id is ignored.
     */
    private boolean onChangeTitle(BaseTitleMvvmLayoutBinding title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags inside the lock means updates arriving mid-bind set
            // fresh bits for another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view.onClickView(view)
        android.view.View.OnClickListener viewOnClickViewAndroidViewViewOnClickListener = null;
        // view
        com.mibelix.change.views.electric.ElectricRecordActivity view = mView;

        viewJavaLangObjectNull = (view) != (null);
        // For example, a title-only change leaves the flags at 0x1, and 0x1 & 0x6 = 0, so the rows
        // keep their listener and only the title is rebound. After setView the flags are 0x2, and
        // the listener is rebuilt.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewJavaLangObjectNull) {


                    // The cached listener is created on the first bind with a non-null activity
                    // and then reused; a null activity leaves the local null, so both rows lose
                    // their listener below.
                    viewOnClickViewAndroidViewViewOnClickListener = ((mViewOnClickViewAndroidViewViewOnClickListener == null) ? (mViewOnClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickViewAndroidViewViewOnClickListener).setValue(view);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both rows share one listener, and onClickView receives whichever row was clicked.
            this.llCurr.setOnClickListener(viewOnClickViewAndroidViewViewOnClickListener);
            this.llLose.setOnClickListener(viewOnClickViewAndroidViewViewOnClickListener);
        }
        // Flushed after the listeners, so the included title is bound in the same pass.
        executeBindingsOn(title);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ElectricRecordActivity value;
        /**
         * Returning null for a null activity keeps a listener with no target off the rows.
         */
        public OnClickListenerImpl setValue(ElectricRecordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Depends on setValue having received a non-null activity before this instance was
            // attached.
            this.value.onClickView(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
