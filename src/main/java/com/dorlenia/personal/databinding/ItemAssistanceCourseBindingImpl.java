/*
 * Fills the course item's views from a RollcallCourses object and a text color. Each setter stores
 * its value, sets a dirty bit, notifies listeners and requests a rebind. executeBindings later
 * takes a snapshot of the bits and rewrites only the views whose inputs changed. Bit 0x1 is the
 * feature, 0x2 is the color, and 0x4 means everything; the constructor sets 0x4 through
 * invalidateAll.
 */
package com.dorlenia.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;

public class ItemAssistanceCourseBindingImpl extends ItemAssistanceCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the three label views are found by id, as slots 5 to 7. Slots 0 to 4 hold the
        // container and the four views the bindings write to, for eight slots in all.
        sViewsWithIds.put(R.id.l_clave, 5);
        sViewsWithIds.put(R.id.l_schedule, 6);
        sViewsWithIds.put(R.id.l_group, 7);
    }

    public ItemAssistanceCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAssistanceCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that were used to locate the bound views, leaving each view's tag free
        // for other use.
        this.clave.setTag(null);
        this.container.setTag(null);
        this.courseTitle.setTag(null);
        this.group.setTag(null);
        this.schedule.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 10 maps to the feature and id 4 to the color. Casting a null color to int throws
        // NullPointerException, and any other id returns false without touching state.
        if (10 == variableId) {
            setFeature((com.dorlenia.personal.model.entities.rollcall.RollcallCourses) variable);
        }
        else if (4 == variableId) {
            setColor((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeature(@Nullable com.dorlenia.personal.model.entities.rollcall.RollcallCourses Feature) {
        this.mFeature = Feature;
        // The bit is set under the instance lock because executeBindings reads and clears the
        // flags under the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setColor(int Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Copies and clears the flags in one locked step. A setter that runs during the pass
        // therefore marks a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String featureGroupId = null;
        com.dorlenia.personal.model.entities.rollcall.RollcallCourses feature = mFeature;
        java.lang.String featureName = null;
        int color = mColor;
        java.lang.String featureCourseId = null;
        java.lang.String featureSchedule = null;

        // 0x5 covers a feature change or a full rebind. With a null feature, all four strings stay
        // null and the four texts are set to null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (feature != null) {
                    // read feature.groupId
                    featureGroupId = feature.getGroupId();
                    // read feature.name
                    featureName = feature.getName();
                    // read feature.courseId
                    featureCourseId = feature.getCourseId();
                    // read feature.schedule
                    featureSchedule = feature.getSchedule();
                }
        }
        // 0x6 covers a color change or a full rebind. For example, if only setColor was called the
        // flags are 0x2: 0x2 & 0x6 is nonzero, so the four texts are recolored, while 0x2 & 0x5 is
        // zero, so their text is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            this.clave.setTextColor(color);
            this.courseTitle.setTextColor(color);
            this.group.setTextColor(color);
            this.schedule.setTextColor(color);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The lClave, lGroup and lSchedule labels are never written here; only the course id,
            // name, group id and schedule go into the four value views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clave, featureCourseId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseTitle, featureName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.group, featureGroupId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.schedule, featureSchedule);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feature
        flag 1 (0x2L): color
        flag 2 (0x4L): null
    flag mapping end*/
}
