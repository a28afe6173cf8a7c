/*
 * Builds the menu binding from ten view slots, the last being the included header bar, applies one
 * color to eight text views and turns clicks on six views into presenter calls. The six listeners
 * share _internalCallbackOnClick and differ only in the source id they carry. executeBindings
 * attaches the listeners only on a full refresh, and recolors on a color change or a full refresh.
 * Invalidation, pending checks, the lifecycle owner and every rebind pass are forwarded to the
 * header bar.
 */
package com.dorlenia.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Colors the menu entries and sends the switch (source 1), problem report (2), share (3),
 * normativity (4), security (5) and logout (6) clicks to the presenter. Privacy policy
 * and about-this-app clicks are set by the fragment.
 */
public class FragmentMenuBindingImpl extends FragmentMenuBinding implements com.dorlenia.personal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 slots: 0 is the root, 1 the switch, 2 to 8 the text views and 9 the header include;
        // with sViewsWithIds null, every other view is found by tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"header_toolbar_fragment"},
            new int[] {9},
            new int[] {com.dorlenia.personal.R.layout.header_toolbar_fragment});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field order: 9 menuNavVar, 1 switchTheme, 7 tvAboutThisApp, 8 tvClose, 5
        // tvNormativity, 4 tvPrivacyPolicy, 6 tvSecurity; the 1 before them reserves local field 0
        // for the header bar.
        super(bindingComponent, root, 1
            , (com.dorlenia.personal.databinding.HeaderToolbarFragmentBinding) bindings[9]
            , (android.widget.Switch) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchTheme.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvPrivacyPolicy.setTag(null);
        this.tvNormativity.setTag(null);
        this.tvSecurity.setTag(null);
        this.tvAboutThisApp.setTag(null);
        this.tvClose.setTag(null);
        // Makes the header bar local field 0, so its changes arrive in onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.menuNavVar);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dorlenia.personal.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dorlenia.personal.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.dorlenia.personal.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.dorlenia.personal.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.dorlenia.personal.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.dorlenia.personal.generated.callback.OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops the all-ones start value, leaving only 0x8 for the next
                // pass.
                mDirtyFlags = 0x8L;
        }
        menuNavVar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header bar also counts as pending here.
        if (menuNavVar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 18 and 4 are the same ones the setters pass to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (18 == variableId) {
            setPresenter((com.dorlenia.personal.view.features.menu.MenuFragment) variable);
        }
        else if (4 == variableId) {
            // Needs a non-null Integer; a null fails with a NullPointerException while unboxing.
            setColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.dorlenia.personal.view.features.menu.MenuFragment Presenter) {
        // Sets bit 0x2, which no branch of executeBindings tests, so a presenter change alone
        // moves no view; clicks pick up the new presenter as they happen.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setColor(int Color) {
        // Example: flags at 0, then setColor(0xFF202020) gives 0x4; 0x4 & 0x8 is 0, so the
        // listeners stay as they are, while 0x4 & 0xc is nonzero and all eight views are
        // recolored.
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header bar shares this binding's lifecycle owner.
        menuNavVar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMenuNavVar((com.dorlenia.personal.databinding.HeaderToolbarFragmentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenuNavVar(com.dorlenia.personal.databinding.HeaderToolbarFragmentBinding MenuNavVar, int fieldId) {
        // Returning true reports the header change as handled; no branch tests bit 0x1, and
        // executeBindingsOn still runs for the header on each pass.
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
        // Taking and clearing the flags under the lock lets a setter that runs during the pass
        // keep its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int color = mColor;

        // Listeners read mPresenter at click time, so they are attached on full invalidation only.
        if ((dirtyFlags & 0x8L) != 0) {

            this.switchTheme.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.tvNormativity.setOnClickListener(mCallback4);
            this.tvSecurity.setOnClickListener(mCallback5);
            this.tvClose.setOnClickListener(mCallback6);
        }
        // 0xc is color (0x4) | full (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

            // Eight views are colored, two more than get listeners here: tvPrivacyPolicy and
            // tvAboutThisApp.
            this.switchTheme.setTextColor(color);
            this.mboundView2.setTextColor(color);
            this.mboundView3.setTextColor(color);
            this.tvPrivacyPolicy.setTextColor(color);
            this.tvNormativity.setTextColor(color);
            this.tvSecurity.setTextColor(color);
            this.tvAboutThisApp.setTextColor(color);
            this.tvClose.setTextColor(color);
        }
        // Runs on each pass whatever the flags, keeping the header bar refreshed along with the
        // menu.
        executeBindingsOn(menuNavVar);
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local, so the null check and the call below use the same presenter.
        com.dorlenia.personal.view.features.menu.MenuFragment presenter = mPresenter;
        // A click that comes before setPresenter does nothing.
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        if (!presenterJavaLangObjectNull) {
            return;
        }
        // Ids outside 1 to 6 fall through with no call.
        switch(sourceId) {
            case 1: {
                presenter.onSwitchChange();
                break;
            }
            case 2: {
                presenter.onProblemReportSelected();
                break;
            }
            case 3: {
                presenter.onShareSelected();
                break;
            }
            case 4: {
                presenter.onNormativitySelected();
                break;
            }
            case 5: {
                presenter.onSecuritySelected();
                break;
            }
            case 6: {
                presenter.onLogoutPressed();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuNavVar
        flag 1 (0x2L): presenter
        flag 2 (0x4L): color
        flag 3 (0x8L): null
    flag mapping end*/
}
