/*
 * Declares the view fields of the header_toolbar_fragment layout (back and menu buttons with their
 * images, and an icon) along with a bindable color and presenter. Static inflate and bind
 * factories resolve that layout id through ViewDataBinding, using DataBindingUtil's default
 * component when none is given. A subclass passes the views to the constructor and implements
 * setColor and setPresenter.
 */
package com.dorlenia.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;
import com.dorlenia.personal.view.toolbars.HeaderToolbarFragment;

/**
 * The fields are public and final, so callers reach the toolbar views directly without calling
 * findViewById.
 */
public abstract class HeaderToolbarFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout backBtn;
    @NonNull
    public final ImageView backBtnImage;
    @NonNull
    public final LinearLayout menuBtn;
    @NonNull
    public final ImageView menuBtnImage;
    @NonNull
    public final ImageView personalIcon;
    /**
     * The color and presenter are stored here. getColor and getPresenter return them as they are,
     * with no view lookup.
     */
    @Bindable
    protected int mColor;
    @Bindable
    protected HeaderToolbarFragment mPresenter;

    /**
     * Each view must be non-null. _localFieldCount is passed through to the superclass unchanged.
     */
    protected HeaderToolbarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout backBtn, ImageView backBtnImage, LinearLayout menuBtn, ImageView menuBtnImage, ImageView personalIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.backBtnImage = backBtnImage;
        this.menuBtn = menuBtn;
        this.menuBtnImage = menuBtnImage;
        this.personalIcon = personalIcon;
    }

    public abstract void setColor(int Color);

    public abstract void setPresenter(
            @Nullable HeaderToolbarFragment Presenter);

    @Nullable
    public HeaderToolbarFragment getPresenter() {
        return mPresenter;
    }

    public int getColor() {
        return mColor;
    }

    @NonNull
    public static HeaderToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated toolbar is added to root, as with
        // LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HeaderToolbarFragmentBinding>inflateInternal(inflater, R.layout.header_toolbar_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static HeaderToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The layout is inflated unattached and without a parent.
        return ViewDataBinding.<HeaderToolbarFragmentBinding>inflateInternal(inflater, R.layout.header_toolbar_fragment, null, false, component);
    }

    public static HeaderToolbarFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderToolbarFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes view is the root of a header_toolbar_fragment layout.
        return (HeaderToolbarFragmentBinding)bind(component, view, R.layout.header_toolbar_fragment);
    }
}
