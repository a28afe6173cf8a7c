/*
 * Declares the binding for the gospel list row, which holds the row container, a title view and
 * two bindable values, a Gospel and an Integer tracker, and leaves both setters to the concrete
 * binding. The static inflate methods create views from the item_gospel layout through
 * ViewDataBinding.inflateInternal, and the bind methods wrap an already inflated view. Overloads
 * without a component use DataBindingUtil's default component.
 */
package com.dorlenia.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.model.entities.gospel.Gospel;

public abstract class ItemGospelBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout butonPrincipaContainner;
    @NonNull
    public final android.widget.TextView gospelTitle;
    @Bindable
    protected Gospel mGospel;
    /**
     * Boxed Integer, so it can hold null until a value is set.
     */
    @Bindable
    protected java.lang.Integer mTracker;

    /**
     * Both views come already cast from the concrete constructor's slot array, and
     * _localFieldCount passes through to ViewDataBinding.
     */
    protected ItemGospelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.RelativeLayout butonPrincipaContainner
            , android.widget.TextView gospelTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.butonPrincipaContainner = butonPrincipaContainner;
        this.gospelTitle = gospelTitle;
    }

    public abstract void setGospel(@Nullable Gospel Gospel);

    @Nullable
    public Gospel getGospel() {
        return mGospel;
    }

    public abstract void setTracker(@Nullable java.lang.Integer Tracker);

    @Nullable
    public java.lang.Integer getTracker() {
        return mTracker;
    }

    /**
     * attachToRoot true adds the row to root; false uses root only for layout parameters.
     */
    @NonNull
    public static ItemGospelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil or the alternate inflate method that does not use Object type.
     */
    @Deprecated
    @NonNull
    public static ItemGospelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemGospelBinding) ViewDataBinding.inflateInternal(inflater, com.dorlenia.personal.R.layout.item_gospel, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGospelBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the row is returned detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil or the alternate inflate method that does not use Object type.
     */
    @Deprecated
    @NonNull
    public static ItemGospelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so no container layout parameters
        // apply.
        return (ItemGospelBinding) ViewDataBinding.inflateInternal(inflater, com.dorlenia.personal.R.layout.item_gospel, null, false, component);
    }

    public static ItemGospelBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil or the alternate bind method that does not use Object type.
     */
    @Deprecated
    public static ItemGospelBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_gospel instead of inflating anew.
        return (ItemGospelBinding) bind(component, view, com.dorlenia.personal.R.layout.item_gospel);
    }
}
