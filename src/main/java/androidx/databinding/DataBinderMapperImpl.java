package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.syririx.jiaanpei.DataBinderMapperImpl());
    addMapper(new com.jy.eval.DataBinderMapperImpl());
  }
}
