package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: it merges the app's own mapper (which brings in the
 * baseAdapters mapper through collectDependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pribelio.music.videomaker.editing.DataBinderMapperImpl());
  }
}
