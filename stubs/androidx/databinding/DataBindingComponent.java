/* 数据绑定运行库（androidx.databinding）的替身：仓库里没有这个库，这里只有本应用用到的成员。 */
package androidx.databinding;

public interface DataBindingComponent {
}
