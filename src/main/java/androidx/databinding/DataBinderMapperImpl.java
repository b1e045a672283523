package androidx.databinding;

/** The app-level mapper that DataBindingUtil loads by this exact name: it merges the app's own mapper and the one for the layouts that mapper does not list. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.app.dravano.DataBinderMapperImpl());
        addMapper(new app.databinding.AddedLayoutsMapper());
    }
}
