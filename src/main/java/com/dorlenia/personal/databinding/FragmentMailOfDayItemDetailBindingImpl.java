/*
 * Implements the item-detail binding by locating eight views in the inflated tree and storing the
 * three variables. Like the other bindings, it keeps a dirty-bit long guarded by the object lock.
 * Here only invalidateAll sets that long, to 0x8, and executeBindings clears it without writing
 * any view. Any title, content or color in these views therefore comes from the layout itself or
 * from code outside this class.
 */
package com.dorlenia.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;
import com.dorlenia.personal.model.entities.mail_of_day.MailOfDay;
import com.dorlenia.personal.view.features.mail_of_day.MailOfDayItemDetailFragment;

public class FragmentMailOfDayItemDetailBindingImpl extends FragmentMailOfDayItemDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 and 1 are absent from this map; the constructor reads them as the root container and
     * an unnamed LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.privacyNavBar, 2);
        sViewsWithIds.put(R.id.conten_container, 3);
        sViewsWithIds.put(R.id.detailMailOfDay, 4);
        sViewsWithIds.put(R.id.mail_container, 5);
        sViewsWithIds.put(R.id.mailOfDayTitle, 6);
        sViewsWithIds.put(R.id.mailOfDayContent, 7);
    }
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentMailOfDayItemDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, match the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMailOfDayItemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (ScrollView) bindings[4]
            , (LinearLayout) bindings[5]
            , (WebView) bindings[7]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[0]
            , (View) bindings[2]
            );
        // The unnamed inner container is kept only here. Its tag and the root's are cleared once
        // mapBindings has found them.
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.principalContainer.setTag(null);
        setRootTag(root);
        // Sets 0x8 and schedules a rebind; that rebind only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and after each invalidateAll
            // until the next one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 selects presenter, 4 color and 14 mailOfDay. A null color throws NullPointerException
        // when unboxed, and any other id returns false.
        if (18 == variableId) {
            setPresenter((MailOfDayItemDetailFragment) variable);
        }
        else if (4 == variableId) {
            setColor((Integer) variable);
        }
        else if (14 == variableId) {
            setMailOfDay((MailOfDay) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable MailOfDayItemDetailFragment Presenter) {
        this.mPresenter = Presenter;
    }
    @Override
    public void setColor(int Color) {
        // Stores the color without setting a dirty bit, so no rebind follows.
        this.mColor = Color;
    }
    @Override
    public void setMailOfDay(@Nullable MailOfDay MailOfDay) {
        this.mMailOfDay = MailOfDay;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no variable is read and no view is changed.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
