/*
 * Holds typed references to the views of the fragment_assistance_class layout, plus four bindable
 * inputs: a presenter, a text colour, a course and an attendance detail. Static factories either
 * inflate that layout or wrap a view that already holds it. The setters are abstract, so the
 * subclass decides how a new value marks the binding dirty; the getters return whatever was last
 * stored. Every factory ends in ViewDataBinding.inflateInternal or bind with the same layout id,
 * R.layout.fragment_assistance_class.
 */
package com.dorlenia.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlenia.personal.R;
import com.dorlenia.personal.model.entities.rollcall.RollcallAttendanceDetail;
import com.dorlenia.personal.model.entities.rollcall.RollcallCourses;
import com.dorlenia.personal.view.features.assistance.AssistanceClassFragment;

public abstract class FragmentAssistanceClassBinding extends ViewDataBinding {
  /**
   * Every view field is final and is assigned once in the constructor from the view that the
   * subclass found for it in the layout.
   */
  @NonNull
  public final ImageView assitanceIconG;

  @NonNull
  public final ImageView assitanceIconR;

  @NonNull
  public final ImageView assitanceIconY;

  @NonNull
  public final TextView clave;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout contenContainer;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final TextView group;

  @NonNull
  public final TextView lClave;

  @NonNull
  public final TextView lGroup;

  @NonNull
  public final TextView lSchedule;

  @NonNull
  public final LinearLayout llAssitanceIconY;

  @NonNull
  public final TextView nameG;

  @NonNull
  public final TextView nameR;

  @NonNull
  public final TextView nameY;

  @NonNull
  public final LinearLayout principalContainer;

  @NonNull
  public final View privacyNavBar;

  @NonNull
  public final RecyclerView rvStudents;

  @NonNull
  public final Spinner sCourseHours;

  @NonNull
  public final Spinner sSchedule;

  @NonNull
  public final TextView schedule;

  @NonNull
  public final Button sendComment;

  @NonNull
  public final ScrollView svStudents;

  /**
   * The four inputs are protected so the subclass setters can assign them. Before any setter runs,
   * each getter returns null, or 0 for the colour.
   */
  @Bindable
  protected AssistanceClassFragment mPresenter;

  @Bindable
  protected int mColor;

  @Bindable
  protected RollcallCourses mCourse;

  @Bindable
  protected RollcallAttendanceDetail mDetail;

  /**
   * The views are positional. The subclass must pass them in exactly this order, because swapping
   * two views of the same type still compiles but wires the wrong view to a field.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentAssistanceClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView assitanceIconG, ImageView assitanceIconR, ImageView assitanceIconY, TextView clave,
      LinearLayout container, LinearLayout contenContainer, TextView courseTitle, TextView group,
      TextView lClave, TextView lGroup, TextView lSchedule, LinearLayout llAssitanceIconY,
      TextView nameG, TextView nameR, TextView nameY, LinearLayout principalContainer,
      View privacyNavBar, RecyclerView rvStudents, Spinner sCourseHours, Spinner sSchedule,
      TextView schedule, Button sendComment, ScrollView svStudents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assitanceIconG = assitanceIconG;
    this.assitanceIconR = assitanceIconR;
    this.assitanceIconY = assitanceIconY;
    this.clave = clave;
    this.container = container;
    this.contenContainer = contenContainer;
    this.courseTitle = courseTitle;
    this.group = group;
    this.lClave = lClave;
    this.lGroup = lGroup;
    this.lSchedule = lSchedule;
    this.llAssitanceIconY = llAssitanceIconY;
    this.nameG = nameG;
    this.nameR = nameR;
    this.nameY = nameY;
    this.principalContainer = principalContainer;
    this.privacyNavBar = privacyNavBar;
    this.rvStudents = rvStudents;
    this.sCourseHours = sCourseHours;
    this.sSchedule = sSchedule;
    this.schedule = schedule;
    this.sendComment = sendComment;
    this.svStudents = svStudents;
  }

  /**
   * Implementations store the presenter; the click handling that uses it lives in the subclass.
   */
  public abstract void setPresenter(@Nullable AssistanceClassFragment presenter);

  @Nullable
  public AssistanceClassFragment getPresenter() {
    return mPresenter;
  }

  public abstract void setColor(int color);

  public int getColor() {
    return mColor;
  }

  public abstract void setCourse(@Nullable RollcallCourses course);

  @Nullable
  public RollcallCourses getCourse() {
    return mCourse;
  }

  public abstract void setDetail(@Nullable RollcallAttendanceDetail detail);

  @Nullable
  public RollcallAttendanceDetail getDetail() {
    return mDetail;
  }

  /**
   * attachToRoot follows LayoutInflater: when true, the inflated layout is added to root. The
   * component is the one DataBindingUtil reports as the default.
   */
  @NonNull
  public static FragmentAssistanceClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssistanceClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload passes the caller's component straight to inflateInternal along with the
    // layout id.
    return ViewDataBinding.<FragmentAssistanceClassBinding>inflateInternal(inflater, R.layout.fragment_assistance_class, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as the deprecated four-argument form with a null root and
   * attachToRoot false.
   */
  @NonNull
  public static FragmentAssistanceClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssistanceClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAssistanceClassBinding>inflateInternal(inflater, R.layout.fragment_assistance_class, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout. The cast in the two-argument form relies on bind
   * returning the binding registered for fragment_assistance_class.
   */
  @NonNull
  public static FragmentAssistanceClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssistanceClassBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAssistanceClassBinding)bind(component, view, R.layout.fragment_assistance_class);
  }
}
