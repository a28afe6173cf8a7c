/*
 * Binds a course detail layout of twenty slots: fourteen found by tag, including eleven private
 * text views and a button, and six found by id. A three-bit dirty mask (0x1 color, 0x2 course, 0x4
 * full) is set by setColor, setCourse and invalidateAll, and each of them requests a rebind.
 * executeBindings takes and clears the mask under the lock, then runs up to three independent
 * branches: texts, colors and the click listener. setPresenter only stores the fragment, and
 * _internalCallbackOnClick reads it when the button is pressed.
 */
package com.dorlenia.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;

/**
 * Writes the course fields into slots 2 to 12, colors them and the message, and sends
 * the subscribe click (slot 13) to the presenter.
 */
public class FragmentPfiCourseDetailBindingImpl extends FragmentPfiCourseDetailBinding implements com.dorlenia.personal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 13 are found by tag; 14 to 19 by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.privacyNavBar, 14);
        sViewsWithIds.put(R.id.container, 15);
        sViewsWithIds.put(R.id.conten_container, 16);
        sViewsWithIds.put(R.id.conten_no_items, 17);
        sViewsWithIds.put(R.id.icon_message, 18);
        sViewsWithIds.put(R.id.featureTitle, 19);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * The button at slot 13, the only view in this binding that gets a listener.
     */
    @NonNull
    private final android.widget.Button mboundView13;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentPfiCourseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots, 0 to 19: the root, textMessage, the twelve private views at 2 to 13, and six
        // views from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPfiCourseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[1]
            );
        // Each view found by tag (the root and slots 1 to 13) has its tag cleared once it is
        // stored.
        this.principalContainer.setTag(null);
        this.textMessage.setTag(null);
        // In executeBindings, slots 2 to 12 receive in order the title, courseClave, type,
        // modality, dates, schedules, purpose, audience, externalAudience, instructor and contact
        // of the course.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dorlenia.personal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full bit is set. Because 0x4 matches all three masks in
                // executeBindings, this pass writes every text, every color and the listener.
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
        // Id 4 must carry a non-null Integer, since it is unboxed. Ids 5 and 18 accept null, and a
        // value of any other type fails the cast.
        if (4 == variableId) {
            setColor((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setCourse((com.dorlenia.personal.model.entities.pfi.PfiCourses) variable);
        }
        else if (18 == variableId) {
            setPresenter((com.dorlenia.personal.view.features.pfi.PfiCourseDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColor(int Color) {
        this.mColor = Color;
        synchronized(this) {
            // Bit 0x1 matches only the color mask 0x5, so a new color recolors the texts without
            // rewriting them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setCourse(@Nullable com.dorlenia.personal.model.entities.pfi.PfiCourses Course) {
        this.mCourse = Course;
        synchronized(this) {
            // Bit 0x2 matches only the text mask 0x6, so a new course rewrites the eleven texts
            // but leaves colors and the listener alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.dorlenia.personal.view.features.pfi.PfiCourseDetailFragment Presenter) {
        // No bit, notification or rebind, because nothing in executeBindings reads mPresenter.
        this.mPresenter = Presenter;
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
            // Clearing inside the lock means a setter that runs after this keeps its bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        int color = mColor;
        com.dorlenia.personal.model.entities.pfi.PfiCourses course = mCourse;
        java.lang.String courseTitle = null;
        java.lang.String courseCourseClave = null;
        java.lang.String courseType = null;
        java.lang.String courseModality = null;
        java.lang.String courseDates = null;
        java.lang.String courseSchedules = null;
        java.lang.String coursePurpose = null;
        java.lang.String courseAudience = null;
        java.lang.String courseExternalAudience = null;
        java.lang.String courseInstructor = null;
        java.lang.String courseContact = null;

        // Example: setCourse alone leaves 0x2, and 0x2 & 0x6 is nonzero, so the texts refresh;
        // setColor alone leaves 0x1, which this mask skips.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null course clears every text.
            if (course != null) {
                courseTitle = course.getTitle();
                courseCourseClave = course.getCourseClave();
                courseType = course.getType();
                courseModality = course.getModality();
                courseDates = course.getDates();
                courseSchedules = course.getSchedules();
                coursePurpose = course.getPurpose();
                courseAudience = course.getAudience();
                courseExternalAudience = course.getExternalAudience();
                courseInstructor = course.getInstructor();
                courseContact = course.getContact();
            }
            // Each text view gets the matching getter's result, so a null getter value reaches the
            // view as null as well.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, courseTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, courseCourseClave);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, courseType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, courseModality);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, courseDates);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, courseSchedules);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, coursePurpose);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, courseAudience);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, courseExternalAudience);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, courseInstructor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, courseContact);
        }
        // 0x5 is color (0x1) | full (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

            // textMessage and the eleven course texts share one color; the button's text color is
            // not set here.
            this.textMessage.setTextColor(color);
            this.mboundView2.setTextColor(color);
            this.mboundView3.setTextColor(color);
            this.mboundView4.setTextColor(color);
            this.mboundView5.setTextColor(color);
            this.mboundView6.setTextColor(color);
            this.mboundView7.setTextColor(color);
            this.mboundView8.setTextColor(color);
            this.mboundView9.setTextColor(color);
            this.mboundView10.setTextColor(color);
            this.mboundView11.setTextColor(color);
            this.mboundView12.setTextColor(color);
        }
        // The listener reads mPresenter at click time, so it is attached on full invalidation only.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView13.setOnClickListener(mCallback1);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local, so the null check and the call use the same reference. sourceId
        // is not examined, because mCallback1 is the only callback.
        com.dorlenia.personal.view.features.pfi.PfiCourseDetailFragment presenter = mPresenter;
        // A click that comes before setPresenter does nothing.
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        if (!presenterJavaLangObjectNull) {
            return;
        }
        // Runs on the thread that delivers the click, with no argument taken from the clicked
        // view.
        presenter.subscribeCourse();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): color
        flag 1 (0x2L): course
        flag 2 (0x4L): null
    flag mapping end*/
}
