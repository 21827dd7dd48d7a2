// Stand-in for lifecycle's CreationExtras under its short name: the extras a ViewModelStoreOwner gives, read through
// base.
package B;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class Z_2 extends CreationExtras {
    public final CreationExtras base;

    public Z_2(CreationExtras base) {
        this.base = base;
    }

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        return base.get(key);
    }
}
