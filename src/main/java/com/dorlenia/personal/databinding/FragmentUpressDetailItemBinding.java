/*
 * Declares the view fields and the two bindable variables for the fragment_upress_detail_item
 * layout, plus static factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id. The overloads without a component
 * argument pass DataBindingUtil's default component. A concrete subclass supplies the views
 * through the constructor and implements the two setters.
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

import com.dorlenia.personal.R;
import com.dorlenia.personal.view.features.upress.UpressDetailItemFragment;

/**
 * Callers hold this abstract type, while the instance they get comes from the binding machinery
 * for this layout id.
 */
public abstract class FragmentUpressDetailItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contenContainer;
    @NonNull
    public final LinearLayout detailContainer;
    @NonNull
    public final ScrollView detailNotice;
    @NonNull
    public final ImageView incressText;
    @NonNull
    public final LinearLayout llIncress;
    @NonNull
    public final LinearLayout llShare;
    @NonNull
    public final TextView noticeAuthor;
    @NonNull
    public final TextView noticeContent;
    @NonNull
    public final ImageView noticeImage;
    @NonNull
    public final TextView noticeTitleDetail;
    @NonNull
    public final LinearLayout principalContainer;
    @NonNull
    public final View privacyNavBar;
    @NonNull
    public final ImageView shareIcon;
    /**
     * The color is stored here, but whether it reaches any view depends on the subclass's setter
     * and executeBindings.
     */
    @Bindable
    protected int mColor;
    @Bindable
    protected UpressDetailItemFragment mPresenter;

    protected FragmentUpressDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contenContainer, LinearLayout detailContainer, ScrollView detailNotice, ImageView incressText, LinearLayout llIncress, LinearLayout llShare, TextView noticeAuthor, TextView noticeContent, ImageView noticeImage, TextView noticeTitleDetail, LinearLayout principalContainer, View privacyNavBar, ImageView shareIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contenContainer = contenContainer;
        this.detailContainer = detailContainer;
        this.detailNotice = detailNotice;
        this.incressText = incressText;
        this.llIncress = llIncress;
        this.llShare = llShare;
        this.noticeAuthor = noticeAuthor;
        this.noticeContent = noticeContent;
        this.noticeImage = noticeImage;
        this.noticeTitleDetail = noticeTitleDetail;
        this.principalContainer = principalContainer;
        this.privacyNavBar = privacyNavBar;
        this.shareIcon = shareIcon;
    }

    /**
     * Implementations decide whether a new color marks the binding dirty and triggers a rebind.
     */
    public abstract void setColor(int Color);

    public abstract void setPresenter(
            @Nullable UpressDetailItemFragment Presenter);

    /**
     * This returns null until setPresenter has been called with a presenter.
     */
    @Nullable
    public UpressDetailItemFragment getPresenter() {
        return mPresenter;
    }

    public int getColor() {
        return mColor;
    }

    @NonNull
    public static FragmentUpressDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot has the usual LayoutInflater meaning: when true, the inflated view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUpressDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUpressDetailItemBinding>inflateInternal(inflater, R.layout.fragment_upress_detail_item, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUpressDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUpressDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the layout's root is inflated unattached and without a parent to resolve
        // its layout parameters against.
        return ViewDataBinding.<FragmentUpressDetailItemBinding>inflateInternal(inflater, R.layout.fragment_upress_detail_item, null, false, component);
    }

    public static FragmentUpressDetailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUpressDetailItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view is the root of a fragment_upress_detail_item layout.
        return (FragmentUpressDetailItemBinding)bind(component, view, R.layout.fragment_upress_detail_item);
    }
}
