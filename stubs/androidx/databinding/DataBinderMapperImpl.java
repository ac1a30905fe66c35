// Stand-in for the build-generated merged mapper (androidx.databinding.DataBinderMapperImpl) of this app.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.belrerel.tourist.DataBinderMapperImpl());
    }
}
