// Stand-in for the B4A runtime's ViewWrapper: holds a view and raises its events, named after the
// event name given to Initialize, on the module's subs that exist (name_click, name_focuschanged).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

import java.util.function.Function;

public class ViewWrapper<T extends View> {
    public static int lastId;
    protected T view;
    private final Function<Context, T> create;

    protected ViewWrapper(Function<Context, T> create) {
        this.create = create;
    }

    public void Initialize(BA ba, String eventName) {
        view = create.apply(ba.context);
        view.setId(++lastId);
        String event = eventName.toLowerCase(BA.cul);
        // Only click and focuschanged are wired here, while B4A views also raise LongClick.
        if (ba.subExists(event + "_click"))
            view.setOnClickListener(v -> ba.raiseEvent(v, event + "_click"));
        if (ba.subExists(event + "_focuschanged"))
            view.setOnFocusChangeListener((v, hasFocus) -> ba.raiseEvent(v, event + "_focuschanged", hasFocus));
    }

    public T getObject() {
        return view;
    }

    public void setObject(T view) {
        this.view = view;
    }

    public void setColor(int color) {
        view.setBackgroundColor(color);
    }

    public void setHeight(int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = height;
        view.setLayoutParams(lp);
    }

    public void RemoveView() {
        ((ViewGroup) view.getParent()).removeView(view);
    }
}
