// Stand-in for the B4A runtime's ScrollViewWrapper: a vertical scroll view around one panel.
package anywheresoftware.b4a.objects;

import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    public ScrollViewWrapper() {
        super(ScrollView::new);
    }

    /** The inner panel starts with the given height. */
    public void Initialize(BA ba, int innerHeight) {
        Initialize(ba, "");
        view.addView(new BALayout(ba.context), new ScrollView.LayoutParams(ScrollView.LayoutParams.MATCH_PARENT, innerHeight));
    }

    public PanelWrapper getPanel() {
        PanelWrapper panel = new PanelWrapper();
        panel.setObject((BALayout) view.getChildAt(0));
        return panel;
    }
}
