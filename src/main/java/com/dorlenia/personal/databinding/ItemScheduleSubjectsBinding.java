/*
 * Declares the binding type for item_schedule_subjects: a RelativeLayout container, three
 * TextViews for a subject's modality, name and time, and a DailyScheduleSubject variable named
 * event. The static inflate methods build the layout through ViewDataBinding.inflateInternal, and
 * the static bind methods attach to an existing view. The forms without a component argument
 * supply DataBindingUtil's default component and delegate to the deprecated forms. setEvent is
 * left to the subclass, which writes the event's fields into the TextViews.
 */
package com.dorlenia.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;
import com.dorlenia.personal.model.entities.daily_schedule.DailyScheduleSubject;

public abstract class ItemScheduleSubjectsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout butonPrincipaContainner;

  @NonNull
  public final TextView modalityType;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final TextView subjectTime;

  /**
   * This is null until setEvent runs; getEvent returns it unchanged.
   */
  @Bindable
  protected DailyScheduleSubject mEvent;

  protected ItemScheduleSubjectsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout butonPrincipaContainner, TextView modalityType,
      TextView subjectName, TextView subjectTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butonPrincipaContainner = butonPrincipaContainner;
    this.modalityType = modalityType;
    this.subjectName = subjectName;
    this.subjectTime = subjectTime;
  }

  public abstract void setEvent(@Nullable DailyScheduleSubject event);

  @Nullable
  public DailyScheduleSubject getEvent() {
    return mEvent;
  }

  @NonNull
  public static ItemScheduleSubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleSubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemScheduleSubjectsBinding>inflateInternal(inflater, R.layout.item_schedule_subjects, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemScheduleSubjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleSubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false, the view comes back detached.
    return ViewDataBinding.<ItemScheduleSubjectsBinding>inflateInternal(inflater, R.layout.item_schedule_subjects, null, false, bindingComponent);
  }

  @NonNull
  public static ItemScheduleSubjectsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleSubjectsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the binding built for R.layout.item_schedule_subjects, so the view has to come from
    // that layout.
    return (ItemScheduleSubjectsBinding)bind(bindingComponent, view, R.layout.item_schedule_subjects);
  }
}
