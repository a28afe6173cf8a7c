/*
 * Builds the login screen binding from seven view slots, one of them the included header bar, and
 * turns clicks on three views into presenter calls. Three click listeners, each carrying its own
 * source id, lead back to _internalCallbackOnClick, which switches on that id. Invalidation,
 * pending checks, the lifecycle owner and every rebind pass are forwarded to the header bar, so
 * the two bindings refresh together. The dirty flags only gate listener attachment: the presenter
 * and header-bar bits are tested by no branch of executeBindings.
 */
package com.dorlenia.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;

/**
 * Sends the login (source 1), forgot-password (2) and help (3) clicks to the presenter,
 * and passes invalidation and execution on to the included header bar.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.dorlenia.personal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 slots in all: 0 to 3 are tagged views, 4 is the include, and 5 and 6 are the fields
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The header_toolbar_fragment include inside slot 0 is bound as its own binding and stored
        // in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"header_toolbar_fragment"},
            new int[] {4},
            new int[] {com.dorlenia.personal.R.layout.header_toolbar_fragment});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_user, 5);
        sViewsWithIds.put(R.id.et_password, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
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

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for loginHeadBar, the id that onFieldChange switches on.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (com.dorlenia.personal.databinding.HeaderToolbarFragmentBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Registers the header binding as a child so that its changes are reported back through
        // onFieldChange.
        setContainedBinding(this.loginHeadBar);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dorlenia.personal.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dorlenia.personal.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.dorlenia.personal.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x4, then invalidates the header bar too, so both
                // are redrawn on the next pass.
                mDirtyFlags = 0x4L;
        }
        loginHeadBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header bar counts as pending for this binding as well.
        if (loginHeadBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            // A value of another type throws ClassCastException; null is accepted and clears the
            // presenter.
            setPresenter((com.dorlenia.personal.view.features.login.LoginFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.dorlenia.personal.view.features.login.LoginFragment Presenter) {
        // Example: flags at 0, then setPresenter(fragment) gives 0x2; executeBindings clears that
        // bit without touching any view, because the listeners look up mPresenter on each click.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the header bar uses the same lifecycle owner as this binding.
        loginHeadBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginHeadBar((com.dorlenia.personal.databinding.HeaderToolbarFragmentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginHeadBar(com.dorlenia.personal.databinding.HeaderToolbarFragmentBinding LoginHeadBar, int fieldId) {
        // Returning true reports the header change as handled; no branch of executeBindings tests
        // bit 0x1, so the pass only reaches the header through executeBindingsOn.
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
        // Taking and clearing the flags under the lock lets a setter that runs during this pass
        // keep its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners read mPresenter at click time, so they are attached on full invalidation only.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
        // Runs on every pass whatever the flags, so the header bar is refreshed along with this
        // binding.
        executeBindingsOn(loginHeadBar);
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copied once to a local, so the null check and the call below use the same presenter even
        // if setPresenter runs meanwhile.
        com.dorlenia.personal.view.features.login.LoginFragment presenter = mPresenter;
        // A click that comes before setPresenter does nothing.
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        if (!presenterJavaLangObjectNull) {
            return;
        }
        // Any other source id does nothing.
        switch(sourceId) {
            case 1: {
                presenter.onBtnLoginPressed();
                break;
            }
            case 2: {
                presenter.recoverPassword();
                break;
            }
            case 3: {
                presenter.onHelpPressed();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginHeadBar
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
