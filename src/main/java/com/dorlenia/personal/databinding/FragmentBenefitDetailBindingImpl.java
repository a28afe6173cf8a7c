/*
 * Concrete binding for the benefit detail screen. It finds every view once in the inflated tree,
 * then pushes the presenter, color and benefit values into them through a dirty-bit scheme. Each
 * setter stores its value, ORs one bit into mDirtyFlags and calls requestRebind; executeBindings
 * later takes and clears the bits under the lock and updates only the view groups tied to set
 * bits. Clicks on the five calif buttons, their five paired LinearLayouts and sendComment each
 * reach _internalCallbackOnClick with a source id, which forwards them to the presenter read at
 * click time.
 */
package com.dorlenia.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;

/**
 * Implementing the Listener type lets this binding be passed as the target of each OnClickListener
 * built in the constructor.
 */
public class FragmentBenefitDetailBindingImpl extends FragmentBenefitDetailBinding implements com.dorlenia.personal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to fixed slots 19 to 35 of the bindings
        // array. Slots 0 to 18 belong to views that mapBindings finds by their binding tags. Each
        // slot number must equal the bindings[...] index the private constructor casts, or a view
        // lands in the wrong field or fails its cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.privacyNavBar, 19);
        sViewsWithIds.put(R.id.conten_no_items, 20);
        sViewsWithIds.put(R.id.library_circle, 21);
        // This id is looked up in com.dorlenia.upaeppersonal.R, not in the package's own R. The
        // layout's icon_message must carry that same value for mapBindings to find the view.
        sViewsWithIds.put(com.dorlenia.upaeppersonal.R.id.icon_message, 22);
        sViewsWithIds.put(R.id.conten_container, 23);
        sViewsWithIds.put(R.id.ll_content, 24);
        sViewsWithIds.put(R.id.btnDiscount, 25);
        sViewsWithIds.put(R.id.tvDiscount, 26);
        sViewsWithIds.put(R.id.btnManeger, 27);
        sViewsWithIds.put(R.id.btnAddres, 28);
        sViewsWithIds.put(R.id.tvAddres, 29);
        sViewsWithIds.put(R.id.btnPhone, 30);
        sViewsWithIds.put(R.id.btnMail, 31);
        sViewsWithIds.put(R.id.tv_line_separator, 32);
        sViewsWithIds.put(R.id.tv_calif, 33);
        sViewsWithIds.put(R.id.ll_coments, 34);
        sViewsWithIds.put(R.id.coments, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * This field and mboundView12, 14, 16 and 8 are the LinearLayouts paired with calif2 to calif5
     * and calif1. A click on a layout sends the same rating as a click on its button.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * One listener per clickable view, each built in the constructor with its own source id. Each
     * field number is 35 more than its id: mCallback36 has id 1 and mCallback46 has id 11.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    /**
     * The array size of 36 makes slots 0 to 35 exist. mapBindings walks the root once and fills
     * each slot either from a binding tag or from sViewsWithIds.
     */
    public FragmentBenefitDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * The super arguments are positional and must follow the parent constructor's parameter order.
     * For example, btnAddres comes from slot 28, which sViewsWithIds assigns to R.id.btnAddres.
     */
    private FragmentBenefitDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[28]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.ImageButton) bindings[31]
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.ImageButton) bindings[30]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.EditText) bindings[35]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[19]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags that mapBindings matched on, leaving each bound view's tag null.
        this.calif1.setTag(null);
        this.calif2.setTag(null);
        this.calif3.setTag(null);
        this.calif4.setTag(null);
        this.calif5.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.principalContainer.setTag(null);
        this.sendComment.setTag(null);
        this.textMessage.setTag(null);
        this.tvCategoryName.setTag(null);
        this.tvMail.setTag(null);
        this.tvManager.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        // Records this binding on the root view, so a later bind or DataBindingUtil.getBinding on
        // that root returns this instance.
        setRootTag(root);
        // listeners
        mCallback39 = new com.dorlenia.personal.generated.callback.OnClickListener(this, 4);
        // Source ids 1 to 11 are the case labels of _internalCallbackOnClick. The listeners are
        // built only once, here, and are attached only when bit 0x8 is set.
        mCallback43 = new com.dorlenia.personal.generated.callback.OnClickListener(this, 8);
        mCallback42 = new com.dorlenia.personal.generated.callback.OnClickListener(this, 7);
        mCallback36 = new com.dorlenia.personal.generated.callback.OnClickListener(this, 1);
        mCallback44 = new com.dorlenia.personal.generated.callback.OnClickListener(this, 9);
        mCallback37 = new com.dorlenia.personal.generated.callback.OnClickListener(this, 2);
        mCallback45 = new com.dorlenia.personal.generated.callback.OnClickListener(this, 10);
        mCallback40 = new com.dorlenia.personal.generated.callback.OnClickListener(this, 5);
        mCallback38 = new com.dorlenia.personal.generated.callback.OnClickListener(this, 3);
        mCallback46 = new com.dorlenia.personal.generated.callback.OnClickListener(this, 11);
        mCallback41 = new com.dorlenia.personal.generated.callback.OnClickListener(this, 6);
        // Must come after the listeners are built, because the rebind it schedules attaches them.
        // The field initializer set every bit; this call narrows the flags to 0x8, which still
        // refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone covers everything. executeBindings tests 0x8 for the listeners, 0xa
                // for the color and 0xc for the benefit texts, so all three groups run. The
                // presenter bit 0x1 is not needed, because clicks read mPresenter directly.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and executeBindings use, so a bit
        // set on another thread is seen here.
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
        // Ids 18, 4 and 1 are the same ids each setter passes to notifyPropertyChanged. Any other
        // id returns false, so the caller learns this layout has no such variable. The color
        // branch unboxes its argument, so variable must be a non-null Integer.
        if (18 == variableId) {
            setPresenter((com.dorlenia.personal.view.features.benefits.BenefitDetailFragment) variable);
        }
        else if (4 == variableId) {
            setColor((int) variable);
        }
        else if (1 == variableId) {
            setBenefit((com.dorlenia.personal.model.entities.benefits.BenefitDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, and executeBindings has no view that depends on it. The click handlers
     * read mPresenter when they fire, so a new presenter takes effect even before the rebind runs.
     */
    public void setPresenter(@Nullable com.dorlenia.personal.view.features.benefits.BenefitDetailFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Bit 0x2 selects the tint and textMessage color block, because 0x2 & 0xa is nonzero. Since
     * 0x2 & 0xc is zero, the benefit texts and the listeners are left as they are.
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
     * Bit 0x4 selects only the text block. Passing null clears all five texts on the next rebind:
     * each getter read is skipped and null goes to setText.
     */
    public void setBenefit(@Nullable com.dorlenia.personal.model.entities.benefits.BenefitDetail Benefit) {
        this.mBenefit = Benefit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are swapped out under the lock before the variables are read. A setter that
        // runs during the update therefore sets a fresh bit and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals once, so every view in this pass sees the same values
        // even if a setter runs meanwhile.
        com.dorlenia.personal.view.features.benefits.BenefitDetailFragment presenter = mPresenter;
        int color = mColor;
        com.dorlenia.personal.model.entities.benefits.BenefitDetail benefit = mBenefit;
        java.lang.String tvCategoryNameBenefitCategoryName = null;
        java.lang.String tvPhoneBenefitMobile = null;
        java.lang.String tvNameBenefitName = null;
        java.lang.String tvManagerBenefitManagerName = null;
        java.lang.String tvMailBenefitMail = null;

        // Mask 0xa is color (0x2) or full refresh (0x8); mask 0xc is benefit (0x4) or full
        // refresh. Example: after only setBenefit, dirtyFlags is 0x4, so the first mask gives 0
        // and the second gives 0x4.
        long dirtyFlagsAndFtvDiscountpresentertvAddrespresentertvManagerModifiedairtvPhonepresenter = dirtyFlags & 0xaL;
        long dirtyFlagsAndFbenefittvCategoryNametvPhonetvNametvManagertvMail = dirtyFlags & 0xcL;
        // read benefit.categoryName
        if (dirtyFlagsAndFbenefittvCategoryNametvPhonetvNametvManagertvMail != 0 && benefit != null) {
            tvCategoryNameBenefitCategoryName = benefit.getCategoryName();
        }
        // read benefit.mobile
        if (dirtyFlagsAndFbenefittvCategoryNametvPhonetvNametvManagertvMail != 0 && benefit != null) {
            tvPhoneBenefitMobile = benefit.getMobile();
        }
        // read benefit.name
        if (dirtyFlagsAndFbenefittvCategoryNametvPhonetvNametvManagertvMail != 0 && benefit != null) {
            tvNameBenefitName = benefit.getName();
        }
        // read benefit.managerName
        if (dirtyFlagsAndFbenefittvCategoryNametvPhonetvNametvManagertvMail != 0 && benefit != null) {
            tvManagerBenefitManagerName = benefit.getManagerName();
        }
        // read benefit.mail
        if (dirtyFlagsAndFbenefittvCategoryNametvPhonetvNametvManagertvMail != 0 && benefit != null) {
            tvMailBenefitMail = benefit.getMail();
        }

        // Listeners are attached only on a full refresh, which happens at construction and on
        // invalidateAll. They depend on no variable, so the other bits never touch them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.calif1.setOnClickListener(mCallback37);
            this.calif2.setOnClickListener(mCallback39);
            this.calif3.setOnClickListener(mCallback41);
            this.calif4.setOnClickListener(mCallback43);
            this.calif5.setOnClickListener(mCallback45);
            this.mboundView10.setOnClickListener(mCallback38);
            this.mboundView12.setOnClickListener(mCallback40);
            this.mboundView14.setOnClickListener(mCallback42);
            this.mboundView16.setOnClickListener(mCallback44);
            this.mboundView8.setOnClickListener(mCallback36);
            this.sendComment.setOnClickListener(mCallback46);
        }
        if ((dirtyFlagsAndFtvDiscountpresentertvAddrespresentertvManagerModifiedairtvPhonepresenter) != 0) {
            // setBackgroundTintList exists on View only from API 21, so older devices get just the
            // text color below.
            if(getBuildSdkInt() >= 21) {
                this.calif1.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(color));
                this.calif2.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(color));
                this.calif3.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(color));
                this.calif4.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(color));
                this.calif5.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(color));
            }
            this.textMessage.setTextColor(color);
        }
        // Also runs when benefit is null, so text left from a previous benefit is replaced with
        // null.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryName, tvCategoryNameBenefitCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMail, tvMailBenefitMail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvManager, tvManagerBenefitManagerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameBenefitName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, tvPhoneBenefitMobile);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id selects the action. Odd ids 1 to 9 come from the LinearLayouts and even
        // ids 2 to 10 from the calif buttons; ids 2k-1 and 2k both pass rating k to califica, and
        // id 11 is sendComment. Example: id 7, from mboundView14, calls califica(4). A null
        // presenter turns any click into a no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.dorlenia.personal.view.features.benefits.BenefitDetailFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.califica(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.dorlenia.personal.view.features.benefits.BenefitDetailFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.califica(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                com.dorlenia.personal.view.features.benefits.BenefitDetailFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.califica(2);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // presenter
                com.dorlenia.personal.view.features.benefits.BenefitDetailFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.califica(5);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter
                com.dorlenia.personal.view.features.benefits.BenefitDetailFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.califica(2);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // presenter
                com.dorlenia.personal.view.features.benefits.BenefitDetailFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.califica(5);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter
                com.dorlenia.personal.view.features.benefits.BenefitDetailFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.califica(3);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // presenter
                com.dorlenia.personal.view.features.benefits.BenefitDetailFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.califica(3);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // presenter
                com.dorlenia.personal.view.features.benefits.BenefitDetailFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.califica(4);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // presenter
                com.dorlenia.personal.view.features.benefits.BenefitDetailFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.sendComments();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // presenter
                com.dorlenia.personal.view.features.benefits.BenefitDetailFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.califica(4);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): color
        flag 2 (0x4L): benefit
        flag 3 (0x8L): null
    flag mapping end*/
}
