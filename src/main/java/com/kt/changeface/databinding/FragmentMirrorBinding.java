/*
 * Base type for the binding of layout fragment_mirror. It exposes the indicator and viewpager
 * views and the MirrorViewModel variable. Its static inflate and bind methods pass the layout id
 * to ViewDataBinding, which creates the binding that is returned cast to this type. setVm and
 * change tracking are left to a subclass.
 */
package com.kt.changeface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kt.changeface.R;
import com.kt.changeface.view.main.mirror.MirrorViewModel;

public abstract class FragmentMirrorBinding extends ViewDataBinding {

    @Bindable
    protected MirrorViewModel mVm;

    public abstract void setVm(@Nullable MirrorViewModel Vm);


    /**
     * _localFieldCount is how many observables the subclass may register. The two views come from
     * the subclass's mapped view array.
     */
    protected FragmentMirrorBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public com.kt.changeface.view.main.mirror.MirrorViewModel getVm() {
        return mVm;
    }

    /**
     * The overloads without a component pass DataBindingUtil.getDefaultComponent(), so every
     * inflate path ends in inflateInternal with R.layout.fragment_mirror.
     */
    @NonNull
    public static FragmentMirrorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMirrorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentMirrorBinding>inflateInternal(inflater, R.layout.fragment_mirror, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and never attaches, the same as passing null and false above.
     */
    @NonNull
    public static FragmentMirrorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMirrorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentMirrorBinding>inflateInternal(inflater, R.layout.fragment_mirror, null, false, component);
    }
    /**
     * bind attaches a binding to an already-inflated view of this layout instead of inflating a
     * new one.
     */
    public static FragmentMirrorBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMirrorBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentMirrorBinding)bind(component, view, R.layout.fragment_mirror);
    }
}
