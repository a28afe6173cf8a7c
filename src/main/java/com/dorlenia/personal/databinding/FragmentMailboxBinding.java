/*
 * Declares the typed binding for the mailbox layout. It exposes eighteen views, among them two
 * RecyclerViews, a Spinner, a TextInputEditText with a TextInputLayout, a Button and a TextView
 * for a message. It also declares two bindable variables, a MailboxFragment presenter and an int
 * color. Their setters are abstract so the subclass can mark them dirty and request a rebind.
 * Every inflate and bind overload resolves to R.layout.fragment_mailbox with either the default or
 * a supplied DataBindingComponent. Callers create the binding and then set the presenter, because
 * the subclass reads it each time the Button is clicked.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorlenia.personal.R;
import com.dorlenia.personal.view.features.mailbox.MailboxFragment;

public abstract class FragmentMailboxBinding extends ViewDataBinding {
  /**
   * All view fields are final and assigned once from the constructor arguments.
   */
  @NonNull
  public final LinearLayout anonimousInfo;

  @NonNull
  public final LinearLayout contenContainer;

  @NonNull
  public final ScrollView contenForm;

  @NonNull
  public final LinearLayout contenNoItems;

  @NonNull
  public final LinearLayout contenSeguimiento;

  @NonNull
  public final TextInputEditText folioSurvey;

  @NonNull
  public final TextInputLayout folioSurveyError;

  @NonNull
  public final ImageView iconMessage;

  @NonNull
  public final LinearLayout libraryCircle;

  @NonNull
  public final LinearLayout principalContainer;

  @NonNull
  public final View privacyNavBar;

  @NonNull
  public final LinearLayout radioGruopItems;

  @NonNull
  public final LinearLayout rvForm;

  @NonNull
  public final RecyclerView rvSurveys;

  @NonNull
  public final RecyclerView rvTopics;

  @NonNull
  public final Spinner sSurveys;

  /**
   * Its click listener is attached by the subclass during a rebind, not here.
   */
  @NonNull
  public final Button sendComment;

  @NonNull
  public final TextView textMessage;

  /**
   * The subclass reads this at click time to decide whether a click does anything.
   */
  @Bindable
  protected MailboxFragment mPresenter;

  /**
   * Applied by the subclass as the text color of textMessage.
   */
  @Bindable
  protected int mColor;

  /**
   * The subclass passes eighteen views in exactly this parameter order; _localFieldCount sizes the
   * observable-field tracking in ViewDataBinding.
   */
  protected FragmentMailboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout anonimousInfo, LinearLayout contenContainer, ScrollView contenForm,
      LinearLayout contenNoItems, LinearLayout contenSeguimiento, TextInputEditText folioSurvey,
      TextInputLayout folioSurveyError, ImageView iconMessage, LinearLayout libraryCircle,
      LinearLayout principalContainer, View privacyNavBar, LinearLayout radioGruopItems,
      LinearLayout rvForm, RecyclerView rvSurveys, RecyclerView rvTopics, Spinner sSurveys,
      Button sendComment, TextView textMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anonimousInfo = anonimousInfo;
    this.contenContainer = contenContainer;
    this.contenForm = contenForm;
    this.contenNoItems = contenNoItems;
    this.contenSeguimiento = contenSeguimiento;
    this.folioSurvey = folioSurvey;
    this.folioSurveyError = folioSurveyError;
    this.iconMessage = iconMessage;
    this.libraryCircle = libraryCircle;
    this.principalContainer = principalContainer;
    this.privacyNavBar = privacyNavBar;
    this.radioGruopItems = radioGruopItems;
    this.rvForm = rvForm;
    this.rvSurveys = rvSurveys;
    this.rvTopics = rvTopics;
    this.sSurveys = sSurveys;
    this.sendComment = sendComment;
    this.textMessage = textMessage;
  }

  /**
   * Null until setPresenter has stored a fragment.
   */
  @Nullable
  public MailboxFragment getPresenter() {
    return mPresenter;
  }

  public abstract void setPresenter(@Nullable MailboxFragment presenter);

  public int getColor() {
    return mColor;
  }

  public abstract void setColor(int color);

  /**
   * Forwards to the four-argument overload with the default DataBindingComponent.
   */
  @NonNull
  public static FragmentMailboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated view.
   */
  @NonNull
  @Deprecated
  public static FragmentMailboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMailboxBinding>inflateInternal(inflater, R.layout.fragment_mailbox, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentMailboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMailboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot mean no parent layout parameters are applied.
    return ViewDataBinding.<FragmentMailboxBinding>inflateInternal(inflater, R.layout.fragment_mailbox, null, false, component);
  }

  /**
   * For a view already inflated from fragment_mailbox.
   */
  @NonNull
  public static FragmentMailboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMailboxBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (FragmentMailboxBinding)bind(component, view, R.layout.fragment_mailbox);
  }
}
