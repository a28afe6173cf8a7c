/*
 * Implements the home binding. A static table maps ten view ids to slots 2 through 11 of a
 * 12-entry array, which ViewDataBinding fills by walking the root's tree; the private constructor
 * then hands those slots to the base fields. Both variable setters only store their values, and
 * executeBindings writes to no view. The only state that changes is the dirty-flag word:
 * invalidateAll sets the full-rebind bit, hasPendingBindings reports any set bit, and
 * executeBindings clears it.
 */
package com.dorlenia.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are absent from the table because the root and navigationBar are found by
        // their binding tags, which the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.homeNavVar, 2);
        sViewsWithIds.put(R.id.frame_notifications_holder, 3);
        sViewsWithIds.put(R.id.bulletin_home_container, 4);
        sViewsWithIds.put(R.id.tv_article_separator_up, 5);
        // These two ids come from com.dorlenia.upaeppersonal.R, not com.dorlenia.personal.R.
        sViewsWithIds.put(com.dorlenia.upaeppersonal.R.id.recycler_bulletin, 6);
        sViewsWithIds.put(R.id.container_bulllets, 7);
        sViewsWithIds.put(R.id.tv_article_separator_botoom, 8);
        sViewsWithIds.put(R.id.body, 9);
        sViewsWithIds.put(R.id.rvCards, 10);
        sViewsWithIds.put(com.dorlenia.upaeppersonal.R.id.rv_features, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns views in an Object array indexed by this table and by the binding
        // tags; the size 12 must exceed the highest slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order: body is slot 9 and
        // navigationBar is slot 1. Misaligning the two lists assigns the wrong views to fields or
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find slots 0 and 1, now that the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.navigationBar.setTag(null);
        // Records this binding on the root so that a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with only the
                // full-rebind bit before requestRebind schedules a pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the scheduled executeBindings runs, because the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            // The cast from Object unboxes an Integer, so a null or non-Integer argument throws
            // instead of returning false.
            setColor((int) variable);
        }
        else if (18 == variableId) {
            setPresenter((com.dorlenia.personal.view.features.home.HomeFragment) variable);
        }
        else {
            // Any id other than 4 or 18 reports false, telling the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setColor(int Color) {
        // Only stores the value: it sets no dirty bit, sends no property notification and requests
        // no rebind.
        this.mColor = Color;
    }
    public void setPresenter(@Nullable com.dorlenia.personal.view.features.home.HomeFragment Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing here reads color or presenter, so a binding pass consists only of clearing
            // the flags.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever registered to report a
        // change.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): color
        flag 1 (0x2L): presenter
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
