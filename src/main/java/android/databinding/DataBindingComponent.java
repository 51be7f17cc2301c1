package android.databinding;

/**
 * 数据绑定库生成代码所需的组件接口；本应用没有实例级的 BindingAdapter，所以是空的。
 */
public interface DataBindingComponent {
}
