// Stand-in for emoji2's DefaultEmojiCompatConfig, for its helpers: the signatures of an installed package, as the
// package manager reports them (from API 28, from its signing info).
package androidx.emoji2.text;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

public final class DefaultEmojiCompatConfig {
    private DefaultEmojiCompatConfig() {
    }

    /** The int is the role number R8 gave the class it merged this helper into. */
    public static class DefaultEmojiCompatConfigHelper {
        public DefaultEmojiCompatConfigHelper(int kind) {
        }

        /** The package's signatures; NameNotFoundException when it is not installed. */
        @SuppressWarnings("deprecation")
        public Signature[] getSigningSignatures(PackageManager packageManager, String packageName)
                throws PackageManager.NameNotFoundException {
            PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            return info.signatures != null ? info.signatures : new Signature[0];
        }
    }

    public static class DefaultEmojiCompatConfigHelper_API28 extends DefaultEmojiCompatConfigHelper {
        public DefaultEmojiCompatConfigHelper_API28(int kind) {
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
}
