/*
 * Binds the class-attendance fragment's layout. The constructor collects 26 views, passes 23 of
 * them to FragmentAssistanceClassBinding, keeps three privately, and creates two click listeners.
 * Each of the four setters stores its value, sets a dirty bit, notifies its property id and
 * requests a rebind. executeBindings then takes and clears the bits under the lock and, per bit
 * group, writes the course texts, the attendance counts and the text colour. It attaches the click
 * listeners when the initial-bind bit is set. Clicks come back through _internalCallbackOnClick,
 * which reads the presenter at that moment and calls sendList or openSpinner on it.
 */
package com.dorlenia.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlenia.personal.R;

/**
 * Implementing the listener interface lets the OnClickListener objects created in the constructor
 * forward each click here, tagged with their source id.
 */
public class FragmentAssistanceClassBindingImpl extends FragmentAssistanceClassBinding implements com.dorlenia.personal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id fill slots 12 to 25. Slots 0 to 11 hold the views that carry bindings
        // or listeners, for example principalContainer at 0, courseTitle at 2, nameG at 8 and
        // sendComment at 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.privacyNavBar, 12);
        sViewsWithIds.put(R.id.conten_container, 13);
        sViewsWithIds.put(R.id.container, 14);
        sViewsWithIds.put(R.id.l_clave, 15);
        sViewsWithIds.put(R.id.l_schedule, 16);
        sViewsWithIds.put(R.id.l_group, 17);
        sViewsWithIds.put(R.id.s_schedule, 18);
        sViewsWithIds.put(R.id.s_course_hours, 19);
        sViewsWithIds.put(R.id.sv_students, 20);
        sViewsWithIds.put(R.id.rv_students, 21);
        sViewsWithIds.put(R.id.assitanceIconG, 22);
        sViewsWithIds.put(R.id.ll_assitanceIconY, 23);
        sViewsWithIds.put(R.id.assitanceIconY, 24);
        sViewsWithIds.put(R.id.assitanceIconR, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public FragmentAssistanceClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots cover indexes 0 to 25; the highest is assitanceIconR at 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentAssistanceClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.Spinner) bindings[19]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[11]
            , (android.widget.ScrollView) bindings[20]
            );
        // Tags are cleared on the twelve views in slots 0 to 11. setRootTag then ties the root
        // view to this binding.
        this.clave.setTag(null);
        this.courseTitle.setTag(null);
        this.group.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.nameG.setTag(null);
        this.nameR.setTag(null);
        this.nameY.setTag(null);
        this.principalContainer.setTag(null);
        this.schedule.setTag(null);
        this.sendComment.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.dorlenia.personal.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.dorlenia.personal.generated.callback.OnClickListener(this, 1);
        // Only the initial-bind bit 0x10 is set, and it is part of every mask in executeBindings.
        // The first pass therefore writes all texts, colours and both listeners even if no setter
        // has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops earlier bits. Nothing is lost, because 0x10
                // on its own enters every branch.
                mDirtyFlags = 0x10L;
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
        // Id 5 selects the course, 18 the presenter, 7 the detail and 4 the colour. An unknown id
        // returns false. A null colour throws when the Integer is unboxed.
        if (5 == variableId) {
            setCourse((com.dorlenia.personal.model.entities.rollcall.RollcallCourses) variable);
        }
        else if (18 == variableId) {
            setPresenter((com.dorlenia.personal.view.features.assistance.AssistanceClassFragment) variable);
        }
        else if (7 == variableId) {
            setDetail((com.dorlenia.personal.model.entities.rollcall.RollcallAttendanceDetail) variable);
        }
        else if (4 == variableId) {
            setColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCourse(@Nullable com.dorlenia.personal.model.entities.rollcall.RollcallCourses Course) {
        this.mCourse = Course;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.dorlenia.personal.view.features.assistance.AssistanceClassFragment Presenter) {
        this.mPresenter = Presenter;
        // Bit 0x2 is in none of executeBindings' masks, so a new presenter triggers a pass that
        // writes nothing. Clicks still reach it because _internalCallbackOnClick reads mPresenter
        // at click time.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setDetail(@Nullable com.dorlenia.personal.model.entities.rollcall.RollcallAttendanceDetail Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setColor(int Color) {
        this.mColor = Color;
        synchronized(this) {
            // Together with the initial-bind bit, 0x8 forms the 0x18 mask that recolours eight
            // text views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the count passed up is 0), so no field change ever marks
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked block means a setter that runs during this
        // pass sets its bit for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorlenia.personal.model.entities.rollcall.RollcallCourses course = mCourse;
        com.dorlenia.personal.view.features.assistance.AssistanceClassFragment presenter = mPresenter;
        com.dorlenia.personal.model.entities.rollcall.RollcallAttendanceDetail detail = mDetail;
        int color = mColor;
        // Every derived value starts as null, so a null course or detail, or a null count, ends up
        // as null text on the matching view.
        java.lang.Integer detailAttendance = null;
        java.lang.String detailPartialToString = null;
        java.lang.String courseName = null;
        java.lang.String courseSchedule = null;
        java.lang.Integer detailAbsences = null;
        java.lang.String detailAbsencesToString = null;
        java.lang.String courseGroupId = null;
        java.lang.Integer detailPartial = null;
        java.lang.String courseSubjectId = null;
        java.lang.String detailAttendanceToString = null;

        // The mask 0x11 is course (0x1) plus initial bind (0x10). With a null course, all four
        // strings stay null.
        if ((dirtyFlags & 0x11L) != 0) {



                if (course != null) {
                    // read course.name
                    courseName = course.getName();
                    // read course.schedule
                    courseSchedule = course.getSchedule();
                    // read course.groupId
                    courseGroupId = course.getGroupId();
                    // read course.subjectId
                    courseSubjectId = course.getSubjectId();
                }
        }
        // The mask 0x14 is detail (0x4) plus initial bind (0x10).
        if ((dirtyFlags & 0x14L) != 0) {



                if (detail != null) {
                    // read detail.attendance
                    detailAttendance = detail.getAttendance();
                    // read detail.partial
                    detailPartial = detail.getPartial();
                    // read detail.absences
                    detailAbsences = detail.getAbsences();
                }


                // Each count is converted on its own, so a null absences value still leaves
                // attendance and partial shown. For example, an attendance of 12 becomes "12" for
                // nameG.
                if (detailAttendance != null) {
                    // read detail.attendance.toString()
                    detailAttendanceToString = detailAttendance.toString();
                }
                if (detailPartial != null) {
                    // read detail.partial.toString()
                    detailPartialToString = detailPartial.toString();
                }
                if (detailAbsences != null) {
                    // read detail.absences.toString()
                    detailAbsencesToString = detailAbsences.toString();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clave, courseSubjectId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseTitle, courseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.group, courseGroupId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.schedule, courseSchedule);
        }
        // Example: after only setColor, the flags are 0x8. 0x8 & 0x18 is non-zero, so the eight
        // views are recoloured, while 0x8 & 0x11 and 0x8 & 0x14 are zero, so the texts stay as
        // they are. mboundView6 gets a colour here but never text.
        if ((dirtyFlags & 0x18L) != 0) {

            this.clave.setTextColor(color);
            this.courseTitle.setTextColor(color);
            this.group.setTextColor(color);
            this.mboundView6.setTextColor(color);
            this.nameG.setTextColor(color);
            this.nameR.setTextColor(color);
            this.nameY.setTextColor(color);
            this.schedule.setTextColor(color);
        }
        // The listener fields are final, so attaching them on the initial-bind pass is enough.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView7.setOnClickListener(mCallback18);
            this.sendComment.setOnClickListener(mCallback19);
        }
        // nameG shows attendance, nameR absences and nameY partial, each as its decimal string.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameG, detailAttendanceToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameR, detailAbsencesToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameY, detailPartialToString);
        }
    }
    /**
     * mPresenter is copied into a local once, so the null check and the call use the same
     * reference even if setPresenter runs on another thread in between.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.dorlenia.personal.view.features.assistance.AssistanceClassFragment presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // With a null presenter, either click does nothing. A source id other than 1 or 2 matches
        // no case and is ignored.
        switch(sourceId) {
            case 2: {
                // presenter.sendList()
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.sendList();
                }
                break;
            }
            case 1: {
                // presenter.openSpinner()
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.openSpinner();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): presenter
        flag 2 (0x4L): detail
        flag 3 (0x8L): color
        flag 4 (0x10L): initial bind
    flag mapping end*/
}
