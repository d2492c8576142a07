// Stand-in for the generated androidx.databinding.DataBinderMapperImpl of the app module: merges the app's module mappers.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new cn.hzw.doodledemo.DataBinderMapperImpl());
    }
}
