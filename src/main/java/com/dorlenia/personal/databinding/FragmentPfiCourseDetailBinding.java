/*
 * Exposes the views of fragment_pfi_course_detail as final fields and holds three bindable values:
 * an int color, a PfiCourses course and a PfiCourseDetailFragment presenter. Their setters are
 * abstract and supplied by FragmentPfiCourseDetailBindingImpl, which decides what each value
 * reaches; the getters only read the fields back. The static inflate and bind overloads hand this
 * layout id to ViewDataBinding, and those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorlenia.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;
import com.dorlenia.personal.model.entities.pfi.PfiCourses;
import com.dorlenia.personal.view.features.pfi.PfiCourseDetailFragment;

/**
 * Binding for fragment_pfi_course_detail: the course texts come from course, the
 * subscribe button calls the presenter, and color is the text color.
 */
public abstract class FragmentPfiCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout contenContainer;

  @NonNull
  public final LinearLayout contenNoItems;

  @NonNull
  public final TextView featureTitle;

  @NonNull
  public final ImageView iconMessage;

  @NonNull
  public final LinearLayout principalContainer;

  @NonNull
  public final View privacyNavBar;

  @NonNull
  public final TextView textMessage;

  /**
   * 0 until setColor runs. The subclass applies it with setTextColor, so it is a color int rather
   * than a resource id.
   */
  @Bindable
  protected int mColor;

  /**
   * May be null; getCourse returns it unchanged, and the subclass then writes null to every course
   * text.
   */
  @Bindable
  protected PfiCourses mCourse;

  /**
   * Null until setPresenter runs; the subclass checks it for null when the button is clicked.
   */
  @Bindable
  protected PfiCourseDetailFragment mPresenter;

  /**
   * Only some views become public fields here; the eleven course text views and the button stay
   * private to the subclass.
   */
  protected FragmentPfiCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, LinearLayout contenContainer, LinearLayout contenNoItems,
      TextView featureTitle, ImageView iconMessage, LinearLayout principalContainer,
      View privacyNavBar, TextView textMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.contenContainer = contenContainer;
    this.contenNoItems = contenNoItems;
    this.featureTitle = featureTitle;
    this.iconMessage = iconMessage;
    this.principalContainer = principalContainer;
    this.privacyNavBar = privacyNavBar;
    this.textMessage = textMessage;
  }

  public abstract void setColor(int color);

  public int getColor() {
    return mColor;
  }

  public abstract void setCourse(@Nullable PfiCourses course);

  @Nullable
  public PfiCourses getCourse() {
    return mCourse;
  }

  public abstract void setPresenter(@Nullable PfiCourseDetailFragment presenter);

  @Nullable
  public PfiCourseDetailFragment getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentPfiCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPfiCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPfiCourseDetailBinding>inflateInternal(inflater, R.layout.fragment_pfi_course_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPfiCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPfiCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false: the returned binding's root is detached.
    return ViewDataBinding.<FragmentPfiCourseDetailBinding>inflateInternal(inflater, R.layout.fragment_pfi_course_detail, null, false, component);
  }

  public static FragmentPfiCourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPfiCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_pfi_course_detail layout for the cast to hold.
    return (FragmentPfiCourseDetailBinding)bind(component, view, R.layout.fragment_pfi_course_detail);
  }
}
