/*
 * Maps the seven slots of the detail layout, the root by tag and six views by id, and passes them
 * to the parent. It keeps a one-bit dirty mask whose only bit means a full pass. setVariable
 * routes ids 18 and 4 to the two setters, which store their value without setting bits, notifying
 * or requesting a rebind. The only rebind comes from invalidateAll in the constructor, and that
 * pass writes to no view.
 */
package com.dorlenia.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;

/**
 * Binds fragment_notifications_detail_item. No view reads the variables, so the setters
 * only store them.
 */
public class FragmentNotificationsDetailItemBindingImpl extends FragmentNotificationsDetailItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the root is found by tag; every other slot by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.privacyNavBar, 1);
        sViewsWithIds.put(R.id.detail_container, 2);
        sViewsWithIds.put(R.id.detailNotice, 3);
        sViewsWithIds.put(R.id.noticeTitleDetail, 4);
        sViewsWithIds.put(R.id.noticeImage, 5);
        sViewsWithIds.put(R.id.noticeContent, 6);
    }

    public FragmentNotificationsDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: index 0 is the root container, and 1 to 6 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[1]
            );
        // Only the root was found by tag, so only its tag is cleared before setRootTag records the
        // binding on it.
        this.principalContainer.setTag(null);
        setRootTag(root);
        // From here hasPendingBindings reports true until the pending pass clears the mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x1 and drops the all-ones start value.
                mDirtyFlags = 0x1L;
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
        if (18 == variableId) {
            // An object that is not a NotificationsDetailFragment fails the cast with
            // ClassCastException; null passes the cast and is stored.
            setPresenter((com.dorlenia.personal.view.features.notifications.NotificationsDetailFragment) variable);
        }
        else if (4 == variableId) {
            // The value must be a non-null Integer, because it is unboxed to int.
            setColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.dorlenia.personal.view.features.notifications.NotificationsDetailFragment Presenter) {
        // No bit is set and no listener is told, so getPresenter sees the new value at once while
        // no view changes.
        this.mPresenter = Presenter;
    }
    public void setColor(int Color) {
        this.mColor = Color;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on a variable, so a pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
