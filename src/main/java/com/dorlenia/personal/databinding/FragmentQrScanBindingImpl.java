/*
 * Concrete binding for fragment_qr_scan. The constructor fills a 13-slot view array, assigns the
 * views through the base constructor and schedules a first pass with invalidateAll. mDirtyFlags,
 * guarded by synchronized(this), holds bit 0x1 for a color change and 0x4 for full invalidation.
 * executeBindings clears the mask and sets textMessage's text color from mColor if either bit was
 * set. setVariable maps numeric ids to setColor or setPresenter.
 */
package com.dorlenia.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;

public class FragmentQrScanBindingImpl extends FragmentQrScanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 12 are resolved by id; slots 0, 1 and 2 are found through the layout's
        // binding tags.
        sViewsWithIds.put(R.id.privacyNavBar, 3);
        sViewsWithIds.put(R.id.fl_surface_camera_view, 4);
        sViewsWithIds.put(R.id.surface_camera_view, 5);
        sViewsWithIds.put(R.id.conten_no_items, 6);
        sViewsWithIds.put(R.id.library_circle, 7);
        sViewsWithIds.put(com.dorlenia.upaeppersonal.R.id.icon_message, 8);
        sViewsWithIds.put(R.id.conten_container, 9);
        sViewsWithIds.put(com.dorlenia.upaeppersonal.R.id.gospelTitle, 10);
        sViewsWithIds.put(R.id.listEvents, 11);
        sViewsWithIds.put(com.dorlenia.upaeppersonal.R.id.rv_events, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentQrScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentQrScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes principalContainer, the root, and slot 2 becomes textMessage; the rest
        // follow the ids mapped above.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.view.SurfaceView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 1 is not exposed publicly and is kept for the tag reset that follows.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.principalContainer.setTag(null);
        this.textMessage.setTag(null);
        setRootTag(root);
        // Called after the fields are set, so the scheduled pass can read textMessage.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the mask to 0x4. For example 0x4 & 0x5 is 0x4, so the next pass reapplies
                // the color.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 matches the property that setColor notifies; a null value fails when it is unboxed.
        if (4 == variableId) {
            setColor((int) variable);
        }
        else if (18 == variableId) {
            setPresenter((com.dorlenia.personal.view.features.qr_scan.QrScanFragment) variable);
        }
        else {
            // An id not declared for this layout leaves every field unchanged and yields false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setColor(int Color) {
        this.mColor = Color;
        synchronized(this) {
            // Bit 0x1 records the color change; OR leaves a pending 0x4 in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.dorlenia.personal.view.features.qr_scan.QrScanFragment Presenter) {
        // Plain assignment with no dirty bit or rebind; the presenter is only returned by
        // getPresenter.
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, consistent with the 0 local fields passed to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting the mask together under the lock prevents a concurrent
            // setColor bit from being lost.
            mDirtyFlags = 0;
        }
        int Color = mColor;
        // 0x5 combines the color bit 0x1 and the invalidateAll bit 0x4. A mask of 0x1 after
        // setColor passes the test, and textMessage receives mColor.
        if ((dirtyFlags & 0x5L) != 0) {
            this.textMessage.setTextColor(Color);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
