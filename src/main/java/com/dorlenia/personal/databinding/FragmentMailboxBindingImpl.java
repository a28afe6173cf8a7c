/*
 * Implements the mailbox binding: it finds nineteen views through mapBindings, applies the color
 * to textMessage and wires sendComment to the presenter. Its state is a dirty-bit long guarded by
 * the object lock: 0x1 is the color, 0x2 the presenter and 0x4 a full invalidation. Both setters
 * set their bit, notify property listeners and request a rebind. executeBindings attaches the
 * click listener only on a full invalidation, and sets the color on a full invalidation or a color
 * change. A click on sendComment reaches _internalCallbackOnClick, which calls searchSurveys on
 * whatever presenter is set at that moment.
 */
package com.dorlenia.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorlenia.personal.R;
import com.dorlenia.personal.generated.callback.OnClickListener;
import com.dorlenia.personal.view.features.mailbox.MailboxFragment;

public class FragmentMailboxBindingImpl extends FragmentMailboxBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.privacyNavBar, 4);
        sViewsWithIds.put(R.id.conten_container, 5);
        sViewsWithIds.put(com.dorlenia.upaeppersonal.R.id.rv_topics, 6);
        sViewsWithIds.put(R.id.conten_no_items, 7);
        sViewsWithIds.put(R.id.library_circle, 8);
        sViewsWithIds.put(com.dorlenia.upaeppersonal.R.id.icon_message, 9);
        sViewsWithIds.put(R.id.conten_seguimiento, 10);
        sViewsWithIds.put(R.id.s_surveys, 11);
        sViewsWithIds.put(R.id.anonimous_info, 12);
        sViewsWithIds.put(R.id.radio_gruop_items, 13);
        sViewsWithIds.put(R.id.folio_survey_error, 14);
        sViewsWithIds.put(R.id.folio_survey, 15);
        sViewsWithIds.put(com.dorlenia.upaeppersonal.R.id.rv_surveys, 16);
        sViewsWithIds.put(R.id.conten_form, 17);
        sViewsWithIds.put(R.id.rv_form, 18);
    }
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final View.OnClickListener mCallback17;

    public FragmentMailboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots, indices 0 to 18, match every index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMailboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[5]
            , (ScrollView) bindings[17]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[10]
            , (TextInputEditText) bindings[15]
            , (TextInputLayout) bindings[14]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[0]
            , (View) bindings[4]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[18]
            , (RecyclerView) bindings[16]
            , (RecyclerView) bindings[6]
            , (Spinner) bindings[11]
            , (Button) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView1 = (LinearLayout) bindings[1];
        // These tags are cleared once mapBindings has used them to find the views.
        this.mboundView1.setTag(null);
        this.principalContainer.setTag(null);
        this.sendComment.setTag(null);
        this.textMessage.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the listener exists by the time the scheduled rebind
        // attaches it.
        mCallback17 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both the listener branch and the color branch in
                // executeBindings.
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
        boolean variableSet = true;
        // 4 selects color and 18 presenter. This binding has no MailOfDay variable, so id 14
        // returns false like any other unknown id. A null color throws NullPointerException when
        // unboxed.
        if (4 == variableId) {
            setColor((Integer) variable);
        }
        else if (18 == variableId) {
            setPresenter((MailboxFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColor(int Color) {
        this.mColor = Color;
        synchronized(this) {
            // For example, setColor(0xFFFF0000) leaves the flags at 0x1. Since 0x1 & 0x5 is
            // nonzero, the next rebind sets that color; since 0x1 & 0x4 is zero, the listener is
            // not set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable MailboxFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The presenter bit selects no branch in executeBindings. A new presenter still takes
            // effect because the click callback reads mPresenter on every click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs on another thread during
        // the view writes sets its bit for the next rebind instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int Color = mColor;
        MailboxFragment Presenter = mPresenter;
        // Runs only on a full invalidation, which the constructor requests, so the listener is
        // attached on the first rebind and again after any later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.sendComment.setOnClickListener(mCallback17);
        }
        // 0x5 is the color bit plus the full-invalidation bit.
        if ((dirtyFlags & 0x5L) != 0) {

            this.textMessage.setTextColor(Color);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        MailboxFragment presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter set, the click is ignored instead of throwing.
        if (presenterJavaLangObjectNull) {

            presenter.searchSurveys();
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
