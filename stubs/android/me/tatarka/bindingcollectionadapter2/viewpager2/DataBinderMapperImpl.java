// Stand-in for the library's generated data-binding mapper of bindingcollectionadapter-viewpager2:
// that library ships none here (the artifact is not served), yet
// com.kt.changeface.DataBinderMapperImpl.collectDependencies() names it. Like the BRVAH stand-in
// it extends, it maps no layouts, so every lookup answers "not mine".
package me.tatarka.bindingcollectionadapter2.viewpager2;

public class DataBinderMapperImpl extends com.chad.library.DataBinderMapperImpl {
}
