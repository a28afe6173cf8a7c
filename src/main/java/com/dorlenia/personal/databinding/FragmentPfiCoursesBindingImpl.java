/*
 * Concrete binding for fragment_pfi_courses. The public constructor collects the layout's views
 * into an array and hands them to the base class, then marks everything dirty so that a first
 * binding pass runs. Pending work is tracked in the bit mask mDirtyFlags, guarded by
 * synchronized(this): setColor sets 0x1, invalidateAll sets 0x8, and executeBindings takes and
 * clears the mask, then applies mColor as the text color of textMessage if either bit is set.
 * setVariable routes values by numeric id to the three setters, and only the color setter marks a
 * bit and requests a rebind.
 */
package com.dorlenia.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;

public class FragmentPfiCoursesBindingImpl extends FragmentPfiCoursesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 3 to 10 are found by id; slots 0, 1
        // and 2 are filled by mapBindings from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.privacyNavBar, 3);
        sViewsWithIds.put(R.id.conten_container, 4);
        sViewsWithIds.put(R.id.conten_no_items, 5);
        sViewsWithIds.put(R.id.library_circle, 6);
        sViewsWithIds.put(com.dorlenia.upaeppersonal.R.id.icon_message, 7);
        sViewsWithIds.put(com.dorlenia.upaeppersonal.R.id.featureTitle, 8);
        sViewsWithIds.put(R.id.container_mail_of_day, 9);
        sViewsWithIds.put(com.dorlenia.upaeppersonal.R.id.rv_courses, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentPfiCoursesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 11 slots, one more than the highest index 10 used above; mapBindings walks the
        // tree under root and returns the filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPfiCoursesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which matches onFieldChange never reporting a change. Slots are
        // passed in the order the base constructor expects: slot 0 is the root,
        // principalContainer, and slot 2 is textMessage.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 1 has no public field; it is kept so that its tag can be cleared below.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The three views found by tag rather than by id (slots 0, 1 and 2) have their tags
        // cleared.
        this.mboundView1.setTag(null);
        this.principalContainer.setTag(null);
        this.textMessage.setTag(null);
        setRootTag(root);
        // Comes last so that every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the mask to exactly 0x8. executeBindings tests 0x9, so this bit alone makes
                // the next pass reapply the color.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use. Any nonzero bit counts as pending.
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
        // Id 4 is the id setColor passes to notifyPropertyChanged. The cast unboxes an Integer, so
        // a null value throws here.
        if (4 == variableId) {
            setColor((int) variable);
        }
        else if (18 == variableId) {
            setPresenter((com.dorlenia.personal.view.features.pfi.PfiCoursesFragment) variable);
        }
        else if (14 == variableId) {
            setMailOfDay((com.dorlenia.personal.model.entities.pfi.PfiCourses) variable);
        }
        else {
            // Unknown ids change nothing and return false, telling the caller that the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setColor(int Color) {
        this.mColor = Color;
        synchronized(this) {
            // Bit 0x1 marks the color as changed; using OR keeps any other pending bits.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that property 4 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.dorlenia.personal.view.features.pfi.PfiCoursesFragment Presenter) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings does not read it.
        this.mPresenter = Presenter;
    }
    public void setMailOfDay(@Nullable com.dorlenia.personal.model.entities.pfi.PfiCourses MailOfDay) {
        // Like setPresenter, this only stores the value and never touches mDirtyFlags.
        this.mMailOfDay = MailOfDay;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because 0 observed fields were registered with the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask in one locked step means a setColor arriving during
            // the pass sets a fresh bit and gets a later rebind of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int Color = mColor;
        // 0x9 covers the color bit 0x1 and the invalidateAll bit 0x8. Example: after setColor
        // alone the mask is 0x1, 0x1 & 0x9 is nonzero, and textMessage takes the new color.
        if ((dirtyFlags & 0x9L) != 0) {
            this.textMessage.setTextColor(Color);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
