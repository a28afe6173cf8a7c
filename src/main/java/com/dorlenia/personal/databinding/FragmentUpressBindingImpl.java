/*
 * Binds the upress fragment layout to a presenter and a text color. The constructor maps the
 * inflated view tree into an array of 20 slots, hands those views to the superclass, creates three
 * click relays and then marks the whole binding dirty. Each setter records its variable in the
 * mDirtyFlags bitmask and requests a rebind. executeBindings reads and clears that mask under the
 * object lock, attaches click listeners only after a full invalidation, and applies the color when
 * the color bit or the full-invalidation bit is set. Clicks come back through
 * _internalCallbackOnClick by source id and go to whatever presenter is set at click time.
 */
package com.dorlenia.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlenia.personal.R;
import com.dorlenia.personal.generated.callback.OnClickListener;

public class FragmentUpressBindingImpl extends FragmentUpressBinding implements com.dorlenia.personal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table maps the ids of views that have no binding expression to their slot in the
        // bindings array. Slots 0 to 5 hold the tagged views the constructor reads directly:
        // principalContainer, mboundView1, llIncress, incressText, llShare and textMessage. Each
        // slot number here must be unique and below the size of 20 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.privacyNavBar, 6);
        sViewsWithIds.put(R.id.conten_container, 7);
        sViewsWithIds.put(R.id.shareIcon, 8);
        sViewsWithIds.put(com.dorlenia.upaeppersonal.R.id.rv_categories, 9);
        sViewsWithIds.put(R.id.listNotices, 10);
        sViewsWithIds.put(com.dorlenia.upaeppersonal.R.id.rv_items, 11);
        sViewsWithIds.put(R.id.detailNotice, 12);
        sViewsWithIds.put(R.id.detail_container, 13);
        sViewsWithIds.put(com.dorlenia.upaeppersonal.R.id.noticeImage, 14);
        sViewsWithIds.put(com.dorlenia.upaeppersonal.R.id.noticeTitleDetail, 15);
        sViewsWithIds.put(com.dorlenia.upaeppersonal.R.id.noticeContent, 16);
        sViewsWithIds.put(R.id.conten_no_items, 17);
        sViewsWithIds.put(R.id.library_circle, 18);
        sViewsWithIds.put(com.dorlenia.upaeppersonal.R.id.icon_message, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback8;

    public FragmentUpressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an array of 20 entries, so the size must
        // be one more than the highest slot, which is 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentUpressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches, which is why onFieldChange
        // has nothing to handle. Each cast takes a slot number from the table above or from the
        // tagged views.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // mapBindings found these views by their tags, and the tags are cleared here so the views
        // no longer carry those markers.
        this.incressText.setTag(null);
        this.llIncress.setTag(null);
        this.llShare.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.principalContainer.setTag(null);
        this.textMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        mCallback10 = new OnClickListener(this, 3);
        mCallback9 = new OnClickListener(this, 2);
        // Flag 0x4 makes the first executeBindings pass attach the listeners and apply the color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are dropped. That loses
                // nothing, because every check in executeBindings also passes on 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 18 and 4 are the presenter and color variable ids. Any other id returns false and
        // leaves the binding unchanged. If id 4 is passed a null, unboxing the Integer throws
        // NullPointerException.
        boolean variableSet = true;
        // 18: presenter
        if (18 == variableId) {
            setPresenter((com.dorlenia.personal.view.features.upress.UpressFragment) variable);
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

    public void setPresenter(@Nullable com.dorlenia.personal.view.features.upress.UpressFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x1 alone, so a new presenter changes no
            // view. The click relays read mPresenter when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setColor(int Color) {
        this.mColor = Color;
        synchronized(this) {
            // Bit 0x2 is picked up by the 0x6 mask in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the field count passed to the superclass is
        // 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a setter that runs during this
            // pass sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        com.dorlenia.personal.view.features.upress.UpressFragment mPresenter = this.mPresenter;
        // color
        int mColor = this.mColor;

        // Example: after only setColor, dirtyFlags is 0x2. Then 0x2 & 0x4 is 0, so the listeners
        // are skipped, and 0x2 & 0x6 is 2, so the color is applied.
        if ((dirtyFlags & 0x4L) != 0) {

            this.incressText.setOnClickListener(mCallback9);
            this.llIncress.setOnClickListener(mCallback8);
            this.llShare.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.textMessage.setTextColor(mColor);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.dorlenia.personal.view.features.upress.UpressFragment mPresenter = this.mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The presenter is read once into a local. When it is null, the click is dropped. Sources
        // 1 and 2 both lead to incressTextPress, and source 3 leads to onSharePress.
        switch(sourceId) {
            case 1: {
                presenterJavaLangObjectNull = (mPresenter) != (null);
                if (presenterJavaLangObjectNull) {





                    mPresenter.incressTextPress();
                }
                break;
            }
            case 2: {
                presenterJavaLangObjectNull = (mPresenter) != (null);
                if (presenterJavaLangObjectNull) {





                    mPresenter.incressTextPress();
                }
                break;
            }
            case 3: {
                presenterJavaLangObjectNull = (mPresenter) != (null);
                if (presenterJavaLangObjectNull) {





                    mPresenter.onSharePress();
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
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
