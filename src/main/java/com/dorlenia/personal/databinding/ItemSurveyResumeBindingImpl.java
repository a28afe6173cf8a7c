/*
 * Resolves the thirteen views of item_survey_resume into the fields of ItemSurveyResumeBinding and
 * carries the library's dirty-flag state. The only flag bit is the full-rebind bit that
 * invalidateAll sets. executeBindings clears it without writing to any view. setVariable accepts
 * only id 4, which it routes to setColor.
 */
package com.dorlenia.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;

/**
 * Binds item_survey_resume. MailboxSurveisAdapter colors and fills the views itself, so
 * color is only held.
 */
public class ItemSurveyResumeBindingImpl extends ItemSurveyResumeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the root is found by tag; every other slot by id.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide where each view lands in the array the constructor reads, from
        // the header in slot 1 to gotoSatisfaction in slot 12.
        sViewsWithIds.put(R.id.contact_header, 1);
        sViewsWithIds.put(R.id.ll_separator, 2);
        sViewsWithIds.put(R.id.survey_folio_lbl, 3);
        sViewsWithIds.put(R.id.survey_folio, 4);
        sViewsWithIds.put(R.id.survey_desc_lbl, 5);
        sViewsWithIds.put(R.id.survey_desc, 6);
        sViewsWithIds.put(R.id.survey_type_lbl, 7);
        sViewsWithIds.put(R.id.survey_type, 8);
        sViewsWithIds.put(R.id.survey_status_lbl, 9);
        sViewsWithIds.put(R.id.survey_status, 10);
        sViewsWithIds.put(R.id.ll_icons, 11);
        sViewsWithIds.put(R.id.gotoSatisfaction, 12);
    }

    public ItemSurveyResumeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus the twelve ids above. Adding an id means adding a slot and
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemSurveyResumeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example,
        // slot 12, the button, goes third and slot 11 fourth. Each cast must match the view type
        // in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // baseView's tag is cleared once it has been mapped.
        this.baseView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit and schedules a pass, which
        // only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // The value must be a non-null Integer, because the cast is unboxed into setColor's int
        // parameter.
        if (4 == variableId) {
            setColor((java.lang.Integer) variable);
        }
        else {
            // Any other id is refused with false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setColor(int Color) {
        // Only the field changes. No flag bit is set and no pass is scheduled, so
        // hasPendingBindings is unaffected.
        this.mColor = Color;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count passed up is 0, so
        // this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on color, so a pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
