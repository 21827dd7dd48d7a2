// Stand-in for the API 28 compat helper: a package's signatures read from its signing info.
package emoji;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import compat.CompatHelper;

public class CompatHelperApi28 extends CompatHelper {
    public CompatHelperApi28(int kind) {
        super(kind);
    }

    @Override
    public Signature[] getSigningSignatures(PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException {
        SigningInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo;
        Signature[] signers = info != null ? info.getApkContentsSigners() : null;
        return signers != null ? signers : new Signature[0];
    }
}
