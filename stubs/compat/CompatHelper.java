// Stand-in for a compat helper that R8 merged under one name (the int names the role): the signatures of an
// installed package, as the package manager reports them.
package compat;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class CompatHelper {
    public CompatHelper(int kind) {
    }

    /** The package's signatures; NameNotFoundException when it is not installed. */
    @SuppressWarnings("deprecation")
    public Signature[] getSigningSignatures(PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException {
        PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        return info.signatures != null ? info.signatures : new Signature[0];
    }
}
