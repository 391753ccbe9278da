package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil creates: it joins the app's own mapper, which brings in
 * the mappers of the libraries that it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new secur.rity.best.top.mod.DataBinderMapperImpl());
  }
}
