/*
 * Declares the binding type for the item_survey_resume layout. It exposes thirteen views of that
 * layout as public final fields and holds one bindable int, color. The protected constructor
 * receives every view reference from a subclass and assigns each field exactly once. The static
 * inflate and bind overloads all reach ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * setColor is abstract, so a subclass decides how the color reaches the views, while getColor only
 * returns the field.
 */
package com.dorlenia.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;

public abstract class ItemSurveyResumeBinding extends ViewDataBinding {
  /**
   * Each view field is final and set only in the constructor, so callers can use these references
   * directly without a view lookup.
   */
  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final LinearLayout contactHeader;

  /**
   * The only Button among the exposed views. Callers attach click handling through this reference.
   */
  @NonNull
  public final Button gotoSatisfaction;

  @NonNull
  public final LinearLayout llIcons;

  @NonNull
  public final LinearLayout llSeparator;

  @NonNull
  public final TextView surveyDesc;

  @NonNull
  public final TextView surveyDescLbl;

  @NonNull
  public final TextView surveyFolio;

  @NonNull
  public final TextView surveyFolioLbl;

  @NonNull
  public final TextView surveyStatus;

  @NonNull
  public final TextView surveyStatusLbl;

  @NonNull
  public final TextView surveyType;

  @NonNull
  public final TextView surveyTypeLbl;

  /**
   * Stays 0 until the subclass's setColor stores a value.
   */
  @Bindable
  protected int mColor;

  /**
   * Each view argument is assigned to the field with the same name, so a subclass must pass the
   * views in this exact order. Swapping two arguments of the same type would compile but bind the
   * wrong views.
   */
  protected ItemSurveyResumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout baseView, LinearLayout contactHeader, Button gotoSatisfaction,
      LinearLayout llIcons, LinearLayout llSeparator, TextView surveyDesc, TextView surveyDescLbl,
      TextView surveyFolio, TextView surveyFolioLbl, TextView surveyStatus,
      TextView surveyStatusLbl, TextView surveyType, TextView surveyTypeLbl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseView = baseView;
    this.contactHeader = contactHeader;
    this.gotoSatisfaction = gotoSatisfaction;
    this.llIcons = llIcons;
    this.llSeparator = llSeparator;
    this.surveyDesc = surveyDesc;
    this.surveyDescLbl = surveyDescLbl;
    this.surveyFolio = surveyFolio;
    this.surveyFolioLbl = surveyFolioLbl;
    this.surveyStatus = surveyStatus;
    this.surveyStatusLbl = surveyStatusLbl;
    this.surveyType = surveyType;
    this.surveyTypeLbl = surveyTypeLbl;
  }

  /**
   * Abstract here, so a subclass supplies the body; getColor returns whatever that body leaves in
   * mColor.
   */
  public abstract void setColor(int color);

  public int getColor() {
    return mColor;
  }

  @NonNull
  public static ItemSurveyResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemSurveyResumeBinding>inflateInternal(inflater, R.layout.item_survey_resume, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSurveyResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view unattached.
    return ViewDataBinding.<ItemSurveyResumeBinding>inflateInternal(inflater, R.layout.item_survey_resume, null, false, component);
  }

  public static ItemSurveyResumeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSurveyResumeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_survey_resume, cast to this type, so the
    // view must come from that layout.
    return (ItemSurveyResumeBinding)bind(component, view, R.layout.item_survey_resume);
  }
}
