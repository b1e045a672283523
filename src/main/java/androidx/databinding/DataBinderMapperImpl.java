package androidx.databinding;

/** The app-level mapper that DataBindingUtil loads by this exact name: it merges the app's own mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.app.dravano.DataBinderMapperImpl());
    }
}
