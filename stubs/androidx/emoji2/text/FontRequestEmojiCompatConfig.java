// Stand-in for emoji2's FontRequestEmojiCompatConfig (fetching a font from a provider is a device service): the
// emoji configuration that names the font request and the app context to load it with.
package androidx.emoji2.text;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.core.util.Preconditions;

public class FontRequestEmojiCompatConfig {
    private final Context context;
    private final FontRequest request;

    public FontRequestEmojiCompatConfig(Context context, FontRequest request) {
        this.context = Preconditions.checkNotNull(context, "context").getApplicationContext();
        this.request = Preconditions.checkNotNull(request, "request");
    }
}
