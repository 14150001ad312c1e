// Stand-in for the mapper that the data binding compiler writes into androidx.databinding: it
// joins the app's own mapper (com.jd.vallario.DataBinderMapperImpl, when it is built).
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.jd.vallario");
    }
}
