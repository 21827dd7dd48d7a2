// Stand-in for Koin's view model extras under its short name: a(owner) is the owner's default creation extras, or
// none.
package x3;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class e_2 {
    private e_2() {
    }

    public static B.Z_2 a(ViewModelStoreOwner owner) {
        return new B.Z_2(owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE);
    }
}
