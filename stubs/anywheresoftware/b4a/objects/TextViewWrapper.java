// Stand-in for the B4A runtime's TextViewWrapper: what labels, buttons and text fields share.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.TextView;

import java.util.function.Function;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
    protected TextViewWrapper(Function<Context, T> create) {
        super(create);
    }

    public void setText(CharSequence text) {
        view.setText(text);
    }

    public String getText() {
        return view.getText().toString();
    }

    public void setTextColor(int color) {
        view.setTextColor(color);
    }
}
