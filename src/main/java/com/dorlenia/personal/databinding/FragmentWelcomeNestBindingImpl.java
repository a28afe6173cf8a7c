/*
 * Binds the welcome-nest layout's message color. The constructor maps 10 view slots, clears the
 * tags and marks the binding fully dirty. setColor sets bit 0x2 and requests a rebind.
 * executeBindings reads and clears the mask under the lock and sets textMessage's color when bit
 * 0x2 or 0x4 is present. The presenter is only stored, and there are no click handlers.
 */
package com.dorlenia.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlenia.personal.R;
import com.dorlenia.personal.view.features.welcome_to_nest.WelcomeNestFragment;

public class FragmentWelcomeNestBindingImpl extends FragmentWelcomeNestBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 are the tagged views principalContainer, mboundView1 and textMessage. Slots
        // 3 to 9 come from this table, which is why the map size is 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.privacyNavBar, 3);
        sViewsWithIds.put(R.id.conten_container, 4);
        sViewsWithIds.put(R.id.conten_no_items, 5);
        sViewsWithIds.put(R.id.library_circle_no_items, 6);
        sViewsWithIds.put(com.dorlenia.upaeppersonal.R.id.icon_message, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.welcomNestContent, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentWelcomeNestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentWelcomeNestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[9]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.principalContainer.setTag(null);
        this.textMessage.setTag(null);
        setRootTag(root);
        // After the constructor, the next binding pass applies the current color even if setColor
        // was never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 18 is the presenter and id 4 is the color. Passing null for id 4 throws
        // NullPointerException on unboxing.
        boolean variableSet = true;
        // 18: presenter
        if (18 == variableId) {
            setPresenter((com.dorlenia.personal.view.features.welcome_to_nest.WelcomeNestFragment) variable);
        }
        // 4: color
        else if (4 == variableId) {
            setColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable WelcomeNestFragment Presenter) {
        // The presenter is stored without a dirty bit or a rebind, because no view here reads it.
        this.mPresenter = Presenter;
    }
    public void setColor(int Color) {
        this.mColor = Color;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask tested in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // color
        int mColor = this.mColor;

        // Both setColor (0x2) and invalidateAll (0x4) pass this test. If no color was ever set,
        // mColor is 0, which as an ARGB color is fully transparent.
        if ((dirtyFlags & 0x6L) != 0) {

            this.textMessage.setTextColor(mColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): color
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
