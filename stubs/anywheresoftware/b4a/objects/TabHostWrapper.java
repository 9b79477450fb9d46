// Stand-in for the B4A runtime's TabHostWrapper: a row of tab buttons above the pages, where each
// page is a layout file or a view and only the chosen tab's page shows.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class TabHostWrapper extends ViewWrapper<LinearLayout> {
    private int current;

    public TabHostWrapper() {
        super(context -> {
            LinearLayout host = new LinearLayout(context);
            host.setOrientation(LinearLayout.VERTICAL);
            host.addView(new LinearLayout(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            host.addView(new FrameLayout(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return host;
        });
    }

    public void AddTab(BA ba, String title, String layoutFile) throws Exception {
        BALayout page = new BALayout(ba.context);
        ActivityWrapper.loadLayout(page, layoutFile, ba);
        AddTab2(title, page);
    }

    public void AddTab2(String title, View page) {
        ViewGroup titles = (ViewGroup) view.getChildAt(0);
        Button tab = new Button(view.getContext());
        tab.setText(title);
        // Choosing a tab raises no event here, unlike B4A's TabHost, which raises TabChanged.
        tab.setOnClickListener(v -> select(titles.indexOfChild(v)));
        titles.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        ((ViewGroup) view.getChildAt(1)).addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        select(current);
    }

    /** The chosen tab's button is disabled, which sets it apart, and only its page shows. */
    private void select(int index) {
        current = index;
        for (int i = 0; i < ((ViewGroup) view.getChildAt(0)).getChildCount(); i++) {
            ((ViewGroup) view.getChildAt(0)).getChildAt(i).setEnabled(i != index);
            ((ViewGroup) view.getChildAt(1)).getChildAt(i).setVisibility(i == index ? View.VISIBLE : View.GONE);
        }
    }
}
