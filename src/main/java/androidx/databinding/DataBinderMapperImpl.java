package androidx.databinding;

/**
 * The app's merged data-binding mapper, which the data binding compiler would generate:
 * DataBindingUtil creates it by this name. The user centre is the only module with data-binding
 * layouts; its mapper is added by name, as feature mappers are, so this compiles on its own.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.zenranex.restart.usercenter.DataBinderMapperImpl");
    }
}
