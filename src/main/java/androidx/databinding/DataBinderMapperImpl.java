/*
 * Registers the app's own mapper in its constructor, so every layout lookup through this class
 * reaches that mapper's table.
 */
package androidx.databinding;

/**
 * Loaded by DataBindingUtil by this name: hands every lookup to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.meldatro.apps.selleza.DataBinderMapperImpl());
    }
}
