package androidx.databinding;

/**
 * Generated per app by the data-binding compiler and absent from databinding-runtime:
 * DataBindingUtil instantiates it by this exact name. The app mapper pulls in the adapters,
 * com.base.common and com.base.library mappers through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.mibelix.change.DataBinderMapperImpl());
    }
}
