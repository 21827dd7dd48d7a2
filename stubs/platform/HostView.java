// Stand-in for Compose's Android host view: the View a composition is shown in.
package platform;

import android.content.Context;
import android.view.View;

public class HostView extends View {
    public HostView(Context context) {
        super(context);
    }
}
