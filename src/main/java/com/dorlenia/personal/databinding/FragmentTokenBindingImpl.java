/*
 * Binds the token screen: it locates the layout's views, applies the bound text color to its text
 * and input views, and forwards clicks on four buttons and two help texts to the TokenFragment
 * presenter. Setters record each change as a bit in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and updates only the views tied to them. The
 * click listeners are built once in the constructor, each with a source id that
 * _internalCallbackOnClick maps to a presenter method. The presenter is read when a click happens,
 * so replacing it needs no re-attachment. The constructor ends with invalidateAll, so the first
 * pass sets both colors and listeners.
 */
package com.dorlenia.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlenia.personal.R;

public class FragmentTokenBindingImpl extends FragmentTokenBinding implements com.dorlenia.personal.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; ids cover slots 22 to 39, and slots 0 to 21
     * are filled by mapBindings from the layout's other bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.privacyNavBar, 22);
        sViewsWithIds.put(R.id.conten_no_items, 23);
        sViewsWithIds.put(R.id.library_circle_no_items, 24);
        sViewsWithIds.put(com.dorlenia.upaeppersonal.R.id.icon_message, 25);
        sViewsWithIds.put(R.id.conten_container, 26);
        sViewsWithIds.put(R.id.ll_sss, 27);
        sViewsWithIds.put(R.id.tvErrorSSS, 28);
        sViewsWithIds.put(R.id.etLPin, 29);
        sViewsWithIds.put(R.id.ll_snn, 30);
        sViewsWithIds.put(R.id.etLPinConf, 31);
        sViewsWithIds.put(R.id.etLPhone, 32);
        sViewsWithIds.put(R.id.ll_ssn_1, 33);
        sViewsWithIds.put(R.id.ll_ssn_2, 34);
        sViewsWithIds.put(R.id.etLPinReg, 35);
        sViewsWithIds.put(R.id.etLPhoneReg, 36);
        sViewsWithIds.put(R.id.ll_coundown, 37);
        sViewsWithIds.put(R.id.ll_progress, 38);
        sViewsWithIds.put(R.id.progressbar, 39);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Private handles to bound views with no public field; mboundView10, 16, 21 and 4 only receive
     * the text color, and mboundView1 is held just so its tag can be cleared.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback35;
    /**
     * One listener per clickable view; the number in a field's name differs from the source id it
     * is built with, e.g. mCallback33 carries id 4 and serves sendDeleteReg.
     */
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;

    /**
     * mapBindings walks the root's view tree into a 40-slot array, using sViewsWithIds for the
     * slots 22 to 39, and the private constructor then casts each slot to its view type.
     */
    public FragmentTokenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentTokenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched; the argument order must
        // match FragmentTokenBinding's constructor, e.g. slot 0 becomes principalContainer.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[22]
            , (android.widget.ProgressBar) bindings[39]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the tags mapBindings used to find the bound views, now that every view is held in
        // a field.
        this.etPhone.setTag(null);
        this.etPhoneReg.setTag(null);
        this.etPin.setTag(null);
        this.etPinConf.setTag(null);
        this.etPinReg.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.principalContainer.setTag(null);
        this.sendDeleteReg.setTag(null);
        this.sendPin.setTag(null);
        this.sendPreregis.setTag(null);
        this.sendRegis.setTag(null);
        this.textMessage.setTag(null);
        this.tvDelError.setTag(null);
        this.tvError.setTag(null);
        this.tvHelpForgottenPin.setTag(null);
        this.tvHelpLastPin.setTag(null);
        this.tvSub.setTag(null);
        this.tvToken.setTag(null);
        // Stores this binding on the root view, so a later bind call on that root returns this
        // instance instead of mapping the views again.
        setRootTag(root);
        // listeners
        mCallback35 = new com.dorlenia.personal.generated.callback.OnClickListener(this, 6);
        mCallback33 = new com.dorlenia.personal.generated.callback.OnClickListener(this, 4);
        mCallback30 = new com.dorlenia.personal.generated.callback.OnClickListener(this, 1);
        mCallback34 = new com.dorlenia.personal.generated.callback.OnClickListener(this, 5);
        mCallback32 = new com.dorlenia.personal.generated.callback.OnClickListener(this, 3);
        mCallback31 = new com.dorlenia.personal.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass, which attaches the listeners and applies the current color, 0
        // unless setColor has already run.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with 0x4, the bit that passes both the 0x6 color test
     * and the 0x4 listener test in executeBindings, so a full pass follows.
     */
    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags holds this object's lock, so a setter and executeBindings
        // cannot interleave on the flag word.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from a setter or invalidateAll call until the next executeBindings has taken and
     * cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 18 goes to setPresenter and id 4 to setColor; any other id returns false and
     * changes nothing. The (int) cast unboxes an Integer, so a null or non-Integer value for id 4
     * throws.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setPresenter((com.dorlenia.personal.view.features.token.TokenFragment) variable);
        }
        else if (4 == variableId) {
            setColor((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x1, which no branch of executeBindings tests, so the rebind changes no view; the
     * new presenter takes effect at the next click because the callbacks read mPresenter then.
     */
    public void setPresenter(@Nullable com.dorlenia.personal.view.features.token.TokenFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Sets flag 0x2, so the next executeBindings repaints every colored view but leaves the
     * listeners as they are.
     */
    public void setColor(int Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change can reach this method and it always
     * reports no rebind needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter called while views are
            // updating sets new bits for a later pass instead of losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorlenia.personal.view.features.token.TokenFragment presenter = mPresenter;
        // Read once, so every view in this pass gets the same color even if setColor runs
        // meanwhile.
        int color = mColor;
        // 0x6 matches a color change or a full invalidation. Example: after setColor(0xFFFF0000)
        // only 0x2 is set, 0x2 & 0x6 is 0x2, so these views turn opaque red, while 0x2 & 0x4 is 0
        // and the listener branch is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.etPhone.setTextColor(color);
            this.etPhoneReg.setTextColor(color);
            this.etPin.setTextColor(color);
            this.etPinConf.setTextColor(color);
            this.etPinReg.setTextColor(color);
            this.mboundView10.setTextColor(color);
            this.mboundView16.setTextColor(color);
            this.mboundView21.setTextColor(color);
            this.mboundView4.setTextColor(color);
            this.textMessage.setTextColor(color);
            this.tvDelError.setTextColor(color);
            this.tvError.setTextColor(color);
            this.tvSub.setTextColor(color);
            this.tvToken.setTextColor(color);
        }
        // Only a full invalidation attaches listeners; since the callback objects never change,
        // doing it once after construction is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.sendDeleteReg.setOnClickListener(mCallback33);
            this.sendPin.setOnClickListener(mCallback30);
            this.sendPreregis.setOnClickListener(mCallback32);
            this.sendRegis.setOnClickListener(mCallback34);
            this.tvHelpForgottenPin.setOnClickListener(mCallback31);
            this.tvHelpLastPin.setOnClickListener(mCallback35);
        }
    }
    // callback impls
    private void _internalCallbackOnClick0(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.dorlenia.personal.view.features.token.TokenFragment presenter = mPresenter;


        // A click before a presenter is set, or after it is set to null, is ignored instead of
        // throwing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            // Reached for source id 1, from the sendPin button.
            presenter.sendPin();
        }
    }
    /**
     * Handles source id 2, from tvHelpForgottenPin.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.dorlenia.personal.view.features.token.TokenFragment presenter = mPresenter;


        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.helpForgottenPin();
        }
    }
    /**
     * Handles source id 3, from sendPreregis.
     */
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.dorlenia.personal.view.features.token.TokenFragment presenter = mPresenter;


        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.sendPreRegis();
        }
    }
    /**
     * Handles source id 4, from sendDeleteReg; the 5 in the method name does not match the id.
     */
    private void _internalCallbackOnClick5(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.dorlenia.personal.view.features.token.TokenFragment presenter = mPresenter;


        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.sendDeleteReg();
        }
    }
    /**
     * Handles source id 5, from sendRegis, and calls the presenter's sendReg.
     */
    private void _internalCallbackOnClick4(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.dorlenia.personal.view.features.token.TokenFragment presenter = mPresenter;


        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.sendReg();
        }
    }
    /**
     * Handles source id 6, from tvHelpLastPin.
     */
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.dorlenia.personal.view.features.token.TokenFragment presenter = mPresenter;


        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.helpLastPin();
        }
    }

    /**
     * Single entry for all six listeners: the sourceId set when each listener was built picks the
     * helper, and an id outside 1 to 6 matches no case and does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                this._internalCallbackOnClick0(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                this._internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                this._internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
            case 4: {
                this._internalCallbackOnClick5(sourceId, callbackArg_0);
                break;
            }
            case 5: {
                this._internalCallbackOnClick4(sourceId, callbackArg_0);
                break;
            }
            case 6: {
                this._internalCallbackOnClick3(sourceId, callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): color
        flag 2 (0x4L): null
    flag mapping end*/
}
