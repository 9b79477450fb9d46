// Stand-in for the B4A runtime's SpinnerWrapper: a drop-down list of texts.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
    private ArrayAdapter<String> items;
    private int textColor = 0xFF000000;

    public SpinnerWrapper() {
        super(Spinner::new);
    }

    public void Add(String item) {
        if (items == null) {
            items = new ArrayAdapter<String>(view.getContext(), android.R.layout.simple_spinner_item) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView text = (TextView) super.getView(position, convertView, parent);
                    text.setTextColor(textColor);
                    return text;
                }
            };
            view.setAdapter(items);
        }
        items.add(item);
    }

    public void setSelectedIndex(int index) {
        view.setSelection(index);
    }

    public String getSelectedItem() {
        return (String) view.getSelectedItem();
    }

    public void setTextColor(int color) {
        textColor = color;
        items.notifyDataSetChanged();
    }
}
