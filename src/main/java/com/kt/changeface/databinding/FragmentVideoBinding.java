/*
 * Base type for the binding of layout fragment_video. It exposes the indicator and viewpager views
 * and the VideoViewModel variable. Its static inflate and bind methods hand
 * R.layout.fragment_video to ViewDataBinding, which creates the binding that is returned cast to
 * this type. setVm is left to a subclass.
 */
package com.kt.changeface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kt.changeface.R;
import com.kt.changeface.view.main.video.VideoViewModel;

public abstract class FragmentVideoBinding extends ViewDataBinding {

    @Bindable
    protected VideoViewModel mVm;

    public abstract void setVm(@Nullable VideoViewModel Vm);


    /**
     * _localFieldCount is the number of observables the subclass may register. indicator and
     * viewpager are supplied from the subclass's mapped view array.
     */
    protected FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , net.lucode.hackware.magicindicator.MagicIndicator indicator
        , androidx.viewpager.widget.ViewPager viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.viewpager = viewpager;
    }

    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator indicator;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;

    @Nullable
    public com.kt.changeface.view.main.video.VideoViewModel getVm() {
        return mVm;
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent() and delegates to the four-argument overload,
     * which calls inflateInternal.
     */
    @NonNull
    public static FragmentVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentVideoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, the same as passing null and false to the
     * overload above.
     */
    @NonNull
    @Deprecated
    public static FragmentVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, null, false, component);
    }
    /**
     * Binds an already-inflated view of this layout instead of inflating a new one.
     */
    public static FragmentVideoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVideoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentVideoBinding)bind(component, view, R.layout.fragment_video);
    }
}
