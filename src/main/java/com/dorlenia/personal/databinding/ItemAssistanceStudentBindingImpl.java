/*
 * Applies a single color to the student item: the absence-hours and name texts, and on API 21 and
 * up the background tint of the two arrow images. setColor records bit 0x1 and requests a rebind,
 * and invalidateAll sets bit 0x2, which forces the whole pass. executeBindings reads and clears
 * both bits under the lock and does no view work when neither is set.
 */
package com.dorlenia.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.upaeppersonal.R;

public class ItemAssistanceStudentBindingImpl extends ItemAssistanceStudentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Twelve views are found by id in slots 5 to 16. Slots 0 to 4 are the root and the four
        // views the color is written to, giving seventeen slots.
        sViewsWithIds.put(R.id.contact_header, 5);
        sViewsWithIds.put(com.dorlenia.personal.R.id.base_view, 6);
        sViewsWithIds.put(com.dorlenia.personal.R.id.ll_course_hours, 7);
        sViewsWithIds.put(R.id.arrow_icon_up, 8);
        sViewsWithIds.put(R.id.arrow_icon_down, 9);
        sViewsWithIds.put(com.dorlenia.personal.R.id.s_course_hours, 10);
        sViewsWithIds.put(R.id.assitanceIcon, 11);
        sViewsWithIds.put(R.id.ll_icons, 12);
        sViewsWithIds.put(R.id.ll_verde, 13);
        sViewsWithIds.put(R.id.ll_partial, 14);
        sViewsWithIds.put(R.id.ll_rojo, 15);
        sViewsWithIds.put(com.dorlenia.personal.R.id.ll_separator, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemAssistanceStudentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemAssistanceStudentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot the layout gave that view; for example, assitanceIcon comes
        // from slot 11 and sCourseHours from slot 10. The argument order follows the parent
        // constructor's parameters, not the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Spinner) bindings[10]
            );
        // Only the root and the four views written during binding had lookup tags to clear.
        this.absenceHours.setTag(null);
        this.ivArrowIconDown.setTag(null);
        this.ivArrowIconUp.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. With it set, the 0x3 mask in executeBindings passes
                // even if setColor was never called, so the default color 0 is applied on the
                // first pass.
                mDirtyFlags = 0x2L;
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
        if (4 == variableId) {
            // Unboxes the Object, so a null color throws NullPointerException. Any id other than 4
            // leaves the binding unchanged and returns false.
            setColor((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColor(int Color) {
        this.mColor = Color;
        // Set under the lock so the bit can't be lost between executeBindings reading the flags
        // and clearing them.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        int color = mColor;

        // For example, after only setColor the flags are 0x1, and 0x1 & 0x3 is nonzero, so both
        // texts take the new color.
        if ((dirtyFlags & 0x3L) != 0) {

                this.absenceHours.setTextColor(color);
                this.name.setTextColor(color);

                // setBackgroundTintList exists only from API 21. On older devices the texts are
                // still recolored but the arrows are not tinted.
                if (getBuildSdkInt() >= 21) {

                        // Converters turns the color int into a single-color ColorStateList, so
                        // every view state gets the same tint.
                        this.ivArrowIconDown.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(color));
                        this.ivArrowIconUp.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(color));

                }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): color
        flag 1 (0x2L): null
    flag mapping end*/
}
