/*
 * Declares the view fields and the bindable color and presenter for the fragment_welcome_nest
 * layout, with factories that inflate or bind it. The factories without a component argument pass
 * DataBindingUtil's default component down to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with this layout id. The subclass fills the fields
 * through the constructor and implements the setters.
 */
package com.dorlenia.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;
import com.dorlenia.personal.view.features.welcome_to_nest.WelcomeNestFragment;

/**
 * The views include a WebView, a ProgressBar and a message area, and code outside this class
 * decides which of them is visible.
 */
public abstract class FragmentWelcomeNestBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contenContainer;
    @NonNull
    public final LinearLayout contenNoItems;
    @NonNull
    public final ImageView iconMessage;
    @NonNull
    public final LinearLayout libraryCircleNoItems;
    @NonNull
    public final LinearLayout principalContainer;
    @NonNull
    public final View privacyNavBar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView textMessage;
    @NonNull
    public final WebView welcomNestContent;
    /**
     * Subclasses update this field in setColor. Whether it reaches a view is up to
     * executeBindings.
     */
    @Bindable
    protected int mColor;
    @Bindable
    protected WelcomeNestFragment mPresenter;

    /**
     * Each view argument ends up in a final field and must not be null. _localFieldCount goes
     * straight to the superclass.
     */
    protected FragmentWelcomeNestBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contenContainer, LinearLayout contenNoItems, ImageView iconMessage, LinearLayout libraryCircleNoItems, LinearLayout principalContainer, View privacyNavBar, ProgressBar progressBar, TextView textMessage, WebView welcomNestContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contenContainer = contenContainer;
        this.contenNoItems = contenNoItems;
        this.iconMessage = iconMessage;
        this.libraryCircleNoItems = libraryCircleNoItems;
        this.principalContainer = principalContainer;
        this.privacyNavBar = privacyNavBar;
        this.progressBar = progressBar;
        this.textMessage = textMessage;
        this.welcomNestContent = welcomNestContent;
    }

    /**
     * Implementations take a packed int color, the value type TextView.setTextColor accepts.
     */
    public abstract void setColor(int Color);

    public abstract void setPresenter(
            @Nullable WelcomeNestFragment Presenter);

    /**
     * This returns null until a presenter has been set.
     */
    @Nullable
    public WelcomeNestFragment getPresenter() {
        return mPresenter;
    }

    public int getColor() {
        return mColor;
    }

    @NonNull
    public static FragmentWelcomeNestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWelcomeNestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWelcomeNestBinding>inflateInternal(inflater, R.layout.fragment_welcome_nest, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWelcomeNestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWelcomeNestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The layout is inflated without a parent and without attaching.
        return ViewDataBinding.<FragmentWelcomeNestBinding>inflateInternal(inflater, R.layout.fragment_welcome_nest, null, false, component);
    }

    public static FragmentWelcomeNestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWelcomeNestBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only if the view was inflated from fragment_welcome_nest.
        return (FragmentWelcomeNestBinding)bind(component, view, R.layout.fragment_welcome_nest);
    }
}
