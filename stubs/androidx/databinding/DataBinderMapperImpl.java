package androidx.databinding;

/**
 * Stands in for the data binding compiler's output: the app's merged mapper, which DataBindingUtil
 * creates by this name. The user centre is the only module with data-binding layouts; its mapper
 * (com.zenranex.restart.usercenter.DataBinderMapperImpl maps its layouts to their binding classes)
 * is added by its package name, as feature mappers are (MergedDataBinderMapper appends
 * ".DataBinderMapperImpl"), so this compiles while that module is out of the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.zenranex.restart.usercenter");
    }
}
