// Stand-in for AndroidX core's FontRequest: which font provider (authority, package, certificates) to ask and the
// query to ask it.
package androidx.core.provider;

import androidx.core.util.Preconditions;

import java.util.List;

public final class FontRequest {
    private final String providerAuthority;
    private final String providerPackage;
    private final String query;
    private final List<List<byte[]>> certificates;

    public FontRequest(String providerAuthority, String providerPackage, String query, List<List<byte[]>> certificates) {
        this.providerAuthority = Preconditions.checkNotNull(providerAuthority, "providerAuthority");
        this.providerPackage = Preconditions.checkNotNull(providerPackage, "providerPackage");
        this.query = Preconditions.checkNotNull(query, "query");
        this.certificates = Preconditions.checkNotNull(certificates, "certificates");
    }

    public String getProviderAuthority() {
        return providerAuthority;
    }

    public String getProviderPackage() {
        return providerPackage;
    }

    public String getQuery() {
        return query;
    }

    public List<List<byte[]>> getCertificates() {
        return certificates;
    }
}
