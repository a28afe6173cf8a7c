/*
 * Binds one contact row, filling three text views with department, composed phone and mail strings
 * in one shared text color, and giving the phone and mail views click listeners that forward to
 * the presenter. The setters other than setExt store their value, OR a bit into mDirtyFlags under
 * the object lock, notify the property change and request a rebind. executeBindings later takes
 * and clears those bits and rewrites only the views whose masks they hit. Clicks come back through
 * _internalCallbackOnClick, keyed by the source id each OnClickListener was built with, and read
 * the presenter and values at click time.
 */
package com.dorlenia.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;
import com.dorlenia.personal.generated.callback.OnClickListener;

/**
 * Implementing the callback Listener lets both click listeners built in the constructor route into
 * _internalCallbackOnClick on this object.
 */
public class ItemContactChildBindingImpl extends ItemContactChildBinding implements com.dorlenia.personal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Views with no binding expression are found by resource id rather than a binding tag, and
        // each id maps to its slot in the array mapBindings fills: the three LinearLayouts and
        // their ImageViews land in slots 4 to 9, while the tagged container and text views take
        // slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_location, 4);
        sViewsWithIds.put(R.id.icon_location, 5);
        sViewsWithIds.put(R.id.ll_phone, 6);
        sViewsWithIds.put(R.id.icon_phone, 7);
        sViewsWithIds.put(R.id.ll_mail, 8);
        sViewsWithIds.put(R.id.icon_mail, 9);
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * mCallback1 (source id 1) goes on the phone view and mCallback2 (source id 2) on the mail
     * view; both are attached only during a full rebind.
     */
    private final View.OnClickListener mCallback2;

    public ItemContactChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, one per indexed view from 0 to 9; the filled array goes to the
        // private constructor, which casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemContactChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle. Slot 0 is the root container, and each cast must match the view type in the
        // layout or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[6]
        );
        // Clears the binding tags the located views carried, now that they are held in fields.
        this.llContainer.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding so the binding can be looked up later from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // This runs after the field initializer, so mDirtyFlags becomes 0x80 instead of all ones
        // and the first pass is a full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the full-rebind bit, and every mask in executeBindings includes it, so
            // texts, colors and listeners are all rewritten. Assigning rather than OR-ing drops
            // other pending bits, which the full pass covers anyway.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each id is the same number the matching setter passes to notifyPropertyChanged. An
        // unknown id returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (6 == variableId) {
            setDepartament((java.lang.String) variable);
        } else if (17 == variableId) {
            setPhoneComplete((java.lang.String) variable);
        } else if (4 == variableId) {
            // The Integer is unboxed into setColor's int parameter, so a null value for this id
            // throws NullPointerException.
            setColor((java.lang.Integer) variable);
        } else if (16 == variableId) {
            setPhone((java.lang.String) variable);
        } else if (13 == variableId) {
            setMail((java.lang.String) variable);
        } else if (18 == variableId) {
            setPresenter((com.dorlenia.personal.view.features.directory.ContactExpandableAdapter) variable);
        } else if (9 == variableId) {
            setExt((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDepartament(@Nullable java.lang.String Departament) {
        this.mDepartament = Departament;
        // The bit is set under the same lock executeBindings uses to take and clear the flags, so
        // a change made during a binding pass survives for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setPhoneComplete(@Nullable java.lang.String PhoneComplete) {
        this.mPhoneComplete = PhoneComplete;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public void setColor(int Color) {
        this.mColor = Color;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setPhone(@Nullable java.lang.String Phone) {
        this.mPhone = Phone;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public void setMail(@Nullable java.lang.String Mail) {
        this.mMail = Mail;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setPresenter(@Nullable com.dorlenia.personal.view.features.directory.ContactExpandableAdapter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public void setExt(@Nullable java.lang.String Ext) {
        this.mExt = Ext;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, and the fields are read after it is
        // released; a setter running meanwhile sets its bit again and requests another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String departament = mDepartament;
        java.lang.String phoneComplete = mPhoneComplete;
        int color = mColor;
        java.lang.String phone = mPhone;
        java.lang.String mail = mMail;
        com.dorlenia.personal.view.features.directory.ContactExpandableAdapter presenter = mPresenter;
        java.lang.String phoneJavaLangObjectNull = null;
        int colorInt0x0 = 0;
        long colorInt0x0Long0x0 = 0;
        long phoneJavaLangObjectNullLong0x0 = 0;
        long mailJavaLangObjectNullLong0x0 = 0;



        // Each mask pairs one variable's bit with the full-rebind bit 0x80. For example, after
        // only setPhoneComplete the flags are 0x2: 0x2 & 0x82 is nonzero, so mboundView2's text is
        // written, while 0x2 & 0x84, 0x2 & 0x81 and 0x2 & 0x90 are all zero and nothing else
        // changes.
        phoneJavaLangObjectNullLong0x0 = ((dirtyFlags) & (0x82L));
        colorInt0x0Long0x0 = ((dirtyFlags) & (0x84L));
        mailJavaLangObjectNullLong0x0 = ((dirtyFlags) & (0x90L));


        if ((phoneJavaLangObjectNullLong0x0 != 0) || (colorInt0x0Long0x0 != 0)) {

            // One color value is applied to all three text views, so they always change together.
            if (colorInt0x0Long0x0 != 0) {
                // read color
                colorInt0x0 = color;
                // write color_mboundView1 color_mboundView2 color_mboundView3
                this.mboundView1.setTextColor(colorInt0x0);
                this.mboundView2.setTextColor(colorInt0x0);
                this.mboundView3.setTextColor(colorInt0x0);
            }
            if (phoneJavaLangObjectNullLong0x0 != 0) {
                // read phoneComplete
                phoneJavaLangObjectNull = phoneComplete;
                // write phoneComplete_mboundView2
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, phoneJavaLangObjectNull);
            }
        }
        // 0x81 is the departament bit or a full rebind; the department text goes to mboundView1.
        if ((dirtyFlags & 0x81L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, departament);
        }
        // 0x90 is the mail bit or a full rebind; a null mail leaves mboundView3 empty.
        if (mailJavaLangObjectNullLong0x0 != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mail);
        }
        // Listeners are attached only on a full rebind. They need no refresh after that because
        // they read presenter, phone and mail when clicked.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source id 1 is the phone view's listener and 2 is the mail view's; any other id does
        // nothing.
        switch (sourceId) {
            case 1: {
                com.dorlenia.personal.view.features.directory.ContactExpandableAdapter presenter = mPresenter;
                // The call passes mPhone, not the mPhoneComplete string that mboundView2 displays.
                java.lang.String phone = mPhone;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                // With no presenter set, the click is ignored.
                if (presenterJavaLangObjectNull) {




                    presenter.makePhoneCall(phone);
                }
                break;
            }
            case 2: {
                com.dorlenia.personal.view.features.directory.ContactExpandableAdapter presenter = mPresenter;
                java.lang.String mail = mMail;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;




                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.sendMail(mail);
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): departament
        flag 1 (0x2L): phoneComplete
        flag 2 (0x4L): color
        flag 3 (0x8L): phone
        flag 4 (0x10L): mail
        flag 5 (0x20L): presenter
        flag 7 (0x80L): full rebind
    flag mapping end*/
}
