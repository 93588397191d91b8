// Stand-in for the data-binding library's base adapters mapper (data binding is not served here).
package androidx.databinding.library.baseAdapters;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
