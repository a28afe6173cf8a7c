/*
 * Declares the binding for the feature list row, which holds the row container, an icon, a title
 * view and the bindable Feature, and leaves setFeature to the concrete binding. The static inflate
 * methods create views from the item_feature layout through ViewDataBinding.inflateInternal, and
 * the bind methods wrap an already inflated view. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.dorlenia.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.model.entities.features.Feature;

public abstract class ItemFeatureBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout butonPrincipaContainner;
    @NonNull
    public final android.widget.ImageView featureIcon;
    @NonNull
    public final android.widget.TextView featureTitle;
    /**
     * Protected so the concrete setFeature can store into it; getFeature returns it unchanged,
     * possibly null.
     */
    @Bindable
    protected Feature mFeature;

    /**
     * The three views arrive already cast by the concrete constructor from its slot array, and
     * _localFieldCount passes through to ViewDataBinding unchanged.
     */
    protected ItemFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.RelativeLayout butonPrincipaContainner
            , android.widget.ImageView featureIcon
            , android.widget.TextView featureTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.butonPrincipaContainner = butonPrincipaContainner;
        this.featureIcon = featureIcon;
        this.featureTitle = featureTitle;
    }

    public abstract void setFeature(@Nullable Feature Feature);

    @Nullable
    public Feature getFeature() {
        return mFeature;
    }

    /**
     * With attachToRoot true the row is added to root; with false, root only lends layout
     * parameters.
     */
    @NonNull
    public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil or the alternate inflate method that does not use Object type.
     */
    @Deprecated
    @NonNull
    public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemFeatureBinding) ViewDataBinding.inflateInternal(inflater, com.dorlenia.personal.R.layout.item_feature, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the row comes back detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil or the alternate inflate method that does not use Object type.
     */
    @Deprecated
    @NonNull
    public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so no container layout parameters
        // are applied.
        return (ItemFeatureBinding) ViewDataBinding.inflateInternal(inflater, com.dorlenia.personal.R.layout.item_feature, null, false, component);
    }

    public static ItemFeatureBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil or the alternate bind method that does not use Object type.
     */
    @Deprecated
    public static ItemFeatureBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_feature instead of inflating a new one.
        return (ItemFeatureBinding) bind(component, view, com.dorlenia.personal.R.layout.item_feature);
    }
}
