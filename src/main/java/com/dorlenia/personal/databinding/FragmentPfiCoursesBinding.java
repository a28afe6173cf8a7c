/*
 * Binding for the fragment_pfi_courses layout. It gives typed, non-null access to ten of the
 * layout's views and holds three bindable values: an int color, a PfiCourses object and the
 * PfiCoursesFragment presenter. Callers get an instance in one of two ways: inflate builds the
 * view tree from the layout, and bind wraps a view already inflated from it. Both use the default
 * binding component unless one is passed. A subclass implements the abstract setters and decides
 * which value changes lead to view updates; the getters here only read the protected fields.
 */
package com.dorlenia.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlenia.personal.R;
import com.dorlenia.personal.model.entities.pfi.PfiCourses;
import com.dorlenia.personal.view.features.pfi.PfiCoursesFragment;

/**
 * Abstract so that a concrete subclass supplies the setters and the rebind logic. The view fields
 * are final and are assigned once, by the constructor.
 */
public abstract class FragmentPfiCoursesBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView containerMailOfDay;

  @NonNull
  public final LinearLayout contenContainer;

  @NonNull
  public final LinearLayout contenNoItems;

  @NonNull
  public final TextView featureTitle;

  @NonNull
  public final ImageView iconMessage;

  @NonNull
  public final LinearLayout libraryCircle;

  @NonNull
  public final LinearLayout principalContainer;

  @NonNull
  public final View privacyNavBar;

  @NonNull
  public final RecyclerView rvCourses;

  @NonNull
  public final TextView textMessage;

  /**
   * Only a subclass setter writes this, so getColor returns 0 until setColor has run.
   */
  @Bindable
  protected int mColor;

  /**
   * Null until setMailOfDay stores a value; getMailOfDay returns the stored reference as is.
   */
  @Bindable
  protected PfiCourses mMailOfDay;

  @Bindable
  protected PfiCoursesFragment mPresenter;

  /**
   * The view arguments come in the alphabetical order of the field names, not in layout order. A
   * subclass must therefore pass each view in exactly this position, or the wrong view ends up
   * behind a field. _localFieldCount is handed straight to the superclass.
   */
  protected FragmentPfiCoursesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView containerMailOfDay, LinearLayout contenContainer, LinearLayout contenNoItems,
      TextView featureTitle, ImageView iconMessage, LinearLayout libraryCircle,
      LinearLayout principalContainer, View privacyNavBar, RecyclerView rvCourses,
      TextView textMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerMailOfDay = containerMailOfDay;
    this.contenContainer = contenContainer;
    this.contenNoItems = contenNoItems;
    this.featureTitle = featureTitle;
    this.iconMessage = iconMessage;
    this.libraryCircle = libraryCircle;
    this.principalContainer = principalContainer;
    this.privacyNavBar = privacyNavBar;
    this.rvCourses = rvCourses;
    this.textMessage = textMessage;
  }

  public abstract void setColor(int Color);

  public abstract void setMailOfDay(PfiCourses MailOfDay);

  public abstract void setPresenter(PfiCoursesFragment Presenter);

  public PfiCoursesFragment getPresenter() {
    return mPresenter;
  }

  public int getColor() {
    return mColor;
  }

  public PfiCourses getMailOfDay() {
    return mMailOfDay;
  }

  /**
   * Use this overload from fragment code, since it supplies the default component; root and
   * attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentPfiCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPfiCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_pfi_courses and returns the binding created for it, typed to this
    // class.
    return ViewDataBinding.<FragmentPfiCoursesBinding>inflateInternal(inflater, R.layout.fragment_pfi_courses, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPfiCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPfiCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root view is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentPfiCoursesBinding>inflateInternal(inflater, R.layout.fragment_pfi_courses, null, false, component);
  }

  /**
   * For a view already inflated from fragment_pfi_courses, such as the one a fragment inflated
   * itself.
   */
  public static FragmentPfiCoursesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPfiCoursesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells the library which binding to create; the result is then cast
    // to this type.
    return (FragmentPfiCoursesBinding)bind(component, view, R.layout.fragment_pfi_courses);
  }
}
