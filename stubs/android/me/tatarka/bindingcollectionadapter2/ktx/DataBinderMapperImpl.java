// Stand-in for the library's generated data-binding mapper of bindingcollectionadapter-ktx:
// that library ships none here (the artifact is not served), yet
// com.kt.changeface.DataBinderMapperImpl.collectDependencies() names it. Like the BRVAH stand-in
// it extends, it maps no layouts, so every lookup answers "not mine".
package me.tatarka.bindingcollectionadapter2.ktx;

public class DataBinderMapperImpl extends com.chad.library.DataBinderMapperImpl {
}
